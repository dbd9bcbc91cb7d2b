/*
 * Drives one question page of the basic-info onboarding. The same fragment class serves pages 4 to
 * 9, and each instance reads its page number from an activity-scoped view model. In onCreateView
 * it derives an analytics label from that page and logs a view event. In onViewCreated it fills
 * the title, the explanation and the five answer buttons. The first tap highlights the chosen
 * button and records the answer. After a short delay it asks the view model to advance, then swaps
 * in a fresh instance of this fragment for the next page, or the customize screen after page 9.
 */
package com.zenbetra.miraclenight_android.A_BasicInfo_B

import android.content.Context
import android.os.Bundle
import android.util.ArrayMap
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zenbetra.miraclenight_android.B_Archive.makeBlue
import com.zenbetra.miraclenight_android.B_Archive.makeDark
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.FragmentBasicInfoPurposeBBinding
import com.zenbetra.miraclenight_android.databinding.ItemPurposeBtnBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BasicInfoSleepQualityFragment:Fragment() {

    /**
     * Inflated on first access, so onCreateView and every helper share this one view tree.
     */
    private val binding by lazy {FragmentBasicInfoPurposeBBinding.inflate(layoutInflater)}
    private lateinit var mContext: Context
    /**
     * Set by the first button tap so later taps are ignored, and cleared again in onViewCreated.
     */
    private var clicked = false
    /**
     * Holds the page number read from the view model in onCreateView; the default is overwritten
     * there.
     */
    private var page = 4
    private val SCENE = "BasicInfo"
    /**
     * Kept so that the view event and each later button event carry the same label.
     */
    private var currentLabel = ""
    /**
     * Lists the five answer buttons in order, so a list index plus one is the answer number used
     * by setButtonClicked(Int).
     */
    private val btnList: List<ItemPurposeBtnBinding> by lazy {
        listOf(
            binding.btn1,
            binding.btn2,
            binding.btn3,
            binding.btn4,
            binding.btn5
        )
    }


    /**
     * Needs mContext, so calling it before onAttach throws because the lateinit field is not yet
     * set.
     */
    internal fun getMyString(resId: Int, vararg formatArgs: Any?): String{
        return mContext.getString(resId, *formatArgs)
    }


    /**
     * Scoped to the activity, so every page instance shares one view model and its page and
     * purpose state.
     */
    internal val basicInfoViewModel: BasicInfoViewModel by lazy {
        val factory = ViewModelProvider(requireActivity())
        factory.get(BasicInfoViewModel::class.java)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Falls back to page 4 when the view model has no page value yet.
        page = basicInfoViewModel.page.value?: 4

        currentLabel = setLabel()
        AmplitudeModule.pushAmplitudeEvent(SCENE, ArrayMap<String, Any?>().apply {
            put("label", currentLabel)
        })

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        clicked = false

        setView(page)
        setButtonView(page)

        setClickListeners()
    }

    /**
     * Page 5 has no case of its own and gets "enter_sleep" from the else branch, as does any page
     * outside 4 to 9.
     */
    private fun setLabel(): String{
        return when(page){
            4 -> "one_purpose"
            6 -> "wake_up_often"
            7 -> "hard_to_wake_up"
            8 -> "tired_all_day"
            9 -> "short_sleep"
            else -> "enter_sleep"
        }
    }

    /**
     * Replaces this page with a new instance on the back stack; the new instance reads the
     * advanced page from the view model when its view is created.
     */
    private fun resetFragment(){
        val mFragManager = parentFragmentManager
        mFragManager.beginTransaction()
            .setCustomAnimations(0, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.fade_out_fast)
            .replace(R.id.layout_basicinfo_body, BasicInfoSleepQualityFragment())
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    private fun setView(page: Int){
        val binding = binding
        // Each entry maps a page to its title string and an optional explanation string, and only
        // page 4 has an explanation.
        val pageMap = mapOf(
            5 to Pair(R.string.basicPurpose_fall_title, null),
            6 to Pair(R.string.basicPurpose_wakeUpSleep_title, null),
            7 to Pair(R.string.basicPurpose_wakeUpMorning_title, null),
            8 to Pair(R.string.basicPurpose_grogginess_title, null),
            9 to Pair(R.string.basicPurpose_quality_title, null),
            4 to Pair(R.string.basicPurpose_pain_title, R.string.basicPurpose_pain_explain),
        )

        // For a page not in the map, the title and explanation are left as the layout had them.
        // The title is formatted with the user's nickname.
        pageMap[page]?.let { (title,explain) ->
            binding.txtTitle.text = getMyString(title, basicInfoViewModel.getNickName())
            // With no explanation the text becomes null and the view is hidden.
            binding.txtExplain.text = explain?.let{ getMyString(it) }
            binding.txtExplain.visibility = if(explain == null) View.GONE else View.VISIBLE
        }
    }

    private fun setButtonView(page: Int?){
        val binding = binding
        val btnMain = listOf(binding.btn1.txtMain, binding.btn2.txtMain, binding.btn3.txtMain, binding.btn4.txtMain, binding.btn5.txtMain)
        val btnSub  = listOf(binding.btn1.txtSub, binding.btn2.txtSub, binding.btn3.txtSub, binding.btn4.txtSub, binding.btn5.txtSub)

        // Pages 5 to 8 share one answer set, while pages 4 and 9 have their own; other pages leave
        // the button texts unchanged.
        val mainRes = when(page){
            4 -> {   listOf(R.string.basicPurpose_btn_1,     R.string.basicPurpose_btn_2,     R.string.basicPurpose_btn_3,     R.string.basicPurpose_btn_4,     R.string.basicPurpose_btn_5)}
            5,6,7,8 -> listOf(R.string.basic_often_btn_1,       R.string.basic_often_btn_2,      R.string.basic_often_btn_3,      R.string.basic_often_btn_4,      R.string.basic_often_btn_5)
            9 -> {      listOf(R.string.basic_quality_1,        R.string.basic_quality_2,        R.string.basic_quality_3,        R.string.basic_quality_4,        R.string.basic_quality_5)}
            else -> null
        }

        // Only the frequency pages show sub texts; the first button has none
        val subRes = when(page){
            5,6,7,8 -> {  listOf(null, R.string.basic_often_btn_2_sub,  R.string.basic_often_btn_3_sub,  R.string.basic_often_btn_4_sub,  R.string.basic_often_btn_5_sub)}
            else -> null
        }

        // Each main text gets the string at its index, so a list shorter than five would leave
        // later buttons untouched.
        btnMain.forEachIndexed { index, textView ->
            mainRes?.getOrNull(index)?.let { textView.text = getMyString(it) }
        }

        // With a null resource the sub text is cleared and hidden. On page 5, button 1 is hidden
        // and buttons 2 to 5 are shown.
        btnSub.forEachIndexed { index, textView ->
            subRes?.getOrNull(index)?.let {
                textView.text = getMyString(it)
                textView.visibility = View.VISIBLE
            } ?: run {
                textView.text = ""
                textView.visibility = View.GONE
            }
        }


    }


    private fun setClickListeners() {
        btnList.forEachIndexed { index, binding ->
            binding.root.setOnClickListener { view ->
                // Accept only the first tap until the next page is shown
                if(!clicked){
                    clicked = true
                    setButtonView(view)
                    binding.txtSub.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                    // Page 4 passes the button's visible text, which is mapped back to an action
                    // by string comparison. Other pages pass the 1-based position, so the third
                    // button sends 3.
                    if (page==4) setButtonClicked(binding.txtMain.text.toString())
                    else         setButtonClicked(index+1)
                    // Starts the delayed page change without waiting for the answer to be saved.
                    getToNextPage()
                }
                }

            }
        }

    /**
     * Highlights the tapped button and darkens the other four, while the tapped one keeps full
     * opacity.
     */
    private fun setButtonView(view: View){
        makeBlue(view)

        btnList.forEachIndexed { _, binding ->
            if (binding.root != view) {
                makeDark(binding.root)
            } else {
                view.alpha = 1f
            }
        }
    }

    /**
     * Matches the text against the page-4 button strings, so unmatched text falls back to
     * "enter_sleep". It stores the result as the purpose and updates the saved basic info.
     */
    private fun setButtonClicked(purpose: String) = lifecycleScope.launch{
        val action = when(purpose){
            getMyString(R.string.basicPurpose_btn_1) -> "enter_sleep"
            getMyString(R.string.basicPurpose_btn_2) -> "wake_up_often"
            getMyString(R.string.basicPurpose_btn_3) -> "hard_to_wake_up"
            getMyString(R.string.basicPurpose_btn_4) -> "tired_all_day"
            getMyString(R.string.basicPurpose_btn_5) -> "short_sleep"
            else -> "enter_sleep"
        }
        pushEvent(action)

        basicInfoViewModel.setPurpose(action)
        basicInfoViewModel.updateUserBasicInfo()
    }

    /**
     * Only logs the answer; pages 5 to 9 store nothing in the view model here. An id outside 1 to
     * 5, or any other page, yields a null action.
     */
    private fun setButtonClicked(buttonId: Int){
        Log.d("mainTag","buttonId $buttonId")
        val action = when(page){
            5,6,7,8 -> when(buttonId){
                        1 -> "not_at_all"
                        2 -> "occasionally"
                        3 -> "sometimes"
                        4 -> "often"
                        5 -> "always"
                        else -> null
            }
            9 -> when(buttonId){
                1 -> "very_poor"
                2 -> "poor"
                3 -> "normal"
                4 -> "good"
                5 -> "very_good"
                else -> null
            }
            else -> null
        }
        pushEvent(action)
    }

    private fun getToNextPage() = lifecycleScope.launch {
        // Delays the page change so the highlight stays visible for a moment.
        delay(600)
        basicInfoViewModel.toNextPage()
        // Uses this instance's own page, not the value the view model holds after advancing. It
        // also assumes the host activity is a BasicInfoActivity.
        if(page == 9){
            parentFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.fade_in_fast,
                    R.anim.fade_out_fast,
                    R.anim.fade_in_fast,
                    R.anim.fade_out_fast
                )
                .replace(R.id.layout_basicinfo_body, OnboardCustomizeFragment())
                .commitAllowingStateLoss()
            (activity as BasicInfoActivity).makeProgressGone(300)
        }
        else{
            resetFragment()
        }
    }

    /**
     * Logs the button event under the scene name plus "_Button", with this page's label and the
     * chosen action, which may be null.
     */
    internal fun pushEvent(action: String?){
        AmplitudeModule.pushAmplitudeEvent(
            "${SCENE}_Button",
            ArrayMap<String, Any?>().apply {
                put("label", currentLabel)
                put("action", action)
            }
        )
    }
}
