/*
 * Shows the second onboarding page in one of two layouts, chosen by the purpose stored in the
 * shared OnboardViewModel. onCreateView returns layout B for "enter_sleep" and layout A for any
 * other value, including null. onViewCreated then runs checkPurpose, which passes the same kind to
 * setView and, for layout A, writes a fixed percentage for each purpose. Both steps must agree,
 * because text written to the binding that was not returned never appears on screen.
 */
package com.zenbetra.miraclenight_android.A_NewOnboard

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zenbetra.miraclenight_android.M_DataManager.BasicModule
import com.zenbetra.miraclenight_android.databinding.FragmentOnboard2ABinding
import com.zenbetra.miraclenight_android.databinding.FragmentOnboard2BBinding

class Onboard2Fragment : Fragment() {
    private lateinit var mContext : Context
    /**
     * Each binding is inflated only when first touched, so for a given purpose only the layout
     * that is actually shown gets inflated.
     */
    private val bindingA by lazy { FragmentOnboard2ABinding.inflate(layoutInflater) }
    private val bindingB by lazy { FragmentOnboard2BBinding.inflate(layoutInflater) }

    private val onboardViewModel by lazy { ViewModelProvider(requireActivity()).get(OnboardViewModel::class.java)}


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
    ): View? {
        return if(onboardViewModel.purpose.value == "enter_sleep"){
            bindingB.root
        }else{
            bindingA.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        checkPurpose()
    }


    //**************************************************************************************************
    // Check Purpose
    //**************************************************************************************************
    private fun checkPurpose(){
        // Example: purpose "short_sleep" gives layout A with "+ 16%". An unlisted purpose or null
        // falls to the else branch and shows "+ 20%", the same text as "hard_to_wake_up".
        when(onboardViewModel.purpose.value){
            "wake_up_often" -> {
                setView("A")
                bindingA.txtPercent.setText("+ 56%")
            }
            "tired_all_day" -> {
                setView("A")
                bindingA.txtPercent.setText("+ 57%")
            }
            "hard_to_wake_up" -> {
                setView("A")
                bindingA.txtPercent.setText("+ 20%")
            }
            "enter_sleep" -> {
                // Layout B has no percentage field, so only the texts set in setView fill it.
                setView("B")
            }
            "short_sleep" -> {
                setView("A")
                bindingA.txtPercent.setText("+ 16%")
            }
            else -> {
                setView("A")
                bindingA.txtPercent.setText("+ 20%")
            }

        }
    }


    //**************************************************************************************************
    // Set View
    //**************************************************************************************************
    private fun setView(kind:String){
        // Any kind other than "A" or "B" leaves both layouts untouched.
        if(kind == "A") {
            bindingA.txtTitle.text =
                BasicModule.colorText(
                    onboardViewModel.title2.value.toString(),
                    Color.rgb(133, 161, 241)
                )
            // Both layouts take the same title2, subTitle2 and from2 values. Only layout A also
            // shows purpose2.
            bindingA.txtSubtitle.text = onboardViewModel.subTitle2.value
            bindingA.txtFrom.text = onboardViewModel.from2.value
            bindingA.txtPurpose.text = onboardViewModel.purpose2.value
        }else if(kind == "B"){
            bindingB.txtTitle.text =
                BasicModule.colorText(
                    onboardViewModel.title2.value.toString(),
                    Color.rgb(133, 161, 241)
                )
            bindingB.txtSubtitle.text = onboardViewModel.subTitle2.value
            bindingB.txtFrom.text = onboardViewModel.from2.value
        }

    }
}
