/*
 * Shows a fixed list of BasicPurpose items as rows, each with an emoji and a label. Every row is
 * drawn dimmed at half opacity. A tap on a row is passed to one listener registered through
 * setOnItemClickListener, which gets both the item and its ViewHolder so the caller can restyle
 * that row. The lateinit listener is read on every tap, so it must be set before any row is
 * tapped.
 */
package com.zenbetra.miraclenight_android.A_BasicInfo

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenbetra.miraclenight_android.databinding.ItemPurposeBinding

class BasicPurposeAdapter(private val mList: List<BasicPurpose>) :
    RecyclerView.Adapter<BasicPurposeAdapter.ViewHolder>() {

    private lateinit var itemClickListener : OnItemClickListener

    interface OnItemClickListener {
        fun onItemClick(purpose: BasicPurpose, holder: ViewHolder)
    }

    inner class ViewHolder(binding: ItemPurposeBinding) : RecyclerView.ViewHolder(binding.root){
        var background: ImageView = binding.imgBackground
        var txtEmoji: TextView = binding.emojiPurpose
        var txtPurpose: TextView = binding.txtPurpose
        var btnCheck: ImageView = binding.btnCheck
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        Log.d("mainTag","onCreateViewHolder")
        val binding = ItemPurposeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Log.d("mainTag","onBindViewHolder")

        val purpose = mList[position]

        holder.txtEmoji.text = purpose.emoji
        holder.txtPurpose.text = purpose.korPurpose
        // Each bind sets the row back to half opacity; any selected styling is applied by the
        // click listener, not here.
        holder.itemView.alpha = 0.5f

        holder.itemView.setOnClickListener {
            itemClickListener.onItemClick(purpose, holder)
        }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.itemClickListener = onItemClickListener
    }
}
