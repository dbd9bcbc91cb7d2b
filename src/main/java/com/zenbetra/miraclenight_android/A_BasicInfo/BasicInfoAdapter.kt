/*
 * Binds a list of string pairs to selectable rows and shows only the second value of each pair in
 * the row's text view. Tapping a row hands the whole ViewHolder to the registered listener, which
 * must be set before any row is tapped.
 */
package com.zenbetra.miraclenight_android.A_BasicInfo

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenbetra.miraclenight_android.databinding.ItemBasicSelectBinding
import kotlin.Pair

class BasicInfoAdapter(private val mList: List<Pair<String, String>>): RecyclerView.Adapter<BasicInfoAdapter.ViewHolder>() {
    /**
     * lateinit: a tap before setOnItemClickListener throws UninitializedPropertyAccessException.
     */
    private lateinit var itemClickListener: OnItemClickListener

    //Override Functions
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemBasicSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This adapter does not show the pair's first value.
        val item = mList[position]

        holder.gender.text = item.second

        //onClick : ItemView works
        holder.itemView.setOnClickListener{
            // Passes the holder rather than the position, so the listener reads or restyles the
            // row's views directly.
            itemClickListener.onItemClick(holder)
        }
    }

    //Custom Functions
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        itemClickListener = onItemClickListener
    }

    //Interfaces
    interface OnItemClickListener {
        fun onItemClick(holder: ViewHolder)
    }

    //ViewHolder class
    inner class ViewHolder(binding: ItemBasicSelectBinding): RecyclerView.ViewHolder(binding.root) {
        var gender: TextView = binding.txtGender
    }
}
