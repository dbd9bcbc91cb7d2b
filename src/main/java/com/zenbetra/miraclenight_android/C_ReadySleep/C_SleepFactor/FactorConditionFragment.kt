/*
 * Shows the four sleep-condition factors in a vertical list, with a reference text below that the
 * user can open or close by tapping its header. Each factor is read from string resources, wrapped
 * in a FactorExplain and handed to FactorAdapter. The list, the reference text and the toggle all
 * share one lazily made binding, and showReference holds the open or closed state. onViewCreated
 * fills the list, then sets the text, then attaches the tap listener.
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

class FactorConditionFragment : Fragment(){

    /**
     * Built on first use from the fragment's own layoutInflater rather than the inflater argument,
     * and kept for the fragment's lifetime, so all methods here share these views.
     */
    private val binding by lazy { FragmentFactorDetailBinding.inflate(layoutInflater) }
    private lateinit var mContext: Context

    private var showReference: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Needed later by setAdapter for the layout manager; onAttach runs before onViewCreated,
        // so it is set by then.
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setAdapter()
        setView()
        setClickListeners()
    }

    private fun setView() {
        binding.txtReference.text = getString(R.string.factor_condition_reference)
    }

    private fun setAdapter() {

        Log.d("mainTag", "setAdapter")
        // Array order is list order. Each num resource is parsed with toInt(), which throws
        // NumberFormatException unless it holds a plain integer; FactorAdapter then shows it with
        // a closing bracket, e.g. 2 becomes "2)".
        val explains = arrayOf(
            FactorExplain(getString(R.string.factor_condition1_title),getString(R.string.factor_condition1_num).toInt(),getString(R.string.factor_condition1_eng),getString(R.string.factor_condition1_explain)),
            FactorExplain(getString(R.string.factor_condition2_title),getString(R.string.factor_condition2_num).toInt(),getString(R.string.factor_condition2_eng),getString(R.string.factor_condition2_explain)),
            FactorExplain(getString(R.string.factor_condition3_title),getString(R.string.factor_condition3_num).toInt(),getString(R.string.factor_condition3_eng),getString(R.string.factor_condition3_explain)),
            FactorExplain(getString(R.string.factor_condition4_title),getString(R.string.factor_condition4_num).toInt(),getString(R.string.factor_condition4_eng),getString(R.string.factor_condition4_explain))
        )

        val list = explains.toMutableList()

        val adapter = FactorAdapter(list)
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)

        binding.recyclerView.adapter = adapter

    }

    private fun setClickListeners(){
        binding.layoutReference.setOnClickListener {

            // showReference starts false, so the first tap shows the text with an up arrow; the
            // next tap hides it again with a down arrow.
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
