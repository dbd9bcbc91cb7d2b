/*
 * Bottom sheet that shows one of two "best" images, chosen by the "from" value stored in its
 * arguments. onCreate applies the custom sheet style, and onCreateView returns the lazily inflated
 * binding. onViewCreated logs the scene, picks the image and wires the quit button.
 */
package com.zenbetra.miraclenight_android.B_Home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenbetra.miraclenight_android.B_Archive.makeGone
import com.zenbetra.miraclenight_android.B_Archive.makeVisible
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.FragmentBestDialogBinding

class BestDialogFragment() : BottomSheetDialogFragment() {
    // Kept in the arguments, so the fragment manager can rebuild the sheet with it.
    constructor(from: String) : this() {
        arguments = bundleOf("from" to from)
    }

    /**
     * Read from the arguments on each access, so it is null when the no-argument constructor was
     * used.
     */
    private val from get() = arguments?.getString("from")
    private lateinit var mContext: Context
    private val SCENE = "CycleBest_Modal"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only when called before the dialog is built, which happens after
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialog)

    }

    /**
     * Built on first access from onCreateView with the fragment's own layoutInflater, not the
     * inflater passed in, and then kept for the fragment's whole life.
     */
    private val binding by lazy {
        FragmentBestDialogBinding.inflate(layoutInflater)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AmplitudeModule.pushAmplitudeEvent(SCENE)
        initBest()
        setClickListeners()
    }

    private fun initBest() {
        // Only "Home_B" shows the B image; any other value, null included, shows the A image, so
        // exactly one of the two is visible.
        when (from) {
            "Home_B" -> {
                binding.imgBestHomeB.makeVisible()
                binding.imgBestHomeA.makeGone()
            }

            else -> {
                binding.imgBestHomeB.makeGone()
                binding.imgBestHomeA.makeVisible()
            }
        }
    }

    private fun setClickListeners() {
        binding.btnQuit.setOnClickListener {
            // The safe call skips dismissal when no dialog exists.
            dialog?.dismiss()
        }

    }

}
