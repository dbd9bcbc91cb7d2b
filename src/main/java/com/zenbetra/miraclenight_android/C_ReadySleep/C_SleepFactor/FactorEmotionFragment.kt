/*
 * Lists the eight emotional sleep factors, with a reference text below that opens and closes when
 * its header is tapped. Factor texts come from string resources, are wrapped as FactorExplain
 * objects and passed to FactorAdapter, which picks the title line by whether BasicModule reports
 * Korean. The list, the reference text and the toggle all work on one shared binding, with
 * showReference holding the open or closed state between taps.
 */
package com.zenbetra.miraclenight_android.C_ReadySleep.C_SleepFactor

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenbetra.miraclenight_android.B_Archive.makeGone
import com.zenbetra.miraclenight_android.B_Archive.makeVisible
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.FragmentFactorDetailBinding

class FactorEmotionFragment : Fragment(){

    /**
     * Made lazily from layoutInflater on first access and kept while the fragment lives, so
     * onCreateView and the setup methods share the same view objects.
     */
    private val binding by lazy { FragmentFactorDetailBinding.inflate(layoutInflater) }
    private lateinit var mContext: Context

    private var showReference: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for the LinearLayoutManager in setAdapter; onAttach precedes onViewCreated, so it
        // is set by then.
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Returns the root of the lazily inflated binding; the inflater and container arguments
        // are not used.
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setAdapter()
        setView()
        setClickListeners()
    }

    private fun setView() {
        binding.txtReference.text = getString(R.string.factor_emotion_reference)
    }

    private fun setAdapter() {


        Log.d("mainTag", "setAdapter")
        // Entries appear in this order. A num resource that is not a plain integer makes toInt()
        // throw NumberFormatException and stops the view setup; a valid one such as 5 is shown as
        // "5)".
        val explains = arrayOf(
            FactorExplain(getString(R.string.factor_emotion1_title),getString(R.string.factor_emotion1_num).toInt(),getString(R.string.factor_emotion1_eng),getString(R.string.factor_emotion1_explain)),
            FactorExplain(getString(R.string.factor_emotion2_title),getString(R.string.factor_emotion2_num).toInt(),getString(R.string.factor_emotion2_eng),getString(R.string.factor_emotion2_explain)),
            FactorExplain(getString(R.string.factor_emotion3_title),getString(R.string.factor_emotion3_num).toInt(),getString(R.string.factor_emotion3_eng),getString(R.string.factor_emotion3_explain)),
            FactorExplain(getString(R.string.factor_emotion4_title),getString(R.string.factor_emotion4_num).toInt(),getString(R.string.factor_emotion4_eng),getString(R.string.factor_emotion4_explain)),
            FactorExplain(getString(R.string.factor_emotion5_title),getString(R.string.factor_emotion5_num).toInt(),getString(R.string.factor_emotion5_eng),getString(R.string.factor_emotion5_explain)),
            FactorExplain(getString(R.string.factor_emotion6_title),getString(R.string.factor_emotion6_num).toInt(),getString(R.string.factor_emotion6_eng),getString(R.string.factor_emotion6_explain)),
            FactorExplain(getString(R.string.factor_emotion7_title),getString(R.string.factor_emotion7_num).toInt(),getString(R.string.factor_emotion7_eng),getString(R.string.factor_emotion7_explain)),
            FactorExplain(getString(R.string.factor_emotion8_title),getString(R.string.factor_emotion8_num).toInt(),getString(R.string.factor_emotion8_eng),getString(R.string.factor_emotion8_explain))
        )

        val list = explains.toMutableList()

        val adapter = FactorAdapter(list)
        // With no orientation given, LinearLayoutManager lays the items out vertically, one per
        // row.
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)

        binding.recyclerView.adapter = adapter

    }
    private fun setClickListeners(){
        binding.layoutReference.setOnClickListener {

            // Each tap inverts showReference: an open panel is hidden and gets a down arrow, and a
            // closed one is shown and gets an up arrow.
            if(showReference){
                showReference=false
                binding.txtReference.makeGone()
                binding.txtArrow.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24)

            }
            else {
                showReference=true
                binding.txtReference.makeVisible()
                binding.txtArrow.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24)
            }
        }
    }
}
