/*
 * Shows a bottom sheet listing ASMR tracks where the user can play one, stop playback or toggle a
 * like. Once the view exists, the adapter is built first, marking the track whose id is stored
 * under "default_asmr" as playing. The list is then filled from a Firebase ranking resolved
 * through the ASMR view model. Choosing a track releases the current one, then gives the new audio
 * id to the sleep service, saves it in preferences and publishes it to the shared SleepViewModel.
 * Each button action is sent to Amplitude under "AsmrList_Button".
 */
package com.zenbetra.miraclenight_android.C_Sleep

import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Bundle
import android.util.ArrayMap
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenbetra.miraclenight_android.AppApplication
import com.zenbetra.miraclenight_android.B_Asmr.AsmrAdapter
import com.zenbetra.miraclenight_android.B_Asmr.data.AsmrViewModelFactory
import com.zenbetra.miraclenight_android.B_Asmr.data.SleepAsmr
import com.zenbetra.miraclenight_android.LoadingDialog
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.M_DataManager.PreferenceHelper
import com.zenbetra.miraclenight_android.M_Firebase.FirebaseModule
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.FragmentAsmrListBinding
import kotlinx.coroutines.launch

class AsmrListFragment : BottomSheetDialogFragment() {

    private val SCENE = "AsmrList_Modal"
    private lateinit var binding: FragmentAsmrListBinding
    private lateinit var mContext: Context

