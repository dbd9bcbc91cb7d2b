/*
 * Collects a nickname, a four-character birth year and a gender choice, and enables the complete
 * button only while all three are valid. Two text watchers and three gender tiles each set one of
 * the flags isNickname, isBirth and isGender, restyle their own view, then call checkAllFilled. A
 * click on the enabled button sends an analytics event and a user update through updateUserData,
 * then replaces this fragment with BasicPurposeFragment.
 */
package com.zenbetra.miraclenight_android.A_BasicInfo

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zenbetra.miraclenight_android.A_Login.UserModule
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.M_Amplitude.EventFrame
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.FragmentBasicInfoBinding
import com.zenbetra.miraclenight_android.databinding.ItemBasicSelectBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BasicInfoFragment : Fragment() {
    private val SCENE = "BasicInfo"
    /**
     * Scoped to the activity rather than this fragment, so the page set here is shared with other
     * fragments of that activity.
     */
    private val basicInfoViewModel: UserInfoViewModel by lazy { ViewModelProvider(requireActivity())[UserInfoViewModel::class.java] }
    /**
     * Set in onAttach; every color and drawable lookup below goes through it.
     */
    private lateinit var mContext: Context

    /**
     * checkAllFilled needs all three flags true; isGender never returns to false once a tile is
     * picked.
     */
    private var isNickname: Boolean = false
    private var isBirth: Boolean = false
    private var isGender: Boolean = false
    /**
     * The highlighted tile, kept so the next pick can dim it; null until the first tap.
     */
    private var clickedGenderView: ItemBasicSelectBinding? = null
    /**
     * Taken from the tile's displayed label, so the stored gender is the localized string text,
     * not a fixed code.
     */
    private var clickedGender: String? = null

    private lateinit var binding: FragmentBasicInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Runs on every view creation, including a return from the back stack.
        AmplitudeModule.pushAmplitudeEvent(
            SCENE
        )

        binding = FragmentBasicInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        basicInfoViewModel.setPage(1)
        setView()
        setClickListeners()
    }

    private fun setView() {
        binding.btnMan.imgGender.text = "🙋🏻‍♂️"
        binding.btnMan.txtGender.text = getString(R.string.userInfo_gender_man)
        binding.btnWoman.imgGender.text = "🙋🏻‍♀️"
        binding.btnWoman.txtGender.text = getString(R.string.userInfo_gender_woman)
        binding.btnElse.imgGender.text = "👤"
        binding.btnElse.txtGender.text = getString(R.string.userInfo_gender_else)
    }

    /**
     * This and setViewUnclicked only swap the field's tint to show whether it currently holds a
     * valid value.
     */
    private fun setViewClicked(editTextView: AppCompatEditText) {
        editTextView.setBackgroundTintList(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    mContext,
                    R.color.main_blue
                )
            )
        )
    }

    private fun setViewUnclicked(editTextView: AppCompatEditText) {
        editTextView.setBackgroundTintList(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    mContext,
                    R.color.unclicked_blue
                )
            )
        )
    }

    private fun setClickListeners() {
        binding.inputNickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Any non-empty text counts, so a single space sets isNickname.
                if (binding.inputNickname.text?.length?.let { it > 0 } == true) {
                    setViewClicked(binding.inputNickname)
                    isNickname = true
                } else {
                    setViewUnclicked(binding.inputNickname)
                    isNickname = false
                }
                // Runs on every edit, so emptying a valid field disables the button at once.
                checkAllFilled()
            }
        })

        binding.inputBirth.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Only the length is checked: 1999 passes, while 199 or 19990 leave isBirth false.
                if (binding.inputBirth.text?.length?.let { it == 4 } == true) {
                    setViewClicked(binding.inputBirth)
                    isBirth = true
                } else {
                    setViewUnclicked(binding.inputBirth)
                    isBirth = false
                }
                checkAllFilled()
            }
        })

        binding.btnComplete.setOnClickListener {
            // Re-checks the flags so the update and navigation run only when all three are true.
            if (checkAllFilled()) {
                // updateUserData launches a coroutine and returns at once, so navigation does not
                // wait for it.
                updateUserData()
                getToNextPage()
            }
        }

        binding.btnMan.layoutGender.setOnClickListener {
            setGender(binding.btnMan)
        }

        binding.btnWoman.layoutGender.setOnClickListener {
            setGender(binding.btnWoman)
        }

        binding.btnElse.layoutGender.setOnClickListener {
            setGender(binding.btnElse)
        }
    }

    private fun setGender(btnView: ItemBasicSelectBinding) {
        // Dims the previous tile first; tapping the same tile again dims then re-highlights it, so
        // it stays selected.
        clickedGenderView?.let {
            setUnClicked(it)
        }
        setClicked(btnView)
        clickedGenderView = btnView
        clickedGender = btnView.txtGender.text.toString()
        isGender = true
        checkAllFilled()
    }

    private fun setClicked(btnView: ItemBasicSelectBinding) {
        btnView.imgBackground.background =
            ContextCompat.getDrawable(
                mContext,
                R.drawable.button_userinfo_clicked_background
            )
        // Full opacity marks the selection; setUnClicked drops the same three views to 0.5.
        btnView.imgBackground.alpha = 1f
        btnView.imgGender.alpha = 1f
        btnView.txtGender.alpha = 1f
    }

    private fun setUnClicked(btnView: ItemBasicSelectBinding) {
        btnView.imgBackground.background =
            ContextCompat.getDrawable(
                mContext,
                R.drawable.button_userinfo_unclicked_background
            )
        btnView.imgBackground.alpha = 0.5f
        btnView.imgGender.alpha = 0.5f
        btnView.txtGender.alpha = 0.5f
    }

    /**
     * Recomputes the button state on every call and returns it for the complete handler.
     */
    private fun checkAllFilled(): Boolean {
        return if (isNickname && isBirth && isGender) {
            enableCompleteButton(true)
            true
        } else {
            enableCompleteButton(false)
            false
        }
    }

    private fun enableCompleteButton(enable: Boolean) {
        if (enable) {
            binding.btnComplete.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            binding.btnComplete.background =
                AppCompatResources.getDrawable(mContext, R.drawable.button_clicked_blue)
            binding.btnComplete.isEnabled = true
        } else {
            binding.btnComplete.setTextColor(ContextCompat.getColor(mContext, R.color.text_gray_77))
            binding.btnComplete.background =
                AppCompatResources.getDrawable(mContext, R.drawable.button_unclicked_gray)
            binding.btnComplete.isEnabled = false
        }
    }

    /**
     * Runs on the main dispatcher because it reads view text.
     */
    private fun updateUserData() = lifecycleScope.launch(Dispatchers.Main) {
        // For input 1999, the event gets the string "1999" while the update map gets the Long
        // 1999.
        val birthYear = binding.inputBirth.text.toString().toLong()
        val nickname = binding.inputNickname.text
        val eventName = binding.btnComplete.text.toString()

        val eventPropMap: ArrayMap<String, Any> = ArrayMap()
        eventPropMap["scene"] = SCENE
        eventPropMap["name"] = nickname.toString()
        eventPropMap["birthyear"] = birthYear.toString()
        // Set together with isGender in setGender, so here it holds the tile label.
        eventPropMap["gender"] = clickedGender.toString()

        AmplitudeModule.pushActionTrack(
            EventFrame(
                "BasicInfo_Button",
                eventName,
                null,
                null,
                eventPropMap
            )
        )

        val updateInfo = hashMapOf(
            "nickname" to nickname.toString(),
            "birth" to birthYear,
            "gender" to clickedGender,
        )
        UserModule.updateUser(updateInfo)
    }

    private fun getToNextPage() {
        // Fast fades for enter, exit and the back-stack reversal; addToBackStack lets back return
        // to this page.
        parentFragmentManager.beginTransaction().setCustomAnimations(
            R.anim.fade_in_fast,
            R.anim.fade_out_fast,
            R.anim.fade_in_fast,
            R.anim.fade_out_fast
        ).replace(R.id.fragment_layout, BasicPurposeFragment()).addToBackStack(null)
            .commitAllowingStateLoss()
    }
}
