/*
 * Shows three grids of selectable sleep notes for feelings, activities and other situations, then
 * either stores the picks in the activity's SleepViewModel and moves to MixingFragment, or opens a
 * confirmation dialog when nothing is picked. The adapters are built in onViewCreated, and every
 * click handler and pushEvent reads them, so they must exist before any click arrives. getStatus
 * caches each adapter's returnClickedList in the note fields, and updateStatus then turns those
 * into string label lists for the view model. The quit button logs the current picks to Amplitude
 * before finishing the activity. Both navigation paths replace fragment_sleep_full and push this
 * screen onto the back stack.
 */
package com.zenbetra.miraclenight_android.C_ReadySleep.C_SleepStatus

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zenbetra.miraclenight_android.C_ReadySleep.C_SleepFactor.SleepFactorFragment
import com.zenbetra.miraclenight_android.C_ReadySleep.C_Volume.MixingFragment
import com.zenbetra.miraclenight_android.C_Sleep.SleepActivity
import com.zenbetra.miraclenight_android.C_Sleep.SleepViewModel
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.M_DataManager.PreferenceHelper
import com.zenbetra.miraclenight_android.P_Dialog.TwoButtonDialog
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.FragmentSleepStatusBinding
import kotlinx.coroutines.launch

class SleepStatusFragment : Fragment() {

    /**
     * Scene name sent with the creation event and with every button event from pushEvent.
     */
    private var SCENE = "SleepStatus"

    /**
     * Set in onAttach, and prefs reads it lazily, so prefs must not be touched before the fragment
     * is attached.
     */
    private lateinit var mContext: Context
    private lateinit var binding: FragmentSleepStatusBinding

    /**
     * Assigned in setAdapter during onViewCreated and read by getStatus and pushEvent.
     */
    private lateinit var feelAdapter: SleepStatusAdapter
    private lateinit var actAdapter: SleepStatusAdapter
    private lateinit var otherAdapter: SleepStatusAdapter

    /**
     * Buffers reused by pushEvent; each call clears them first so labels from earlier clicks do
     * not pile up.
     */
    private val moodLabels = mutableListOf<String>()
    private val activityLabels = mutableListOf<String>()
    private val situationLabels = mutableListOf<String>()

    /**
     * Stays null until getStatus runs and is read only by updateStatus, so getStatus must be
     * called first.
     */
    var feelNote: List<SleepNote>? = null
    var actNote: List<SleepNote>? = null
    var otherNote: List<SleepNote>? = null

    val prefs: SharedPreferences by lazy { PreferenceHelper.defaultPrefs(mContext) }
    /**
     * Scoped to the host activity, so any fragment of that activity asking for SleepViewModel gets
     * this same instance.
     */
    val sleepViewModel by lazy { ViewModelProvider(requireActivity()).get(SleepViewModel::class.java) }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the back stack.
        SleepActivity.setCurrentFragment("SleepStatusFragment")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext= context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged in onCreate, so coming back from the back stack, which rebuilds only the view,
        // does not log the scene again.
        AmplitudeModule.pushAmplitudeEvent(SCENE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSleepStatusBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Adapters are created before the listeners, because every handler reads them.
        setAdapter()
        setClickListeners()
    }

