/*
 * Shows a list of BasicChannel entries in a RecyclerView that uses three row layouts.
 * getItemViewType reads each entry's viewType, and onCreateViewHolder inflates the matching
 * binding into one of the three nested holders. onBindViewHolder then fills that holder from the
 * entry at the same position. Each bound row is dimmed and passes taps to one listener, which
 * setOnItemClickListener must store first.
 */
package com.zenbetra.miraclenight_android.A_BasicInfo

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenbetra.miraclenight_android.databinding.ItemBasicChannel1Binding
import com.zenbetra.miraclenight_android.databinding.ItemBasicChannel2Binding
import com.zenbetra.miraclenight_android.databinding.ItemBasicChannel3Binding

/**
 * mList is read by position in both getItemViewType and onBindViewHolder; mContext is not read
 * here.
 */
class BasicChannelAdapter(private val mList: List<BasicChannel> , private val mContext : Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set only through setOnItemClickListener; as a lateinit, a tap on a row before that call
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var itemClickListener: OnItemClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // create a new view
        val binding: RecyclerView.ViewHolder
        // Types 2 and 3 have their own layouts; any other value, such as the default 1 or an
        // unexpected 0 or 7, gets the type 1 layout.
        when(viewType){
            2 -> {
                val binding2 = ItemBasicChannel2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                binding = Type2ViewHolder(binding2)
            }
            3 -> {
                val binding3 = ItemBasicChannel3Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                binding = Type3ViewHolder(binding3)
            }
            else -> {
                val binding1 = ItemBasicChannel1Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                binding = Type1ViewHolder(binding1)
            }
        }

        return binding
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val ItemsViewModel = mList[position]

        when(holder){
            is Type1ViewHolder -> {
                holder.txtEmoji.setText(ItemsViewModel.emoji)
                holder.txtChannel.setText(ItemsViewModel.channel)
            }
            is Type2ViewHolder -> {
                // With no image id the ImageView is left as it is, so a recycled row keeps the
                // image it showed before.
                if (ItemsViewModel.img != null) {
                    holder.txtEmoji.setImageResource(ItemsViewModel.img!!)
                }
                holder.txtChannel.setText(ItemsViewModel.channel)
            }
            is Type3ViewHolder -> {
                holder.txtEmoji.setText(ItemsViewModel.emoji)
                holder.txtChannel.setText(ItemsViewModel.channel)
                holder.txtExplain.setText(ItemsViewModel.explain)
            }
        }

        // Set on every bind, so each row, new or recycled, shows at half opacity.
        holder.itemView.alpha=0.5f

        // forward clicks on the item to the registered listener
        holder.itemView.setOnClickListener{
            // The listener gets the holder rather than a position, so a caller can read its
            // adapter position or check which holder type it is.
            itemClickListener.onItemClick(holder)
        }

    }
    interface OnItemClickListener{
        fun onItemClick(holder: RecyclerView.ViewHolder)
    }
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener){
        itemClickListener = onItemClickListener
    }


    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * The stored viewType is passed on unchanged and then picks the layout in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return mList[position].viewType
    }

    class Type1ViewHolder(binding: ItemBasicChannel1Binding) : RecyclerView.ViewHolder(binding.root) {
        var imgBackground: ImageView = binding.imgBackground
        var txtEmoji: TextView = binding.emojiChannel
        var txtChannel: TextView = binding.txtChannel
    }

    class Type2ViewHolder(binding: ItemBasicChannel2Binding) : RecyclerView.ViewHolder(binding.root) {
        var imgBackground: ImageView = binding.imgBackground
        /**
         * Despite its name this is an ImageView, filled with the entry's drawable resource id.
         */
        var txtEmoji: ImageView = binding.imgChannel
        var txtChannel: TextView = binding.txtChannel
    }

    class Type3ViewHolder(binding: ItemBasicChannel3Binding) : RecyclerView.ViewHolder(binding.root) {
        var imgBackground: ImageView = binding.imgBackground
        var txtEmoji: TextView = binding.emojiChannel
        var txtChannel: TextView = binding.txtChannel
        var txtExplain: TextView = binding.txtExplain
    }
}
