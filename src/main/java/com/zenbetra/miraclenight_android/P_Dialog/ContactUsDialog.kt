/*
 * Shows a contact form that asks for a contact detail and a message, and saves them as an error
 * report. Korean builds ask for an 11-digit phone number starting with 010; other builds ask for
 * an email, prefilled from the signed-in account. Text watchers on both fields recheck them after
 * every edit and turn the submit button on or off. Submitting logs an analytics event, writes the
 * report through FirebaseModule, closes this dialog and opens a confirmation popup.
 */
package com.zenbetra.miraclenight_android.P_Dialog

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.ArrayMap
import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import com.zenbetra.miraclenight_android.B_Archive.makeGone
import com.zenbetra.miraclenight_android.B_Archive.makeInVisible
import com.zenbetra.miraclenight_android.B_Archive.makeVisible
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.M_Amplitude.EventFrame
import com.zenbetra.miraclenight_android.M_DataManager.BasicModule
import com.zenbetra.miraclenight_android.M_DataManager.PreferenceHelper
import com.zenbetra.miraclenight_android.M_Firebase.FirebaseModule
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.DialogContactUsBinding
import androidx.core.content.ContextCompat
import java.util.Calendar

/**
 * totalSleep may be null and is written into the report unchanged.
 */
class ContactUsDialog(private val mContext : Context, private val totalSleep : Long?) : Dialog(mContext) {

    private val auth : FirebaseAuth by lazy {
        FirebaseAuth.getInstance()
    }
    private lateinit var binding : DialogContactUsBinding
    private val prefs : SharedPreferences by lazy { PreferenceHelper.defaultPrefs(mContext) }
    /**
     * SCENE is both the scene argument of every EventFrame and its "scene" property.
     */
    private final val SCENE = "Error_Modal"

    override fun onStart() {
        super.onStart()
        // Replaces the window's default background with a transparent one, so only the inflated
        // layout draws.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    open override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 다이얼로그 binding
        binding = DialogContactUsBinding.inflate(layoutInflater)

        // setView only touches views of the inflated binding, so it can run before setContentView.
        setView()
        setContentView(binding.root)
        // The listeners are added after setView, so the prefilled email does not fire
        // checkIsSubmitValid. The button keeps its layout state until the first edit.
        setClickListeners()
    }

    private fun setView() {
        var inputType = InputType.TYPE_CLASS_TEXT
        if(BasicModule.isKorean()) { // 국내용 앱일 땐 전화번호 입력 받기
            makeVisible(binding.txtTerm)
            // The 11-character cap matches the length that checkIsPhoneValid requires.
            binding.reportEmail.filters = arrayOf(InputFilter.LengthFilter(11)) // 글자수 타입 제한
            inputType = InputType.TYPE_CLASS_NUMBER
        } else { // 해외용 앱일 땐 이메일 입력 받기
            makeInVisible(binding.txtTerm)
            // Falls back to the stored "uid" preference, then to "", when there is no account
            // email.
            binding.reportEmail.setText(auth.currentUser?.email ?: PreferenceHelper.get(prefs, "uid", ""))
        }
        binding.reportEmail.inputType = inputType

        // This second check runs last. Non-Korean builds end with txtTerm GONE, so it takes no
        // space and overrides the INVISIBLE set above.
        if(BasicModule.isKorean()) {
            makeVisible(binding.txtTerm)
        } else {
            makeGone(binding.txtTerm)
        }
    }

    private fun setClickListeners() {
        // 문의 보내기 버튼
        binding.btnReportSubmit.setOnClickListener {
            // The event label is the button's current text, and it is pushed before the report is
            // written.
            pushEvent(binding.btnReportSubmit.text.toString())
            // The report reads the field texts as they are at the moment of the click.
            firebaseErrorReport()
            dismiss()
            // The confirmation is a separate dialog built on the same context, so it can show
            // after this one is dismissed.
            showPopup()
        }

        // 문의 내용 입력 감지
        binding.reportContext.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                Log.d("mainTag", "doAfterTextChanged")
                checkIsSubmitValid()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.reportEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                checkIsSubmitValid()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // 닫기 버튼
        binding.quitBtn.setOnClickListener {
            pushEvent("quit")
            dismiss()
        }
    }

