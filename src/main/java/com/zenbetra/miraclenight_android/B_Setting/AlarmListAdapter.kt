/*
 * Shows alarm titles in a RecyclerView and puts a check image on the row whose text equals the
 * current default title. submitList sets that default, can replace the rows, and then redraws
 * every row. A tap on any row is passed to the listener registered through setOnItemClickListener,
 * together with the title and holder.
 */
package com.zenbetra.miraclenight_android.B_Setting

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenbetra.miraclenight_android.B_Archive.makeGone
import com.zenbetra.miraclenight_android.B_Archive.makeVisible
import com.zenbetra.miraclenight_android.M_DataManager.PreferenceHelper
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.ItemAlarmBinding

class AlarmListAdapter(
    private val mContext: Context
) : RecyclerView.Adapter<AlarmListAdapter.ViewHolder>() {

    private var mList = listOf<String>()
    /**
     * Until submitList is called, the first alarm title counts as the default, so its row starts
     * checked.
     */
    private var defaultAlarm = mContext.getString(R.string.alarmList_alarm_01)

    private val prefs: SharedPreferences by lazy { PreferenceHelper.defaultPrefs(mContext) }

    interface OnItemClickListener {
        fun onItemClick(alarm: String, holder : ViewHolder)
    }
    /**
     * This must be set before the first row is tapped, because the click handler reads it and an
     * unset lateinit throws.
     */
    private lateinit var itemClickListener : OnItemClickListener
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.itemClickListener = onItemClickListener
    }

    inner class ViewHolder(binding: ItemAlarmBinding) : RecyclerView.ViewHolder(binding.root) {
        val txtTitle: TextView = binding.txtItem
        val imgDefault: ImageView = binding.imgCheck
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        Log.d("mainTag", "onCreateViewHolder")
        val binding = ItemAlarmBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mList[position]

        holder.txtTitle.text = item

        holder.itemView.setOnClickListener {
            itemClickListener.onItemClick(item, holder)
        }

        // Visibility is set in both branches because a recycled holder keeps the check state of
        // the row it showed before.
        if (defaultAlarm== item) {
            holder.imgDefault.makeVisible()
        } else {
            holder.imgDefault.makeGone()
        }
    }

    /**
     * A null list keeps the current rows and only moves the check; for example, submitList(title2)
     * checks the second row. notifyDataSetChanged rebinds every row either way.
     */
    fun submitList(defaultAlarm : String, alarmList: List<String>? = null) {
        this.defaultAlarm = defaultAlarm
        alarmList?.let {
            // The rows are copied into a new ArrayList, so later changes to the caller's list
            // don't reach the adapter.
            mList = ArrayList(alarmList)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mList.size
    }

}
