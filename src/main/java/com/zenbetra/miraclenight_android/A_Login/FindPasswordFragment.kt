/*
 * Runs a password-reset screen: the user types an email, a rough format check enables the send
 * button, and a tap asks Firebase Auth to mail a reset link. The outcome of that request is shown
 * in a one-button dialog whose button closes the dialog and pops this fragment off the parent back
 * stack, so success and failure both return to the previous screen. The binding, the context
 * captured in onAttach and the tap timestamp are shared by the listeners, and every button tap is
 * logged to Amplitude with the current email text.
 */
package com.zenbetra.miraclenight_android.A_Login

import android.content.Context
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
import com.google.firebase.auth.FirebaseAuth
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.P_Dialog.OneButtonDialog
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.FragmentFindPasswordBinding

class FindPasswordFragment : Fragment() {

    private val SCENE = "FindPassword"

    private lateinit var mContext : Context
    /**
     * Inflated once per fragment instance on first access; onCreateView returns this same root
     * each time it is called.
     */
    private val binding : FragmentFindPasswordBinding by lazy { FragmentFindPasswordBinding.inflate(layoutInflater) }

    /**
     * Result of the last format check, updated on every text change.
     */
    private var emailChecked = false

    private val auth : FirebaseAuth by lazy { FirebaseAuth.getInstance() }

    /**
     * Time of the last accepted send tap in milliseconds; starting at 0 lets the first tap always
     * through.
     */
    private var mBackWait:Long = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Kept for the color and dialog calls, which therefore need the fragment to be attached
        // before they run.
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
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setClickListener()

        setClickListener()

    }

    private fun setClickListener() {
        binding.run {

            // Gaining focus clears whatever was typed, which also fires the text watcher and
            // disables the send button.
            emailInput.setOnFocusChangeListener { _, b ->
                if(b) {
                    emailInput.setText(null)
                }
            }

            emailInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun afterTextChanged(p0: Editable?) {
                    emailChecked = checkValidEmail(binding.emailInput.text.toString())

                    enableSend(emailChecked)
                }
            })

            btnSendEmail.setOnClickListener {
                // Logged before the time check, so ignored taps are still recorded.
                pushEvent(btnSendEmail.text.toString())
                // ignore repeated taps within two seconds
                if(System.currentTimeMillis() - mBackWait >= 2000 ) {
                    mBackWait = System.currentTimeMillis()

                    sendMail()

                }
            }

            btnQuit.setOnClickListener {
                pushEvent("quit")
                parentFragmentManager.popBackStack()
            }

        }
    }

    private fun sendMail() {
        Log.d("mainTag", "sendMail()")
        auth.sendPasswordResetEmail(binding.emailInput.text.toString())
            .addOnCompleteListener(requireActivity()) { task ->
                if (!isAdded) return@addOnCompleteListener
                if (task.isSuccessful) {
                    val title = getString(R.string.email_send_popup_title)
                    showPopup(title)

                } else {
                    val title = getString(R.string.email_not_exist_popup_title)
                    val subtitle = getString(R.string.email_not_exist_popup_content)
                    showPopup(title, subtitle)
                }
            }

    }

    private fun enableSend(enable: Boolean) {
        if (enable) {
            binding.btnSendEmail.isEnabled = true
            binding.btnSendEmail.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.main_blue))
            binding.btnSendEmail.setTextColor(ContextCompat.getColor(mContext,R.color.white))
        } else {
            binding.btnSendEmail.isEnabled = false
            binding.btnSendEmail.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.text_gray_26))
            binding.btnSendEmail.setTextColor(ContextCompat.getColor(mContext,R.color.text_gray_128))
        }

    }

    private fun checkValidEmail(email: String): Boolean {
        if (!email.contains("@") or email.contains(" ")) {
            return false
        }

        if (!email.contains(".")) {
            return false
        }

        return true
    }


    private fun showPopup(title : String, subtitle : String? = null) {
        val dialog = OneButtonDialog(mContext, title, subtitle)
        dialog.setOnDialogClickListener(object : OneButtonDialog.OnOneButtonDialogClickListener {
            override fun onCallback(mtitle: String) {
                dialog.dismiss()
                parentFragmentManager.popBackStack()
            }
        })

        dialog.show()
    }

    private fun pushEvent(actionName : String) {
        AmplitudeModule.pushAmplitudeEvent("FindPassword_Button", ArrayMap<String, Any?>().apply {
            put("action", actionName)
            put("email", binding.emailInput.text)
        })
    }

}
