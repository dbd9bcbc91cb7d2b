/*
 * Lists the users who redeemed a coupon, each as a profile initial, a nickname and the date they
 * used it. submitList stores a copy of the given list and asks for every row to be redrawn.
 * onBindViewHolder then reads the entry at each row's position from that copy and reformats its
 * date string for display. The ViewHolder only keeps references to the three text views of an item
 * layout.
 */
package com.zenbetra.miraclenight_android.B_Event.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenbetra.miraclenight_android.M_DataManager.Http.ReceiveDate
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.ItemInvitedUserBinding
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class InvitedListAdapter(private val context: Context) : RecyclerView.Adapter<InvitedListAdapter.ViewHolder>() {

    private var mList = listOf<ReceiveDate>()
    fun submitList(invitedUser: List<ReceiveDate>){
        // The adapter works on its own copy, so later changes to the caller's list do not change
        // rows until submitList is called again.
        val tempList = mutableListOf<ReceiveDate>()
        tempList.addAll(invitedUser)
        mList = tempList

        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemInvitedUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val list = mList[position]

        // The profile shows the nickname's first character; an empty nickname throws
        // NoSuchElementException.
        holder.txtProfile.text = list.nickname.first().toString()
        holder.txtNickname.text = list.nickname

        val date = convertDateString(list.usedDate)
        holder.txtDate.text = context.getString(R.string.invitedList_date, date)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Expects an ISO local date-time without an offset and keeps only year, month and day, joined
     * with dots. Any other form throws DateTimeParseException.
     */
    private fun convertDateString(dateTimeString: String): String {
        val inputFormat = DateTimeFormatter.ISO_LOCAL_DATE_TIME
        val outputFormat = DateTimeFormatter.ofPattern("yyyy.MM.dd")

        val dateTime = LocalDateTime.parse(dateTimeString, inputFormat)
        return dateTime.format(outputFormat)
    }

    inner class ViewHolder(binding: ItemInvitedUserBinding) : RecyclerView.ViewHolder(binding.root) {
        var txtProfile: TextView = binding.txtProfile
        var txtNickname: TextView = binding.txtNickname
        var txtDate: TextView = binding.txtDate
    }
}