    /**
     * Scoped to the activity, so the playing track set here is the same instance that other
     * screens of that activity observe.
     */
    private val sleepViewModel: SleepViewModel by lazy { ViewModelProvider(requireActivity())[SleepViewModel::class.java] }
    private val sleepAsmrViewModel: SleepAsmrViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            AsmrViewModelFactory(AppApplication.INSTANCE.sleepAsmrRepositoryImpl)
        )[SleepAsmrViewModel::class.java]
    }

    private val prefs : SharedPreferences by lazy { PreferenceHelper.defaultPrefs(mContext) }
    private lateinit var adapter: AsmrAdapter
    private val loadingDialog : LoadingDialog by lazy { LoadingDialog(mContext) }
    private var currentAsmrView: AsmrAdapter.ViewHolder? = null

    /**
     * Being lazy, this reads sleepService's value once on first use and keeps that result; when it
     * is null, the setAsmr calls below do nothing.
     */
    private val mSleepService :SleepService? by lazy { sleepViewModel.sleepService.value }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d("mainTag", "AsmrListFragment onCreate")

        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it sits in onCreate rather
        // than in a view callback.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialog)
        AmplitudeModule.pushAmplitudeEvent(SCENE)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.d("mainTag", "AsmrListFragment onCreateView")
        binding = FragmentAsmrListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d("mainTag", "AsmrListFragment onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        setView()


        // lifecycleScope runs on the main dispatcher with immediate dispatch, so settingAdapter
        // assigns the lateinit adapter before anything suspends. That assignment has to happen
        // before setItemClickListeners and setClickListeners below touch it.
        lifecycleScope.launch {
            settingAdapter()
            setItemList()
        }
        setItemClickListeners()
        setClickListeners()

    }

    private fun setView() {
        val bottomSheetDialog = dialog as? BottomSheetDialog
        // 다이얼로그 디자인에 접근
        val bottomSheet =
            bottomSheetDialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as? FrameLayout

        // Nothing happens if the dialog is not a BottomSheetDialog or the sheet view is not found.
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED

            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {}
                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })

        }
    }

    private suspend fun settingAdapter() {

        adapter = AsmrAdapter(mContext)
        // An empty string means no track is stored, because releaseAsmr writes "" to clear it.
        val defaultAsmrId = PreferenceHelper.get(prefs, "default_asmr", "")

        if (defaultAsmrId != "") {
            sleepAsmrViewModel.getSleepAsmr(defaultAsmrId)?.let {asmr ->
                adapter.setPlayingAsmr(asmr)
            }
        }

        binding.recyclerAsmr.apply {
            layoutManager =  GridLayoutManager(mContext, 1)
            adapter = this@AsmrListFragment.adapter
        }



    }

    fun setItemList(){
        lifecycleScope.launch {
            val asmrRanking = FirebaseModule.getAsmrRanking()

            // Ids with no local record are dropped and repeats removed. The two sorts are stable,
            // so the result is ordered by _isLike with _isNew as the tie-breaker, and ranking
            // order within ties. For example, liked+new comes before liked+old, then unliked+new,
            // then unliked+old. A null flag sorts after true and false.
            val asmrList = asmrRanking.map { sleepAsmrViewModel.getSleepAsmr(it) }
                .filterNotNull()
                .distinct()
                .sortedByDescending { it._isNew }
                .sortedByDescending { it._isLike }
            Log.d("mainTag", "asmrList $asmrList")

            adapter.submitList(asmrList)
        }
    }


    private fun setClickListeners() {
        binding.txtTerminate.setOnClickListener {
            pushEvent("reset")
            // The playing highlight is cleared in the list first; the service and stored id are
            // reset afterwards in the coroutine.
            adapter.setPlayingView(null)
            lifecycleScope.launch { releaseAsmr()}
        }

        binding.btnQuit.setOnClickListener {
            pushEvent("quit")
            dialog?.dismiss()
        }

    }

    private fun setItemClickListeners() {

        adapter.setOnItemClickListener(object : AsmrAdapter.OnItemClickListener {
            override fun onItemClick(asmr: SleepAsmr, holder: AsmrAdapter.ViewHolder) {
                lifecycleScope.launch {
                    // Releasing first clears the service, preferences and view model, so only the
                    // newly chosen id remains afterwards.
                    releaseAsmr()
                    playAsmr(asmr)
                    pushEvent("asmr", asmr.title_ko, asmr._isLike)

                }
            }

            override fun onItemLikeClick(asmr: SleepAsmr, holder: AsmrAdapter.ViewHolder) {
                lifecycleScope.launch {
                    setAsmrDatabase(asmr)
                    // The list is reloaded so the changed like moves the item to its new sorted
                    // position.
                    setItemList()
                    // asmr still holds its value from before the toggle, so its negation reports the
                    // liked state just requested.
                    pushEvent("like", asmr.title_ko, !(asmr._isLike ?: false))
                }
            }
        })
    }

    suspend fun setAsmrDatabase(asmrData: SleepAsmr) {

        // A null like flag is treated as false, so the first toggle stores true.
        sleepAsmrViewModel.updateLike(asmrData.audioId, !(asmrData._isLike ?: false))


        }
    suspend fun releaseAsmr() {
        Log.d("mainTag", "releaseAsmr")

        // "" stands for no track both here and in the "default_asmr" check inside settingAdapter.
        mSleepService?.setAsmr("")
        PreferenceHelper.set(prefs, "default_asmr", "")
        sleepViewModel.setPlayingAsmr(null)


    }

    /**
     * This returns the launched Job without waiting for it, so callers carry on before the service
     * call finishes.
     */
    fun playAsmr(asmrData: SleepAsmr) = lifecycleScope.launch  {
        // The loading dialog stays up only while the service call runs and is dismissed once it
        // returns.
        loadingDialog.show()
        mSleepService?.setAsmr(asmrData.audioId)

        loadingDialog.dismiss()

        // Saving the id lets settingAdapter mark this track as playing the next time the sheet
        // opens.
        PreferenceHelper.set(prefs, "default_asmr", asmrData.audioId)
        sleepViewModel.setPlayingAsmr(asmrData)


    }
    /**
     * The "asmr" and "like" keys are always included, holding null when not passed, as for "reset"
     * and "quit".
     */
    fun pushEvent(action: String, asmr: String? = null, like: Boolean? = null) {
        val eventProperties = ArrayMap<String, Any?>().apply {
            put("action", action)
            put("asmr", asmr)
            put("like", like)
        }
        AmplitudeModule.pushAmplitudeEvent("AsmrList_Button", eventProperties)
    }
}
