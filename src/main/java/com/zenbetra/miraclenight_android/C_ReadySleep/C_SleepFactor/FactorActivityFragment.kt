/*
 * Shows a scrolling list of twelve sleep-factor explanations, with a reference text that can be
 * shown or hidden. Each row's title, number, English label and explanation come from string
 * resources. onAttach stores the context. onViewCreated then fills the list, sets the reference
 * text and wires the toggle, in that order. The toggle's click handler and the boolean
 * showReference together decide whether the reference is visible and which arrow icon appears.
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

class FactorActivityFragment : Fragment() {
    /**
     * Inflated on first access, which is in onCreateView. Because of the lazy delegate, the view
     * is built once per fragment instance, so any later onCreateView call returns that same root
     * view.
     */
    private val binding by lazy { FragmentFactorDetailBinding.inflate(layoutInflater) }

    /**
     * Set in onAttach and later used to build the list's LinearLayoutManager, so setAdapter must
     * run only after the fragment is attached.
     */
    private lateinit var mContext : Context
    /**
     * Tracks the current state of the reference toggle. It starts false, so the first click shows
     * the reference and switches the arrow to point up.
     */
    private var showReference = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills the list first, then sets the reference text, and only then installs the toggle
        // listener that changes that text's visibility.
        setAdapter()
        setView()
        setClickListeners()
    }

    private fun setView(){
        binding.txtReference.text = getString(R.string.factor_activity_reference)
    }

    private fun setAdapter(){
        Log.d("mainTag", "setAdapter")
        // Each entry's number is stored as a string resource and parsed with toInt(), which throws
        // NumberFormatException if the resource text is not a plain integer. For example, "3"
        // becomes 3, but "3 " or "3.0" would crash this screen. The list order is the order the
        // rows appear on screen.
        var factorArray : MutableList<FactorExplain> = mutableListOf(
            FactorExplain(
                getString(R.string.factor_activity1_title),
                getString(R.string.factor_activity1_num).toInt(),
                getString(R.string.factor_activity1_eng),
                getString(R.string.factor_activity1_explain)
            ),
            FactorExplain(
                getString(R.string.factor_activity2_title),
                getString(R.string.factor_activity2_num).toInt(),
                getString(R.string.factor_activity2_eng),
                getString(R.string.factor_activity2_explain)
            ),
            FactorExplain(
                getString(R.string.factor_activity3_title),
                getString(R.string.factor_activity3_num).toInt(),
                getString(R.string.factor_activity3_eng),
                getString(R.string.factor_activity3_explain)
            ),FactorExplain(
                getString(R.string.factor_activity4_title),
                getString(R.string.factor_activity4_num).toInt(),
                getString(R.string.factor_activity4_eng),
                getString(R.string.factor_activity4_explain)
            ),FactorExplain(
                getString(R.string.factor_activity5_title),
                getString(R.string.factor_activity5_num).toInt(),
                getString(R.string.factor_activity5_eng),
                getString(R.string.factor_activity5_explain)
            ),FactorExplain(
                getString(R.string.factor_activity6_title),
                getString(R.string.factor_activity6_num).toInt(),
                getString(R.string.factor_activity6_eng),
                getString(R.string.factor_activity6_explain)
            ),FactorExplain(
                getString(R.string.factor_activity7_title),
                getString(R.string.factor_activity7_num).toInt(),
                getString(R.string.factor_activity7_eng),
                getString(R.string.factor_activity7_explain)
            ),FactorExplain(
                getString(R.string.factor_activity8_title),
                getString(R.string.factor_activity8_num).toInt(),
                getString(R.string.factor_activity8_eng),
                getString(R.string.factor_activity8_explain)
            ),FactorExplain(
                getString(R.string.factor_activity9_title),
                getString(R.string.factor_activity9_num).toInt(),
                getString(R.string.factor_activity9_eng),
                getString(R.string.factor_activity9_explain)
            ),FactorExplain(
                getString(R.string.factor_activity10_title),
                getString(R.string.factor_activity10_num).toInt(),
                getString(R.string.factor_activity10_eng),
                getString(R.string.factor_activity10_explain)
            ),FactorExplain(
                getString(R.string.factor_activity11_title),
                getString(R.string.factor_activity11_num).toInt(),
                getString(R.string.factor_activity11_eng),
                getString(R.string.factor_activity11_explain)
            ),FactorExplain(
                getString(R.string.factor_activity12_title),
                getString(R.string.factor_activity12_num).toInt(),
                getString(R.string.factor_activity12_eng),
                getString(R.string.factor_activity12_explain)
            ),
        )
        // Gives the finished list to FactorAdapter, and the RecyclerView shows it as a single
        // vertical column.
        val factorAdapter = FactorAdapter(factorArray)
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = factorAdapter
        }
    }


    private fun setClickListeners(){
        binding.run {
            // Each tap on the whole reference row flips showReference. It then hides or shows
            // txtReference and picks the matching arrow icon, so the flag, the visibility and the
            // icon stay in step.
            layoutReference.setOnClickListener {
                if (showReference) {
                    showReference = false
                    txtReference.makeGone()
                    txtArrow.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24)
                } else {
                    showReference = true
                    txtReference.makeVisible()
                    txtArrow.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24)
                }
            }
        }
    }
}