    private fun setAdapter(){
        // Built anew on every onViewCreated, with new adapters and new SleepNote objects: eight
        // feeling notes here, twelve activity notes and five other notes below, listed in grid
        // order.
        feelAdapter = SleepStatusAdapter(
            mContext,
            mutableListOf(
                SleepNote(R.drawable.notefeel11, R.drawable.notefeel12, R.string.feeling1, R.string.feeling1_eng),
                SleepNote(R.drawable.notefeel21, R.drawable.notefeel22, R.string.feeling2, R.string.feeling2_eng),
                SleepNote(R.drawable.notefeel31, R.drawable.notefeel32, R.string.feeling3, R.string.feeling3_eng),
                SleepNote(R.drawable.notefeel41, R.drawable.notefeel42, R.string.feeling4, R.string.feeling4_eng),
                SleepNote(R.drawable.notefeel51, R.drawable.notefeel52, R.string.feeling5, R.string.feeling5_eng),
                SleepNote(R.drawable.notefeel61, R.drawable.notefeel62, R.string.feeling6, R.string.feeling6_eng),
                SleepNote(R.drawable.notefeel71, R.drawable.notefeel72, R.string.feeling7, R.string.feeling7_eng),
                SleepNote(R.drawable.notefeel81, R.drawable.notefeel82, R.string.feeling8, R.string.feeling8_eng)
            )
        )
        actAdapter = SleepStatusAdapter(
            mContext,
            mutableListOf(
                SleepNote(R.drawable.noteact11, R.drawable.noteact12, R.string.act1, R.string.act1_eng),
                SleepNote(R.drawable.noteact21, R.drawable.noteact22, R.string.act2, R.string.act2_eng),
                SleepNote(R.drawable.noteact31, R.drawable.noteact32, R.string.act3, R.string.act3_eng),
                SleepNote(R.drawable.noteact41, R.drawable.noteact42, R.string.act4, R.string.act4_eng),
                SleepNote(R.drawable.noteact51, R.drawable.noteact52, R.string.act5, R.string.act5_eng),
                SleepNote(R.drawable.noteact61, R.drawable.noteact62, R.string.act6, R.string.act6_eng),
                SleepNote(R.drawable.noteact71, R.drawable.noteact72, R.string.act7, R.string.act7_eng),
                SleepNote(R.drawable.noteact81, R.drawable.noteact82, R.string.act8, R.string.act8_eng),
                SleepNote(R.drawable.noteact91, R.drawable.noteact92, R.string.act9, R.string.act9_eng),
                SleepNote(R.drawable.noteact101, R.drawable.noteact102, R.string.act10, R.string.act10_eng),
                SleepNote(R.drawable.noteact111, R.drawable.noteact112, R.string.act11, R.string.act11_eng),
                SleepNote(R.drawable.noteact121, R.drawable.noteact122, R.string.act12, R.string.act12_eng)
            )
        )
        otherAdapter = SleepStatusAdapter(
            mContext,
            mutableListOf(
                SleepNote(R.drawable.noteparticular11, R.drawable.noteparticular12, R.string.other1, R.string.other1_eng),
                SleepNote(R.drawable.noteparticular21, R.drawable.noteparticular22, R.string.other2, R.string.other2_eng),
                SleepNote(R.drawable.noteparticular31, R.drawable.noteparticular32, R.string.other3, R.string.other3_eng),
                SleepNote(R.drawable.noteparticular41, R.drawable.noteparticular42, R.string.other4, R.string.other4_eng),
                SleepNote(R.drawable.noteparticular51, R.drawable.noteparticular52, R.string.other5, R.string.other5_eng)
            )
        )

        binding.feelingGridView.adapter = this.feelAdapter
        binding.actGridView.adapter = this.actAdapter
        binding.otherGridView.adapter = this.otherAdapter
    }

    private fun setClickListeners(){
        binding.btnFactors.setOnClickListener{
            showFactorPage()
        }

        binding.btnQuit.setOnClickListener {
            // pushEvent runs before finish so the picks made so far are logged. The transition
            // override follows finish so the closing activity fades out.
            lifecycleScope.launch {
                pushEvent("back")
                requireActivity().finish()
                requireActivity().overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast)
            }
        }

