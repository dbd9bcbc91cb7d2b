/*
 * Shows SleepAsmr items in a RecyclerView with Korean or English text, a new badge, a like glyph
 * and a background highlight on the playing item. submitList replaces the whole list and redraws
 * every row. A row tap records the item as playing, moves the highlight to that row, and then
 * calls the listener. setOnItemClickListener must be called before any row or like tap, because
 * the listener field is lateinit. Playing state is kept twice: playingAsmr matches rows by
 * audioId, and playingAsmrView is the holder that currently shows the highlight.
 */
package com.zenbetra.miraclenight_android.B_Asmr

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.zenbetra.miraclenight_android.B_Archive.dpToPx
import com.zenbetra.miraclenight_android.B_Archive.makeGone
import com.zenbetra.miraclenight_android.B_Archive.makeInVisible
import com.zenbetra.miraclenight_android.B_Archive.makeVisible
import com.zenbetra.miraclenight_android.B_Asmr.data.SleepAsmr
import com.zenbetra.miraclenight_android.M_DataManager.BasicModule
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.ItemAsmrBinding

class AsmrAdapter(val mContext: Context) : RecyclerView.Adapter<AsmrAdapter.ViewHolder>() {

    private var mList: List<SleepAsmr> = emptyList()
    private lateinit var itemClickListener: OnItemClickListener
    /**
     * Only its value's audioId is read, during binding, to decide whether a row is the playing
     * one.
     */
    private val playingAsmr = MutableLiveData<SleepAsmr>()
    /**
     * Holder whose imgBackground is shown now; null until a row is tapped or the playing row is
     * bound.
     */
    private var playingAsmrView: ViewHolder? = null

    interface OnItemClickListener {
        fun onItemClick(asmr: SleepAsmr, holder: ViewHolder)
        fun onItemLikeClick(asmr: SleepAsmr, holder: ViewHolder)
    }

    inner class ViewHolder(binding: ItemAsmrBinding) : RecyclerView.ViewHolder(binding.root) {
        var txtCategory: TextView = binding.txtCategory
        var txtTitle: TextView = binding.txtTitle
        var txtNew: TextView = binding.txtNew
        var imgBackground: ImageView = binding.imgBackground
        var btnLike: TextView = binding.btnLike
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemAsmrBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val asmr = mList[position]

        // The category label width depends on language: 40dp for Korean, 65dp otherwise. The
        // params are assigned back so the view lays out again.
        val params = holder.txtCategory.layoutParams
        if (BasicModule.isKorean()) {
            params.width = 40.dpToPx(mContext)
            // toString on a null title or category shows the text "null".
            holder.txtTitle.text = asmr.title_ko.toString()
            holder.txtCategory.text = asmr.category_ko.toString()
        }else{
            params.width = 65.dpToPx(mContext)
            holder.txtTitle.text = asmr.title_en.toString()
            holder.txtCategory.text = asmr.category_en.toString()
        }
        holder.txtCategory.layoutParams = params


        // The flag is nullable, so null is treated like false and the badge is hidden.
        if (asmr._isNew == true) {
            holder.txtNew.makeVisible()
        }else{
            holder.txtNew.makeGone()
        }

        setLikeView(asmr._isLike == true, holder)

        // The playing item and the highlight are updated before the listener runs, so the listener
        // sees this row already highlighted.
        holder.itemView.setOnClickListener {
            setPlayingAsmr(asmr)
            setPlayingView(holder)
            itemClickListener.onItemClick(asmr, holder)
        }

        holder.btnLike.setOnClickListener {
            itemClickListener.onItemLikeClick(asmr, holder)
        }

        // Holders are reused, so each bind sets the highlight again. If nothing is playing, the
        // right side is null and never equals the non-null audioId, so the background is hidden.
        if (asmr.audioId == playingAsmr.value?.audioId) {
            setPlayingView(holder)
        } else {
            holder.imgBackground.makeInVisible()
        }

    }

    fun submitList(sleepAsmrList: List<SleepAsmr>) {

        Log.d("mainTag", "submitList sleepAsmrList $sleepAsmrList")

        // The list is copied, so later changes to the caller's list don't change the shown rows
        // until the next submitList.
        mList = ArrayList(sleepAsmrList)
        notifyDataSetChanged()
    }

    fun setPlayingAsmr(playingAsmr: SleepAsmr) {
        this.playingAsmr.value = playingAsmr
    }

    /**
     * Passing null clears the current highlight and shows none.
     */
    fun setPlayingView(holder: ViewHolder?) {
        // Hide the highlight of the previously playing item, then show it on the new one
        playingAsmrView?.imgBackground?.makeInVisible()
        playingAsmrView = holder
        playingAsmrView?.imgBackground?.makeVisible()
    }

    /**
     * A liked item gets one glyph in white_230, and any other item gets a different glyph in
     * text_gray_77.
     */
    private fun setLikeView(like: Boolean, holder: ViewHolder) {
        if (like) {
            holder.btnLike.text = "\uDBC0\uDEC3"
            holder.btnLike.setTextColor(ContextCompat.getColor(mContext, R.color.white_230))
        }else{
            holder.btnLike.text = "\uDBC0\uDEC2"
            holder.btnLike.setTextColor(ContextCompat.getColor(mContext, R.color.text_gray_77))
        }
    }

    override fun getItemCount(): Int = mList.size

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        itemClickListener = onItemClickListener
    }

}
