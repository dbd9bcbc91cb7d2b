/*
 * Fills a fixed row of day tiles, styling the first successDays tiles as done and the rest as not
 * done. The day label comes from the adapter position, and the count is constant.
 */
package com.zenbetra.miraclenight_android.B_Event.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.ItemChallengeBinding

class ChallengeAdapter(private val context: Context, private val successDays: Long) :
    RecyclerView.Adapter<ChallengeAdapter.ViewHolder>() {
    /**
     * getItemCount returns this, so exactly six tiles are shown whatever successDays is.
     */
    private val END_DATE = 6

    init {
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemChallengeBinding =
            ItemChallengeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions start at 0, so labels start at DAY 1.
        val day = position + 1

        // With successDays = 3, positions 0–2 (DAY 1–3) get the success look and DAY 4–6 the fail
        // look. A value of 0 styles every tile as failed. Each branch sets text, color and
        // background, because recycled holders keep the previous tile's styling.
        if (day <= successDays) {
            holder.textView.text = "DAY $day"
            holder.textView.setTextColor(ContextCompat.getColor(context, R.color.white))
            holder.textView.background = context.getDrawable(R.drawable.img_challenge_7_success)
        } else {
            holder.textView.text = "DAY $day"
            holder.textView.setTextColor(ContextCompat.getColor(context, R.color.text_gray_65))
            holder.textView.background = context.getDrawable(R.drawable.img_challenge_7_fail)
        }
    }

    override fun getItemCount(): Int {
        return END_DATE
    }

    inner class ViewHolder(binding: ItemChallengeBinding) : RecyclerView.ViewHolder(binding.root) {
        var textView: TextView = binding.icDay
    }
}