        binding.btnStart.setOnClickListener{
            // Any pick in any grid goes straight on. For example 0 feelings, 1 activity and 0
            // others gives a sum of 1 and returns true. No picks at all opens the dialog.
            if(getStatus()){
                // 데이터 전달 : 상태
                updateStatus()
                // updateStatus comes first, so the view model already holds the labels when the
                // fragment transaction is committed.
                getToNextPage()
            }else{
                showDialog()
            }
        }
    }

    private fun showDialog() {
        val title = getString(R.string.note_popup_title)
        val content = getString(R.string.note_popup_content)
        val dlg = TwoButtonDialog(mContext, title, content)
        dlg.setOnDialogClickListener( object: TwoButtonDialog.OnClickListener {
            override fun onCallback(yes_no: Boolean) {
                // Only the yes answer continues. This path skips updateStatus and instead stores a
                // monaural id in both the view model and the preferences under "monaural_id".
                if(yes_no == true) {
                    lifecycleScope.launch {
                        sleepViewModel.setMonauralId("131_l.m4a")
                        PreferenceHelper.set(prefs, "monaural_id", "131_l.m4a")
                    }
                    getToNextPage()
                }
            }
        })
        dlg.show()
        requireActivity().overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast)
    }

    private fun getStatus(): Boolean {
        feelNote = feelAdapter.returnClickedList()
        actNote = actAdapter.returnClickedList()
        otherNote = otherAdapter.returnClickedList()
        // A null list counts as zero, so the sum is the total number of picks across the three
        // grids.
        if((feelNote?.size ?: 0) + (actNote?.size ?: 0) + (otherNote?.size ?: 0) != 0){
            return true
        }
        return false
    }

    private fun updateStatus(){
        updateLabels(feelNote, sleepViewModel::setStatusFeel)
        updateLabels(actNote, sleepViewModel::setStatusAct)
        updateLabels(otherNote, sleepViewModel::setStatusOther)
    }

    /**
     * Resolves each note's engText resource to its string in list order and passes the result to
     * the given setter. A null or empty list still calls the setter, with an empty list.
     */
    private fun updateLabels(notes: List<SleepNote>?, setStatusFunction: (List<String>) -> Unit) {
        val labels = mutableListOf<String>()

        notes?.forEach { sleepNote ->
            labels.add(getString(sleepNote.engText))
        }

        setStatusFunction(labels.filterNotNull().toMutableList())
    }

    fun pushEvent(action: String){
        // Reads the adapters directly rather than the cached note fields, so the event shows the
        // current picks even if getStatus never ran.
        for (labels in listOf(moodLabels, activityLabels, situationLabels)) labels.clear()
        updateLabels(feelAdapter.returnClickedList(), moodLabels::addAll)
        updateLabels(actAdapter.returnClickedList(), activityLabels::addAll)
        updateLabels(otherAdapter.returnClickedList(), situationLabels::addAll)
        // The mood, activity and situation keys carry the feeling, activity and other grids in
        // that order, along with the action and the scene.
        val eventProperties = ArrayMap<String, Any>().apply {
            put("action", action)
            put("scene", SCENE)
            put("mood", moodLabels)
            put("activity", activityLabels)
            put("situation", situationLabels)
        }
        AmplitudeModule.pushAmplitudeEvent("SleepStatus_Button", eventProperties)
    }

    /**
     * commitAllowingStateLoss commits even after the activity's state is saved, though such a
     * transaction can be lost on restore. The back stack name lets a pop return to this screen.
     */
    private fun getToNextPage(){
        val nextPage = MixingFragment()
        parentFragmentManager
            .beginTransaction()
            .setCustomAnimations(R.anim.fade_in_fast, R.anim.fade_out_fast, R.anim.fade_in_fast, R.anim.fade_out_fast)
            .replace(R.id.fragment_sleep_full, nextPage, "MixingFragment")
            .addToBackStack("SleepStatusFragment")
            .commitAllowingStateLoss()
    }

    private fun showFactorPage(){
        val factorPage = SleepFactorFragment()
        // Passes the scene name under "page" to the factor screen, which uses the same container
        // and back stack entry as getToNextPage.
        factorPage.arguments = bundleOf("page" to "SleepStatus")
        parentFragmentManager
            .beginTransaction()
            .setCustomAnimations(R.anim.fade_in_fast, R.anim.fade_out_fast, R.anim.fade_in_fast, R.anim.fade_out_fast)
            .replace(R.id.fragment_sleep_full, factorPage, "SleepFactorFragment")
            .addToBackStack("SleepStatusFragment")
            .commitAllowingStateLoss()
    }
}
