/*
 * Shows a feedback form, logging the scene to Amplitude when its view is built and showing the
 * explanation text only when BasicModule reports Korean. Typing in the comment box recolors and
 * enables the submit button. Submit logs an event, stores the comment on the user record through
 * UserModule inside a coroutine, then returns home. Skip logs an event and returns home without
 * saving. Both paths cast the host activity to HomeActivity, so the fragment must be hosted by
 * one.
 */
package com.zenbetra.miraclenight_android.B_Review

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zenbetra.miraclenight_android.A_Login.UserModule
import com.zenbetra.miraclenight_android.B_Archive.makeGone
import com.zenbetra.miraclenight_android.B_Archive.makeVisible
import com.zenbetra.miraclenight_android.B_Home.HomeActivity
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.M_DataManager.BasicModule
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.FragmentReviewBadBinding
import kotlinx.coroutines.launch

class ReviewBadFragment : Fragment() {
    private lateinit var mContext: Context
    private val SCENE = "ReviewBad_Modal"
    /**
     * The binding is inflated once, on first access, from the fragment's layoutInflater;
     * onCreateView returns its root, so every later access refers to the same view tree.
     */
    val binding by lazy { FragmentReviewBadBinding.inflate(layoutInflater) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        AmplitudeModule.pushAmplitudeEvent(SCENE)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setClickListeners()
        initView()
    }
    private fun initView(){
        if(BasicModule.isKorean()){
            binding.txtExplain.makeVisible()
        }else{
            binding.txtExplain.makeGone()
        }
    }

    override fun onPause() {
        super.onPause()
    }
    private fun setClickListeners(){
        binding.txtComment.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            // Any edit enables submit, including one that leaves the box empty, and no path here
            // disables it again.
            override fun afterTextChanged(s: Editable?) {
                setClicked()
                binding.btnSubmit.isEnabled = true
            }

        })
        binding.txtSkip.setOnClickListener{
            pushEvent("skip")
            (activity as HomeActivity).getToHome()
        }
        binding.btnSubmit.setOnClickListener{
            // The coroutine is tied to the fragment's lifecycle, and getToHome runs only after
            // updateUser has returned.
            lifecycleScope.launch{
                pushEvent("submit")
                UserModule.updateUser(ArrayMap<String, Any>().apply {
                    put("satisfactionComment", binding.txtComment.text.toString())
                })
                (activity as HomeActivity).getToHome()
            }

        }
    }
    private fun setClicked(){
        val btnSubmit = binding.btnSubmit
        // This uses mContext, set in onAttach, so setClicked may only run while the fragment is
        // attached.
        btnSubmit.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.main_blue))
        btnSubmit.setTextColor(ContextCompat.getColor(mContext, R.color.white))
    }
    /**
     * Each event carries the current comment text as "context", so a skip also reports whatever
     * had been typed.
     */
    fun pushEvent(action:String){
        AmplitudeModule.pushAmplitudeEvent("${SCENE}_Button", ArrayMap<String, Any>().apply {
            put("action", action)
            put("context", binding.txtComment.text.toString())
        })
    }
}
