/*
 * Shows a list of NdsItem texts in a RecyclerView, one ItemNdsBinding row per item, with each text
 * passed to the layout's nds binding variable. A caller registers an OnItemClickListener through
 * setItemClickListener, and each row tap is forwarded to it with that row's position.
 */
package com.zenbetra.miraclenight_android.P_Feedback

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenbetra.miraclenight_android.databinding.ItemNdsBinding

class NdsAdapter(private val mlist : List<NdsItem>, private val context: Context) : RecyclerView.Adapter<NdsAdapter.ViewHolder>() {
    private val SCENE : String = "VOC_02"
    
    inner class ViewHolder(private val binding : ItemNdsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(ndsItem: NdsItem){
            binding.nds = ndsItem.item_content
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        val binding = ItemNdsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mlist.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mlist[position])
        // Set again on every bind because holders are recycled; a listener must be registered
        // before any tap, since it is dereferenced with !!.
        holder.itemView.setOnClickListener {
            itemClickListener!!.onItemClick(it, position)
        }
    }

    private var itemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(v: View, pos:Int)
    }

    fun setItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

}
