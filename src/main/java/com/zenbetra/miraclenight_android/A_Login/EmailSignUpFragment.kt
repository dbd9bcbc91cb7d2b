/*
 * Runs an email sign-up screen that keeps the sign-up button enabled only while the first password
 * has at least six characters and both password fields match. A tap creates a FirebaseAuth account
 * from the email and the first password. On success it starts UserModule.signUp on an IO
 * coroutine, sends a verification email, signs the new user out and pops back to the previous
 * screen. Failures show a popup when the email is already used and a toast otherwise. Screen entry
 * and button taps go to AmplitudeModule, with events named after SCENE.
 */
package com.zenbetra.miraclenight_android.A_Login

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.ArrayMap
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.zenbetra.miraclenight_android.LoadingDialog
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.M_DataManager.BasicModule
import com.zenbetra.miraclenight_android.P_Dialog.OneButtonDialog
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.FragmentEmailSignUpBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EmailSignUpFragment: Fragment() {

    /**
     * Set in onAttach, so anything that reads it before the fragment is attached throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext:Context
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }
    private val SCENE = "EmailSignUp"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AmplitudeModule.pushAmplitudeEvent(SCENE)
    }
    /**
     * Created once per fragment instance and kept across view recreation, so a fragment returning
     * from the back stack gets the same views and the listeners already on them.
     */
    internal val binding by lazy {FragmentEmailSignUpBinding.inflate(layoutInflater)}
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    private lateinit var dialog: LoadingDialog
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog = LoadingDialog(mContext)
        setView()
        setClickListener()
    }

    /**
     * Time of the last accepted sign-up tap, in milliseconds. It starts at 0, so the first tap
     * always passes the 5000 ms check.
     */
    private var mBackWait:Long = 0
    /**
     * The same EditTexts survive view recreation because the binding is lazy. Without this flag,
     * every onViewCreated would stack another TextWatcher and run validation once more per edit.
     * Focus listeners need no guard because each set call replaces the previous one.
     */
    private var watchersAdded = false
    private fun setView(){
        binding.apply{
            textEmailSignin.text = BasicModule.colorText(getString(R.string.emailSignUp_sign_in), Color.rgb(133, 161, 241))

            txtTermsPolicy.movementMethod = LinkMovementMethod.getInstance()
            txtTermsPolicy.setText(BasicModule.termsPolicyClickable(mContext, getString(R.string.emailSignUp_terms_of_use), SCENE+"_Button"), TextView.BufferType.SPANNABLE)
        }
    }

    private fun setClickListener(){
        binding.apply {
            password1Input.setOnFocusChangeListener{ _, focused->
                if(focused){
                    // Clearing the field fires afterTextChanged, so focusing either field re-runs
                    // validation and disables the button until both entries are typed again.
                    password1Input.setText(null)
                }
            }

            if(!watchersAdded) password1Input.addTextChangedListener(object: TextWatcher{
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

                }
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }
                override fun afterTextChanged(s: Editable?) {
                    checkValidPassword()
                }
            })
            password2Input.setOnFocusChangeListener{ _, focused->
                if(focused){
                    password2Input.setText(null)
                }
            }

            if(!watchersAdded) password2Input.addTextChangedListener(object: TextWatcher{
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

                }
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }
                override fun afterTextChanged(s: Editable?) {
                    checkValidPassword()
                }
            })

            watchersAdded = true

            textEmailSignin.setOnClickListener {
                parentFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.fade_in_fast, R.anim.fade_out_fast, R.anim.fade_in_fast, R.anim.fade_out_fast)
                    .addToBackStack(null)
                    .replace(R.id.fragment_login_full, EmailLoginFragment())
                    .commit()
            }

            // Ignores repeated taps within 5 seconds
            signUpBtn.setOnClickListener {
                // Example: a tap at time t passes and stores t. A second tap at t+3000 is ignored,
                // and one at t+5000 passes again.
                if(System.currentTimeMillis()-mBackWait >= 5000){
                    Log.d("mainTag","nicetry")
                    mBackWait = System.currentTimeMillis()
                    pushEvent(signUpBtn.text.toString())
                    doSignUp()
                }
            }

            btnQuit.setOnClickListener {
                pushEvent("quit")
                parentFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Resolved on first use, so FirebaseAuth.getInstance runs only when the user signs up or a
     * verification email is sent.
     */
    private val mAuth by lazy{FirebaseAuth.getInstance()}
    private fun doSignUp(){
        val email = binding.emailInput.text.toString()
        // Only the first password is submitted. The second field matters only through
        // checkValidPassword, which keeps the button disabled until both fields agree.
        val password = binding.password1Input.text.toString()

        mAuth.createUserWithEmailAndPassword(email, password)
            .addOnCompleteListener { task: Task<AuthResult?> ->
                if (task.isSuccessful) {
                    // The UserModule call runs on an IO coroutine, and sendVerificationEmail
                    // starts right after without waiting, so the two run in no fixed order.
                    lifecycleScope.launch(Dispatchers.IO) {
                        UserModule.signUp(

                            mContext
                            ,binding.emailInput.text.toString()
                            ,"새벽"
                        )
                    }
                    sendVerificationEmail()
                } else {
                    val exception = task.exception
                    val errorCode = exception?.message
                    Log.d("mainTag", "errorMessage $errorCode")

                    // Errors are told apart by comparing the exact exception message text. Any
                    // other wording, or a null exception, falls through to the generic toast.
                    when(errorCode){
                        "The email address is already in use by another account." -> {
                            showPopup(getString(R.string.email_already_exist_popup_title), getString(R.string.email_already_exist_popup_content))
                        }

                        else -> {
                            Toast.makeText(mContext, getString(R.string.toast_fail), Toast.LENGTH_SHORT).show()
                        }
                    }

                }
            }
        }


    private fun sendVerificationEmail(){
        // Makes Firebase send the verification email in the app's current locale.
        mAuth.useAppLanguage()
        // If no user is signed in, nothing is sent and no feedback appears.
        mAuth.currentUser?.let {
            it.sendEmailVerification()
                .addOnCompleteListener {
                    if(it.isSuccessful){
                        showPopup(getString(R.string.verifyEmail_send_popup_title), getString(R.string.verifyEmail_send_popup_content))
                        parentFragmentManager.popBackStack()
                    }else{
                        Toast.makeText(mContext, getString(R.string.toast_fail), Toast.LENGTH_SHORT).show()
                    }
                    // Runs whether or not sending succeeded, so the new account is never left
                    // signed in from this screen.
                    mAuth.signOut()
                }
        }

    }

    private var passwordChecked:Boolean = false
    /**
     * Runs after every edit of either password field. Example: "abc12" has five characters and
     * shows the not_6 warning. "abcdef" against "abcdeg" shows the not_match warning and tints the
     * second field red. "abcdef" twice hides the warning, restores white and enables the button.
     */
    private fun checkValidPassword(){
        val password1 = binding.password1Input.text.toString()
        val password2 = binding.password2Input.text.toString()

        when{
            password1.length >= 6 && password1 == password2 ->{
                hideWarning()
                passwordNotMatch(true)
                passwordChecked = true
            }
            else ->{
                // A too-short password leaves the second field's tint unchanged, so red from an
                // earlier mismatch can remain.
                if(password1.length < 6) showWarning(getString(R.string.emailSignUp_not_6))
                else if (password1 != password2) {
                    showWarning(getString(R.string.emailSignUp_not_match))
                    passwordNotMatch(false)
                }
                passwordChecked = false
            }
        }
        enableSignIn(passwordChecked)
    }
    private fun showWarning(warn:String){
        binding.apply {
            warningText.visibility = View.VISIBLE
            warningText.text = warn
        }
    }
    private fun hideWarning(){
        binding.apply {
            warningText.visibility = View.GONE
        }
    }
    private fun passwordNotMatch(match:Boolean){
        // White marks a match and red a mismatch. The tint is applied to the second password field
        // only.
        val color = if(match) Color.rgb(255,255,255) else Color.rgb(224, 60, 50)
        binding.password2Input.backgroundTintList = ColorStateList.valueOf(color)
    }
    private var subscribeChecked = true
    /**
     * Changes the enabled state and the tints together, so the button's look always matches
     * whether it accepts taps.
     */
    private fun enableSignIn(signUp:Boolean){
        if(signUp){
            binding.signUpBtn.isEnabled = true
            binding.apply {
                signUpBtn.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.main_blue))
                signUpBtn.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            }
        }
        else{
            binding.signUpBtn.isEnabled = false
            binding.apply {
                signUpBtn.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.text_gray_26))
                signUpBtn.setTextColor(ContextCompat.getColor(mContext, R.color.text_gray_128))
            }
        }
    }
    private fun showPopup(title: String, content: String? = null){
        // This local dialog shadows the LoadingDialog field of the same name, so the callback
        // below dismisses only this popup.
        val dialog = OneButtonDialog(mContext, title, content)
        dialog.setOnDialogClickListener(object: OneButtonDialog.OnOneButtonDialogClickListener {
            override fun onCallback(toast: String) {
                // Any exception thrown while dismissing is caught and ignored.
                try {
                    dialog.dismiss()
                }catch (e:java.lang.Exception){}
            }
        })
        dialog.show()
    }

    private fun pushEvent(actionText:String){
        // Button events use SCENE plus "_Button", which keeps them apart from the screen-entry
        // event logged in onCreate.
        AmplitudeModule.pushAmplitudeEvent(SCENE + "_Button",
            ArrayMap<String, Any>().apply {
                put("action", actionText)
                put("email", binding.emailInput.text)
            }
        )
    }
}
