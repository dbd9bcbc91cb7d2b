/*
 * Shows a volume-guide bottom sheet that opens fully expanded and sends the event "VolumeGuide" to
 * AmplitudeModule each time its view is created. It fills three guide rows with text from
 * resources and closes when the quit button is tapped. onCreate sets the dialog style,
 * onCreateDialog adds the expand-on-show behavior, and onViewCreated does the logging, the text
 * and the click wiring.
 */
package com.zenbetra.miraclenight_android.C_ReadySleep

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.FragmentSleepGuideDialogBinding

class SleepGuideDialogFragment : BottomSheetDialogFragment() {
    private lateinit var mContext: Context
    /**
     * The event name sent to AmplitudeModule when the sheet's view is created.
     */
    private val SCENE = "VolumeGuide"

    private val binding by lazy { FragmentSleepGuideDialogBinding.inflate(layoutInflater) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // When the dialog appears, this finds the Material bottom-sheet container by its library
        // id and sets its behavior to STATE_EXPANDED, so the sheet opens at full height instead of
        // at its collapsed peek height. If the container is not found, the sheet keeps its default
        // state.
        dialog.setOnShowListener { di ->
            val layout = (di as BottomSheetDialog).findViewById<FrameLayout>(
                R.id.design_bottom_sheet
            )
            layout?.also {
                val behavior = BottomSheetBehavior.from(it as View)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only if it is called before the dialog is created. onCreate runs
        // before onCreateDialog, so setting the style here works.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogBackgroundBlack)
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
        AmplitudeModule.pushAmplitudeEvent(SCENE)
        setView()
        setClickListeners()
    }

    /**
     * Resolves text through the context stored in onAttach and passes any arguments on as format
     * arguments. Because it uses mContext, it must only be called after the fragment is attached.
     */
    private fun getMyString(resId: Int, vararg args: Any): String {
        return mContext.getString(resId, *args)
    }

    private fun setView(){
        binding.run {
            itemLocation.txtItem.text = getMyString(R.string.sleepGuideDialog_location)
            itemVolume.txtItem.text = getMyString(R.string.sleepGuideDialog_volume)
            itemConcentrate.txtItem.text = getMyString(R.string.sleepGuideDialog_concentrate)
        }
    }

    private fun setClickListeners() {
        binding.run {
            // dialog is null until the dialog has been created, and the safe call makes the tap do
            // nothing in that case.
            btnQuit.setOnClickListener { dialog?.dismiss() }
        }
    }
}
