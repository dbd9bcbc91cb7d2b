/*
 * Lets the user pick a gender from three buttons, highlights the choice, stores its label in the
 * activity-scoped BasicInfoViewModel and sends an analytics event. After a 500 ms coroutine delay
 * it advances the view model's page and replaces the body container with the next onboarding
 * screen. That screen is chosen from the "onboard_flow" preference. The isClicked flag blocks
 * further taps from the first click until the transaction is committed.
 */
package com.zenbetra.miraclenight_android.A_BasicInfo_B

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zenbetra.miraclenight_android.B_Archive.makeBlue
import com.zenbetra.miraclenight_android.B_Archive.makeDark
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.M_DataManager.PreferenceHelper
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.FragmentBasicInfoGenderBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BasicInfoGenderFragment() : Fragment() {

    // Scene name
    private val SCENE : String = "BasicInfoGender"

    // 한번만 클릭하기 위해
    private var isClicked : Boolean = false

    // Binding part
    private val binding: FragmentBasicInfoGenderBinding by lazy {
        FragmentBasicInfoGenderBinding.inflate(layoutInflater)
    }

    // Viewmodel part
    private val basicInfoViewModel : BasicInfoViewModel by lazy {
        // Scoped to the activity, so every fragment in that activity shares this instance and the
        // gender stored here.
        ViewModelProvider(requireActivity())[BasicInfoViewModel::class.java]
    }

    // Shared Preference part
    private val prefs : SharedPreferences by lazy {
        // Reads mContext, so this must first be touched after onAttach has run; here that happens
        // only when nextFragment is built during the transition.
        PreferenceHelper.defaultPrefs(mContext)
    }

    // onboard_flow 값에 따라 다음 화면 결정
    private val nextFragment : Fragment by lazy {
        // A missing key yields "new_C", which leads to the sleep-quality screen; any other stored
        // value leads to the purpose screen. Being lazy, the choice is made once, on the first
        // transition.
        val flowType = PreferenceHelper.get(prefs, "onboard_flow", "new_C")
        if(flowType == "new_C") {
            BasicInfoSleepQualityFragment()
        } else {
            BasicInfoPurposeFragment()
        }
    }

    // Button 그룹으로 인덱싱 시키기
    private val btnList: List<AppCompatTextView> by lazy {
        listOf(
            binding.btnMale,
            binding.btnFemale,
            binding.btnElse
        )
    }

    // Context part
    private lateinit var mContext: Context



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }



    /** *
     * context 를 갖고 온다
     * mContext = context
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }


    /** *
     * onCreateView 에서 return 범위: 레이아웃 inflate, data binding
     */

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        AmplitudeModule.pushAmplitudeEvent(SCENE)

        // Inflate the layout for this fragment
        return binding.root
    }


    /**
     * 뷰가 다 그려진 후 실행되는 곳으로 뷰를 조작하는 등 실질적으로 뷰와 관련한 데이터를 세팅하는 곳이다.
     * 인터페이스와의 연결 부분 (UI)
     *
     *  프래그먼트의 기본적인 Button Click Listener 부분
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setClickListeners()
    }


    private fun setClickListeners() {

        btnList.forEach { btn ->
            btn.setOnClickListener {

                // Taps on any of the three buttons while the transition is pending are ignored.
                if (!isClicked) {

                    isClicked = true

                    setButtonView(it)
                    // The button's visible label text is what gets stored as the gender and sent
                    // with the event.
                    setData(btn.text.toString())
                    getToNextPage()
                }
            }
        }

    }

    private fun setData(gender: String) {


        basicInfoViewModel.setGender(gender)

        pushEvent(gender)
    }

    private fun setButtonView(view: View) {

        makeBlue(view)

        // Darken the other buttons, keep the selected one fully visible
        btnList.forEach {
            // The tapped button gets makeBlue and full opacity, and each of the other two gets
            // makeDark.
            if (it != view) {
                makeDark(it)
            } else {
                view.alpha = 1.0f
            }
        }
    }

    private fun getToNextPage() = lifecycleScope.launch {
        // Keeps the highlighted choice on screen for 500 ms before the page changes.
        delay(500)

        basicInfoViewModel.toNextPage()

        // The transaction is added to the back stack, so pressing back returns to this screen.
        // commitAllowingStateLoss lets the commit go through even if the activity's state was
        // already saved while the delay ran.
        parentFragmentManager.beginTransaction()
            .setCustomAnimations(0, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.fade_out_fast)
            .addToBackStack(null)
            .replace(R.id.layout_basicinfo_body, nextFragment)
            .commitAllowingStateLoss()

        // The flag is reset only after the commit, so a second transition cannot start during the
        // delay.
        isClicked = false
    }

    private fun pushEvent(gender: String) {

        val eventName = "${SCENE}_Button"

        val properties = ArrayMap<String, Any>()
        properties["gender"] = gender

        AmplitudeModule.pushAmplitudeEvent(eventName, properties)
    }

}
