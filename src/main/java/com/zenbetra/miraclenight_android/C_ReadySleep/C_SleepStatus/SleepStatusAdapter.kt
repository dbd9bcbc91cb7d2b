/*
 * Shows SleepNote items and keeps the ones the user taps in clickedButtonList. A tap adds or
 * removes that note and swaps its drawable and text colour. Views are rebuilt on every getView, so
 * the list is the only record of selection and restores the clicked look on rebind. Membership
 * uses data class equality, so two notes with equal fields share one selection.
 */
package com.zenbetra.miraclenight_android.C_ReadySleep.C_SleepStatus

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.zenbetra.miraclenight_android.R

class SleepStatusAdapter(private var context : Context?,
                         private val mList : List<SleepNote>)
    : BaseAdapter() {

    /**
     * Last note bound by getView; the click listener reads mList[position] instead, so later binds
     * do not change what a tap toggles.
     */
    private lateinit var sleepNote: SleepNote
    /**
     * Kept in tap order; a deselected note is removed and goes to the end if tapped again.
     */
    private var clickedButtonList : MutableList<SleepNote> = mutableListOf()

    /**
     * Returns the live list itself, so the caller sees later taps.
     */
    fun returnClickedList() = clickedButtonList

    override fun getCount(): Int {
        return mList.size
    }

    /**
     * Returns the position, not the SleepNote.
     */
    override fun getItem(p0: Int): Any {
        return p0
    }

    override fun getItemId(p0: Int): Long {
        return p0.toLong()
    }

    /**
     * convertView is not reused. Each call inflates a new view in its current clicked or unclicked look.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        sleepNote = mList[position]

        val noteView = (context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.item_sleepnote, null)
        // Sets the unclicked look first; the next check replaces it when the note is selected.
        noteView.findViewById<AppCompatImageView>(R.id.circle_btn)
            .setBackgroundResource(sleepNote.unclicked)
        noteView.findViewById<AppCompatTextView>(R.id.note_txt)
            .text = context!!.getString(sleepNote.korText)
        if (clickedButtonList.contains(sleepNote)) setViewClicked(noteView, sleepNote)

        // Toggles the note in the selected list and updates its look
        noteView.setOnClickListener {
            // This is the SleepNote at position; remove drops the first equal entry.
            val index = mList[position]
            if(clickedButtonList.contains(index)) {
                clickedButtonList.remove(index)
                setViewUnClicked(noteView, index)
            }
            else {
                clickedButtonList.add(index)
                setViewClicked(noteView, index)
            }
        }

        return noteView
    }

    private fun setViewClicked(noteView: View, sleepNote: SleepNote) {
        noteView.findViewById<AppCompatImageView>(R.id.circle_btn)
            .background = context!!.getDrawable(sleepNote.clicked)
        // Text colour comes from note_clicked; setViewUnClicked restores note_unclicked.
        noteView.findViewById<AppCompatTextView>(R.id.note_txt).setTextColor(
            ContextCompat.getColor(context!!.applicationContext, R.color.note_clicked)
        )
    }

    private fun setViewUnClicked(noteView: View, sleepNote: SleepNote) {
        noteView.findViewById<AppCompatImageView>(R.id.circle_btn)
            .background = context!!.getDrawable(sleepNote.unclicked)
        noteView.findViewById<AppCompatTextView>(R.id.note_txt).setTextColor(
            ContextCompat.getColor(context!!.applicationContext, R.color.note_unclicked)
        )
    }


}