    /**
     *  1. 연락처, 2. 문의사항 적혀있는지 확인
     */
    private fun checkIsSubmitValid() {

        // Only an empty field fails here; a message of just spaces counts as filled.
        val isTextValid = !binding.reportContext.text.isNullOrEmpty()
        // 국내용 앱은 전화번호 입력을 받음
        val isEmailValid = if(BasicModule.isKorean()) {
            // For example, "01012345678" passes, "0101234567" fails on length and "02123456789"
            // fails on prefix.
            checkIsPhoneValid(binding.reportEmail.text.toString())
        } else { // 해외용 앱은 email 입력을 받음
            !binding.reportEmail.text.isNullOrEmpty()
        }

        val isBtnEnabled = isTextValid && isEmailValid
        setButtonView(isBtnEnabled)
    }

    private fun checkIsPhoneValid(phoneNum : String) : Boolean {
        return phoneNum.length == 11 && phoneNum.startsWith("010")
    }

    /**
     * An enabled button gets the blue tint with white text; a disabled one gets gray tint and gray
     * text and ignores clicks.
     */
    private fun setButtonView(isEnabled : Boolean) {
        Log.d("mainTag", "setButtonView $isEnabled")
        if (isEnabled) {
            binding.btnReportSubmit.isEnabled = true
            binding.btnReportSubmit.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.main_blue))
            binding.btnReportSubmit.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        } else {
            binding.btnReportSubmit.isEnabled = false
            binding.btnReportSubmit.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.text_gray_37))
            binding.btnReportSubmit.setTextColor(ContextCompat.getColor(mContext, R.color.text_gray_128))
        }
    }

    /**
     * 오류 새보 보내기 data와 함께 firebase에 저장
     */
    private fun firebaseErrorReport() {
        //접수날짜
        val calendar = Calendar.getInstance()
        // The current moment as a Date, stored under "date".
        val currentTime = calendar.time

        //연락처
        val email = binding.reportEmail.text.toString()
        val context = binding.reportContext.text.toString()
        val user = auth.currentUser
        // Requires a signed-in user; with none, the !! throws a NullPointerException before
        // anything is saved.
        val uid = user!!.uid
        // Defaults to "" when no nickname has been stored.
        val nickname = PreferenceHelper.get(prefs, "nickname", "")

        //Firebase에 저장
        val submitForm = hashMapOf(
                "date" to currentTime,
                "email" to email,
                "nickName" to nickname,
                "isComplete" to false,
                "text" to context,
                "uid" to uid,
                "uuid" to "android",
                "appVersion" to "2.2.12",
                "totalSleep" to totalSleep
        )
        // Every new report is saved with isComplete false and a fixed appVersion string.
        FirebaseModule.createFile("questions", submitForm)
    }

    private fun showPopup() {
        val title = mContext.getString(R.string.contact_complete_title)
        val content = mContext.getString(R.string.contact_complete_content)
        val customDialog = OneButtonDialog(mContext, title, content)
        // The popup's callback only closes it; the toast argument is ignored.
        customDialog.setOnDialogClickListener(object : OneButtonDialog.OnOneButtonDialogClickListener {
            override fun onCallback(toast: String) {
                customDialog.dismiss()
            }
        })
        customDialog.show()
    }


    /**
     * Each event carries the contact field's current text and a fixed question text in its
     * properties.
     */
    private fun pushEvent(action : String) {
        AmplitudeModule.pushActionTrack(EventFrame(
            SCENE,
            action,
            "오류사항 문의하기",
            null,
            ArrayMap<String, Any>().apply {
                put("scene", SCENE)
                put("email", binding.reportEmail.text.toString())
                put("text", "이용권을 구매하는 데 문제가 있으신가요?")
            }
        ))
    }

}
