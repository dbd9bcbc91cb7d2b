/*
 * Runs the opening screen of the basic-info flow: once the view exists, a coroutine cycles four
 * title strings with fade-in and fade-out steps, then reveals the subtitle and start button.
 * Tapping start logs an analytics event, fades the page out, shows the activity's progress area
 * and swaps in the progress and name fragments. The binding is created lazily. The activity-scoped
 * view model is told which screen is current.
 */
package com.zenbetra.miraclenight_android.A_BasicInfo_B

import android.content.Context
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.B_Archive.fadeIn
import com.zenbetra.miraclenight_android.B_Archive.fadeOut
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.M_DataManager.BasicModule
import com.zenbetra.miraclenight_android.databinding.FragmentIntroBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// 기본 소개페이지
class IntroFragment : Fragment() {
    /**
     * Used both as the screen name given to the view model and as the event-name prefix, e.g.
     * "Intro" becomes "Intro_Button".
     */
    private val SCENE = "Intro"
    // <= 이하 기본설정
    private lateinit var mContext: Context
    internal val binding by lazy { FragmentIntroBinding.inflate(layoutInflater) }
    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance.
     */
    private val basicInfoViewModel: BasicInfoViewModel by lazy { ViewModelProvider(requireActivity()).get(BasicInfoViewModel::class.java) }
    /**
     * Reads mContext, which only onAttach sets; calling this before attach throws because the
     * property is lateinit.
     */
    private fun getMyString(id:Int, vararg formatArgs: Any):String{ return mContext.getString(id, *formatArgs)}
    // 기본 설정 => 이상

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        basicInfoViewModel.setCurrentScreen(SCENE)
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        AmplitudeModule.pushAmplitudeEvent(SCENE)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startViewFlow()
        setClickListeners()
    }

    /**
     * Runs in the fragment's lifecycleScope, so the timed sequence is cancelled with the fragment;
     * the button appears after about 1000 + 3 × 4000 + 1800 = 14800 ms.
     */
    private fun startViewFlow() = lifecycleScope.launch{
        if(BasicModule.isKorean()) binding.txtTitle.textSize = 26.toFloat() else binding.txtTitle.textSize = 23.toFloat()
        delay(1000)

        binding.txtTitle.text = getMyString(R.string.intro_not_asmr)
        binding.txtTitle.fadeIn(800L)
        // Each new text is set 2000 ms after its fade-out starts, longer than the 800 ms fade.
        delay(2000);        binding.txtTitle.fadeOut(800L)
        delay(2000);        binding.txtTitle.text = getMyString(R.string.intro_customize)

        binding.txtTitle.fadeIn(800L)
        delay(2000);        binding.txtTitle.fadeOut(800L)
        delay(2000);        binding.txtTitle.text = getMyString(R.string.intro_brain_wave)

        binding.txtTitle.fadeIn(800L)
        delay(2000);        binding.txtTitle.fadeOut(800L)
        delay(2000);        binding.txtTitle.text = getMyString(R.string.intro_question)

        binding.txtTitle.fadeIn(800L)
        delay(1800)

        binding.txtSubtitle.fadeIn(800L)
        binding.btnStart.fadeIn(800L)
    }

    private fun setClickListeners() {
        binding.btnStart.setOnClickListener {
            pushEvent("next")

            lifecycleScope.launch{
                binding.root.fadeOut(100L)
                // Waits as long as the 100 ms fade so the page is hidden before it is replaced.
                delay(100)
                (activity as BasicInfoActivity).makeProgressVisible()
                // Both containers are replaced in one transaction, so progress bar and name page
                // appear together.
                parentFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.fade_in_fast, R.anim.fade_out_fast)
                    .replace(R.id.layout_basicinfo_progress, BasicinfoProgressFragment())
                    .replace(R.id.layout_basicinfo_body, BasicInfoNameFragment())
                    .commitAllowingStateLoss()
            }
        }
    }

    private fun pushEvent(action: String){
        val eventSubname = "_Button"
        val map = ArrayMap<String, Any>()
        map["action"] = action
        // Produces "Intro_Button", sent with action "next" from the start button.
        val eventName = SCENE + eventSubname

        AmplitudeModule.pushAmplitudeEvent(eventName, map)
    }
}
