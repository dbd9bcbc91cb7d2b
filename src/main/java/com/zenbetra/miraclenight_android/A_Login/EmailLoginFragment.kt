/*
 * Runs an email-and-password sign-in screen. Two text watchers re-check the inputs on every edit
 * and switch the sign-in button between enabled and disabled styling. Tapping the button passes
 * both strings to FirebaseAuth. On success, an unverified account gets a popup, a verification
 * mail and a sign-out, while a verified one has its user record loaded through FirebaseModule and
 * is sent to BasicInfoActivity or HomeActivity. The two Firebase credential exceptions each map to
 * a popup, and every button tap is logged to Amplitude with the current email text.
 */
package com.zenbetra.miraclenight_android.A_Login

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.ArrayMap
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.zenbetra.miraclenight_android.A_BasicInfo_B.BasicInfoActivity
import com.zenbetra.miraclenight_android.B_Home.HomeActivity
import com.zenbetra.miraclenight_android.LoadingDialog
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.M_DataManager.PreferenceHelper
import com.zenbetra.miraclenight_android.M_Firebase.FirebaseModule
import com.zenbetra.miraclenight_android.P_Dialog.OneButtonDialog
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.FragmentEmailLoginBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EmailLoginFragment() : Fragment() {
    private val SCENE = "EmailLogin"
    /**
     * Inflated once per fragment instance, so if onViewCreated runs again it attaches listeners to
     * the same views; watchersAdded stops the text watchers from being stacked a second time.
     */
    private val binding by lazy { FragmentEmailLoginBinding.inflate(layoutInflater) }
    val mAuth: FirebaseAuth by lazy { FirebaseAuth.getInstance() }
    lateinit var mContext: Context
    private lateinit var dialog: LoadingDialog
    private val prefs: SharedPreferences by lazy { PreferenceHelper.defaultPrefs(mContext) }
    private var emailChecked = false
    private var passwordChecked = false
    /**
     * Time in milliseconds of the last accepted sign-in tap; starting at 0 lets the first tap
     * through.
     */
    private var mBackWait:Long = 0
    private var watchersAdded = false


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AmplitudeModule.pushAmplitudeEvent(SCENE)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must exist before any sign-in tap, because doSignIn shows and dismisses this dialog.
        dialog= LoadingDialog(mContext)
        setClickListener()
    }

    private fun setClickListener(){
        // Focusing a field wipes it, which fires afterTextChanged with an empty string, marks that
        // field invalid and greys out the sign-in button.
        binding.emailInput.setOnFocusChangeListener { view, b ->
            if (b) binding.emailInput.setText(null)
        }
        if (!watchersAdded) binding.emailInput.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                emailChecked= checkValidEmail(binding.emailInput.text.toString())
                checkEnableSignIn()
            }
        })
        binding.passwordInput.setOnFocusChangeListener { view, b ->
            if (b) binding.passwordInput.setText(null)
        }
        if (!watchersAdded) binding.passwordInput.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                passwordChecked= checkValidPassword(binding.passwordInput.text.toString())
                checkEnableSignIn()
            }
        })
        watchersAdded = true


        binding.signInBtn.setOnClickListener {
            // Ignores taps less than 2 seconds apart: after an accepted tap at 10000 ms, a tap at
            // 11500 is dropped (1500 < 2000) and a tap at 12000 is accepted.
            if(System.currentTimeMillis() - mBackWait >= 2000) {
                mBackWait = System.currentTimeMillis()
                pushEvent(binding.signInBtn.text.toString())
                doSignIn()
            }
        }
        binding.btnQuit.setOnClickListener {
            pushEvent("quit")
            parentFragmentManager.popBackStack()
        }
        binding.findPasswordBtn.setOnClickListener {
            pushEvent(binding.findPasswordBtn.text.toString())
            getToNextPage(FindPasswordFragment())
        }
    }


    /**
     * Shows the loading dialog, then starts an asynchronous Firebase sign-in; every outcome
     * dismisses the dialog before branching.
     */
    private fun doSignIn(){
        requireActivity().run{
            this.runOnUiThread{
                dialog.show()
            }
        }
        mAuth.signInWithEmailAndPassword(
            binding.emailInput.text.toString(),
            binding.passwordInput.text.toString()
        )
            .addOnSuccessListener {
                dialog.dismiss()
                // Runs on the IO dispatcher because FirebaseModule.getUserData is suspending; the
                // popup branch switches back to Main for its UI work.
                lifecycleScope.launch(Dispatchers.IO){
                    if(mAuth.currentUser?.isEmailVerified!= true){
                        //인증 안 된 이메일
                        withContext(Dispatchers.Main){
                            showPopup(
                                    getString(R.string.verifyEmail_popup_title),
                                    getString(R.string.verifyEmail_popup_content)
                            )
                            // The verification mail goes to the user captured before signOut, and
                            // the sign-out ensures an unverified account is not left signed in.
                            mAuth.useAppLanguage()
                            mAuth.currentUser?.sendEmailVerification()
                            mAuth.signOut()
                        }
                    }else{
                        FirebaseModule.getUserData().run {
                            Log.d("mainTag", "user is ${this?.email}")
                            // A signed-in user with no stored record is sent to LoginActivity
                            // instead of going further.
                            if (this == null) {
                                startActivity(Intent(mContext, LoginActivity::class.java))
                                requireActivity().overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast)
                            } else {
                                AmplitudeModule.setIdentify()
                                movePageByProperty()
                            }
                        }
                    }
                }
            }
            .addOnFailureListener {
                Log.d("mainTag", "addOnFailureListener")
                dialog.dismiss()
                // Only these two exception types show a popup; any other failure just closes the
                // loading dialog silently.
                if (it is FirebaseAuthInvalidUserException) {
                    val title = getString(R.string.email_not_exist_popup_title)
                    showPopup(title, getString(R.string.email_not_exist_popup_content))
                } else if (it is FirebaseAuthInvalidCredentialsException) {
                    val title = getString(R.string.wrong_password_popup_title)
                    showPopup(title, getString(R.string.wrong_password_popup_content))
                }
            }

    }



    /**
     * The button is enabled only when both fields currently pass their checks.
     */
    private fun checkEnableSignIn(){
        if(!emailChecked || !passwordChecked) enableSignIn(false) else enableSignIn(true)
    }
    private fun enableSignIn(signUp :Boolean){
        if(signUp){
            binding.signInBtn.isEnabled =true
            binding.signInBtn.backgroundTintList= ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.main_blue))
            binding.signInBtn.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        }else{
            binding.signInBtn.isEnabled =false
            binding.signInBtn.backgroundTintList= ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.text_gray_26))
            binding.signInBtn.setTextColor(ContextCompat.getColor(mContext, R.color.text_gray_128))
        }
    }
    private fun checkValidEmail(email:String):Boolean{
        return if(!email.contains("@") || email.contains(" ")||!email.contains("."))  false
        else true
    }
    /**
     * Accepts any password of six or more characters: "12345" fails and "123456" passes.
     */
    private fun checkValidPassword(password:String):Boolean{
        return if(password.length<6)  false
        else true
    }

    /**
     * Shows a single-button dialog that closes when its callback fires; the string passed to the
     * callback is ignored.
     */
    fun showPopup(title: String, content: String?=null) {
        val customDialog = OneButtonDialog(
                mContext,
                title,
                content,
        )
        customDialog.setOnDialogClickListener(object :
                OneButtonDialog.OnOneButtonDialogClickListener {
            override fun onCallback(toast: String) {
                customDialog.dismiss()
            }
        })


        customDialog.show()
    }
    /**
     * Swaps the fragment in fragment_login_full and adds it to the back stack, so popBackStack or
     * the back key returns to this screen.
     */
    private fun getToNextPage(nextFragment: Fragment){
        parentFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.fade_in_fast, R.anim.fade_out_fast,R.anim.fade_in_fast, R.anim.fade_out_fast)
            .addToBackStack(null)
            .replace(R.id.fragment_login_full, nextFragment).commit()
    }
    /**
     * Loads the user record again: a null record, or one missing nickname or purpose, leads to
     * BasicInfoActivity, otherwise HomeActivity. The host activity is then finished so back does
     * not return to login.
     */
    suspend fun movePageByProperty() {
        FirebaseModule.getUserData().run{
            val intent = if(this?.nickname == null || this.purpose==null) { Intent(mContext, BasicInfoActivity::class.java)}
            else Intent(mContext, HomeActivity::class.java)
            startActivity(intent)
            requireActivity().overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast)
            requireActivity().finish()
        }
    }

    private fun pushEvent(action: String){
        // Logs under the event name "EmailLogin_Button".
        AmplitudeModule.pushAmplitudeEvent("${SCENE}_Button", ArrayMap<String,Any>().apply {
            this["action"] = action
            // Stores the field's Editable itself rather than a String copy.
            this["email"]= binding.emailInput.text
        })
    }

}
