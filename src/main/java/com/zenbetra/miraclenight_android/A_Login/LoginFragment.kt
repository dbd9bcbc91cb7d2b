package com.zenbetra.miraclenight_android.A_Login

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.M_DataManager.BasicModule
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.FragmentLoginBinding

/**
 * First page of LoginActivity. The e-mail link leads to sign-up, which links on to e-mail login;
 * the terms line opens the terms of use and the privacy policy. The Google and Kakao buttons have
 * no sign-in behind them.
 */
class LoginFragment : Fragment() {

    private val SCENE = "Login"
    lateinit var mContext: Context

    /**
     * Inflated once on first access and reused as the root for every onCreateView call.
     */
    private val binding by lazy { FragmentLoginBinding.inflate(layoutInflater) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AmplitudeModule.pushAmplitudeEvent(SCENE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
        setClickListener()
    }

    private fun setView() {
        binding.apply {
            // The spans only react to taps with LinkMovementMethod set.
            txtTerms.movementMethod = LinkMovementMethod.getInstance()
            txtTerms.setText(BasicModule.termsPolicyClickable(mContext, getString(R.string.login_terms_of_use), SCENE + "_Button"), TextView.BufferType.SPANNABLE)
        }
    }

    private fun setClickListener() {
        // The back stack entry lets the sign-up page's quit button and Back return here.
        binding.textEmailLogin.setOnClickListener {
            pushEvent("email")
            parentFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.fade_in_fast, R.anim.fade_out_fast, R.anim.fade_in_fast, R.anim.fade_out_fast)
                .addToBackStack(null)
                .replace(R.id.fragment_login_full, EmailSignUpFragment())
                .commit()
        }
    }

    private fun pushEvent(action: String) {
        AmplitudeModule.pushAmplitudeEvent(SCENE + "_Button", ArrayMap<String, Any>().apply {
            put("action", action)
        })
    }
}
