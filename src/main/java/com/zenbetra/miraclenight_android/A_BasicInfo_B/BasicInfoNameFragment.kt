/*
 * Onboarding screen that offers a generated nickname and records the one the user settles on. When
 * the fragment is created it builds a random adjective, noun and two-digit number from
 * comma-separated string resources, and the view shows that name as the input's hint. Tapping Next
 * stores either the typed text or the generated name in the activity-scoped BasicInfoViewModel and
 * logs an Amplitude event. After half a second it swaps in BasicInfoBirthFragment. The isClicked
 * flag blocks repeat taps from the first click until that swap is committed.
 */
package com.zenbetra.miraclenight_android.A_BasicInfo_B

import android.content.Context
import android.os.Bundle
import android.util.ArrayMap
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zenbetra.miraclenight_android.B_Archive.makeGone
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.FragmentBasicInfoNameBinding
import java.util.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BasicInfoNameFragment : Fragment() {

    private val SCENE = "BasicInfoName"
    private lateinit var mContext: Context

    /**
     * Inflated once on first access and then reused, so onCreateView returns the same root view
     * every time it runs.
     */
    private val binding by lazy { FragmentBasicInfoNameBinding.inflate(layoutInflater) }
    /**
     * Scoped to the host activity, so fragments in the same activity share one instance of the
     * view model.
     */
    private val basicInfoViewModel: BasicInfoViewModel by lazy {
        ViewModelProvider(requireActivity()).get(BasicInfoViewModel::class.java)
    }

    private var randomNickname: String? = null
    private var nickName: String? = null

    private var isClicked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        basicInfoViewModel.setCurrentScreen(SCENE)
        // getString works here because onAttach has already run. Generating the name in onCreate
        // keeps one name for this fragment instance even if its view is recreated.
        randomNickname = setRandomNickName()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        AmplitudeModule.pushAmplitudeEvent(SCENE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        randomNickname?.let { binding.edittxtNickname.hint = it } //초기 설정 닉네임 보여주기

        setClickListeners()
        setButtonPosition()
    }

    private fun setButtonPosition() {
        basicInfoViewModel.setButtonUpDown(60)
    }

    private fun setClickListeners() {

        binding.edittxtNickname.setOnFocusChangeListener { view, hasfocus ->
            if (hasfocus) makeGone(binding.txtChangeExplain)
        }

        binding.btnNext.setOnClickListener {
            // Guard against double taps: the flag stays true until getToNextFragment commits its
            // delayed transaction, so only the first tap stores a name and navigates.
            if (isClicked.not()) {
                isClicked = true

                val newNickname = binding.edittxtNickname.text.toString()
                // An empty field means the user accepted the hint, so the generated name is stored
                // instead. The text is not trimmed, so spaces alone count as a name.
                nickName = if (newNickname.isEmpty()) randomNickname.toString() else newNickname

                basicInfoViewModel.setNickName(nickName ?: randomNickname.toString()) // 변동된 닉네임 반영하기

                //지금 nickName에 nickName이 있다면 그것을 기록하고, 없다면 randomName을 기록한다.
                pushEvent(binding.btnNext.text.toString())

                getToNextFragment()

            }
        }
    }

    private fun setRandomNickName(): String {

        // Seeded with the current time, so each creation of the fragment gets a fresh combination.
        val rand = Random(System.currentTimeMillis())
        // Each resource holds a comma-separated word list, and split keeps any spaces around the
        // commas.
        val adjectives = getString(R.string.basicInfo_nickname_adj).split(",")
        Log.d("mainTag", "adjectives $adjectives")
        val nouns = getString(R.string.basicInfo_nickname_noun).split(",")
        val adjIndex = rand.nextInt(adjectives.size)
        val nounIndex = rand.nextInt(nouns.size)
        // nextInt(99) yields 0 through 98, and %02d pads the value, so 7 becomes "07" and every
        // name ends in exactly two digits.
        val numbers = rand.nextInt(99)

        val adj = adjectives[adjIndex]
        val noun = nouns[nounIndex]
        val number = String.format("%02d", numbers)

        return "$adj$noun$number"
    }


    /**
     * Advances the view model's page first, then replaces the body container with the birth step.
     * Adding the transaction to the back stack lets Back return here.
     */
    private fun getToNextFragment() = lifecycleScope.launch {
        delay(500L)
        basicInfoViewModel.toNextPage()

        // An enter animation of 0 makes the incoming fragment appear without animation.
        // commitAllowingStateLoss commits even if the activity state has already been saved.
        parentFragmentManager.beginTransaction()
            .setCustomAnimations(0, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.fade_out_fast)
            .addToBackStack(null)
            .replace(R.id.layout_basicinfo_body, BasicInfoBirthFragment())
            .commitAllowingStateLoss()

        // Reset only after the commit, which re-enables Next, for example when the user comes back
        // here with Back.
        isClicked = false
    }

    private fun pushEvent(action: String) {
        val eventName = SCENE + "_Button"
        val eventOption = ArrayMap<String, Any?>()

        eventOption["action"] = action
        // nickName stays null until Next is tapped, so the generated name is the fallback.
        eventOption["name"] = nickName ?: randomNickname.toString()

        AmplitudeModule.pushAmplitudeEvent(eventName, eventOption)
    }
}
