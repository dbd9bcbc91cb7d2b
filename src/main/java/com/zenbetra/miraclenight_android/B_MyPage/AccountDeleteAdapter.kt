package com.zenbetra.miraclenight_android.B_MyPage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.ItemDeleteAccountBinding

/**
 * Rows of the deletion reasons. The reason equal to basicChannel_8 ("other") also shows a text
 * input, which AccountDeleteFragment reads as the reason.
 */
class AccountDeleteAdapter(private val mList: MutableList<String>, private val mContext: Context) : RecyclerView.Adapter<AccountDeleteAdapter.ViewHolder>() {

    /**
     * This must be set through setOnItemClickListener before any row is clicked, or the click
     * throws.
     */
    private lateinit var itemClickListener: OnItemClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDeleteAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val reason = mList[position]
        holder.channel.text = reason
        holder.input.isVisible = reason == mContext.getString(R.string.basicChannel_8)

        // forward clicks on the item to the registered listener
        holder.itemView.setOnClickListener {
            itemClickListener.onItemClick(holder)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(holder: ViewHolder)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        itemClickListener = onItemClickListener
    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList.size
    }

    class ViewHolder(binding: ItemDeleteAccountBinding) : RecyclerView.ViewHolder(binding.root) {
        var mainImg: View = binding.btnCircle
        var channel: TextView = binding.txt
        var input: EditText = binding.txtInput
    }
}
