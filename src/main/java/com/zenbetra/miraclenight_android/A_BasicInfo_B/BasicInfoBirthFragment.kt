package com.zenbetra.miraclenight_android.A_BasicInfo_B

import android.content.Context
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.FragmentBasicInfoBirthBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * First onboarding step. It collects the birth year and stores it in the activity-scoped
 * BasicInfoViewModel before moving on to the gender step.
 */
class BasicInfoBirthFragment: Fragment() {

    // Scene name
    private val SCENE : String = "BasicInfoBirth"

    // 한번만 클릭하기 위해
    private var isClicked : Boolean = false

    // Binding part
    private val binding : FragmentBasicInfoBirthBinding by lazy {
        FragmentBasicInfoBirthBinding.inflate(layoutInflater)

    }

    private val birthPicker : NumberPicker by lazy {
        binding.numberpickerBirth
    }

    // ViewModel part

    private val basicInfoViewModel : BasicInfoViewModel by lazy {
        // Scoped to the activity, so the year set here is still there after this fragment is
        // replaced by the next step.
        ViewModelProvider(requireActivity())[BasicInfoViewModel::class.java]

    }

    // Context part
    private lateinit var mContext: Context



    override fun onCreate(savedInstanceState: Bundle?) { super.onCreate(savedInstanceState) }



    /**
     * context 를 갖고 온다
     *     mContext = context
     *
     */
    override fun onAttach(context: Context) { super.onAttach(context)
        mContext = context
    }


    /**
     * onCreateView 에서 return 범위: 레이아웃 inflate, data binding
     */

    override fun onCreateView( inflater: LayoutInflater,
                               container: ViewGroup?,
                               savedInstanceState: Bundle?
    ): View {

        // notify Screen
        AmplitudeModule.pushAmplitudeEvent(SCENE)

        //inflat the layout for the fragment
        return binding.root
    }


    /**
     * 뷰가 다 그려진 후 실행되는 곳으로 뷰를 조작하는 등 실질적으로 뷰와 관련한 데이터를 세팅하는 곳이다.
     * 인터페이스와의 연결 부분 (UI)
     *
     *  프래그먼트의 기본적인 Button Click Listener 부분
     *  Set Birth Picker 먼저 하고
     *  Set Click Listeners 가 호출되도록 한다
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The picker range and default must be set before the button listener can read
        // birthPicker.value.
        setBirthPicker()
        setClickListeners()
    }


    /**
     * Set UI 부분
     * 피커 세팅  1920년도부터 2024년까지, 기본값은 2000년
     *
     */

    private fun setBirthPicker()
    {
        // Set the value of the picker, maximum & minimum
        birthPicker.maxValue = 2024
        // Allowed range is 1920 to 2024. The default of 2000 lies inside it.
        birthPicker.minValue = 1920
        birthPicker.value = 2000
        // Stops scrolling past 1920 from jumping to 2024, and the reverse.
        birthPicker.wrapSelectorWheel = false

        // The label is filled once here because the value-changed listener only runs on user
        // scrolls, not on the value set in code.
        binding.txtBirth.text = getString(R.string.basicInfo_birth, birthPicker.value)

        binding.numberpickerBirth.setOnValueChangedListener { picker, oldVal, newVal ->
            binding.txtBirth.text = getString(R.string.basicInfo_birth, newVal)
        }

    }

    /**
     * 클릭 이벤트 부분
     *
     */

    private fun setClickListeners() {

        binding.apply {

            // if clicked once, don't click twice
            btnNext.setOnClickListener {
                // The flag is set before the 500 ms wait, so repeated taps during that time do not
                // log twice or push several transactions.
                if (!isClicked) {
                    isClicked = true

                    // The event and the view model both read the picker at tap time, e.g. birth =
                    // 2000 if it was left untouched.
                    pushEvent(btnNext.text.toString())

                    basicInfoViewModel.setBirth(birthPicker.value)

                    getToNextFragment()

                }
            }
        }
    }

    private fun getToNextFragment() = lifecycleScope.launch {
        delay(500)
        basicInfoViewModel.toNextPage()

        parentFragmentManager.beginTransaction()
            .setCustomAnimations(0, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.fade_out_fast)
            .addToBackStack(null)
            .replace(R.id.layout_basicinfo_body, BasicInfoGenderFragment())
            .commitAllowingStateLoss()

        // Cleared only after the commit, so the button works again when the user comes back to
        // this step.
        isClicked = false
    }

    private fun pushEvent(action: String) {

        val eventName = "${SCENE}_Button"

        val properties = ArrayMap<String, Any>()
        properties["action"] = action
        properties["birth"] = birthPicker.value

        AmplitudeModule.pushAmplitudeEvent(eventName, properties)
    }

}
