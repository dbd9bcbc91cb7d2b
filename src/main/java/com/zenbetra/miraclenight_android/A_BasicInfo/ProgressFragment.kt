/*
 * Shows a page counter for the two-page user info flow, such as "1/2", with the first character
 * tinted blue. It reads the page from the activity-scoped UserInfoViewModel, so page changes made
 * by other screens in the same activity update this text. The binding is created in onCreateView
 * and must exist before onViewCreated registers the observer that writes into it.
 */
package com.zenbetra.miraclenight_android.A_BasicInfo

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.zenbetra.miraclenight_android.AppApplication
import com.zenbetra.miraclenight_android.databinding.FragmentProgressBinding

class ProgressFragment : Fragment(){
    private lateinit var binding: FragmentProgressBinding
    /**
     * Scoping the provider to the activity rather than the fragment makes this the same instance
     * that other code asking the activity's provider for UserInfoViewModel receives.
     */
    private val basicInfoViewModel: UserInfoViewModel by lazy { ViewModelProvider(requireActivity()).get(UserInfoViewModel::class.java)}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentProgressBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPageObserver()
        AppApplication.INSTANCE.analytics.logEvent("Home_Enter", ParametersBuilder().bundle)        // 기본정보 입력에 진입했습니다.
    }
    private fun setPageObserver(){
        try{
            basicInfoViewModel.page.observe(requireActivity()) {
                val string = SpannableString("$it/2")
                // The span covers only index 0 up to 1, so for page 1 the text "1/2" tints just
                // the "1"; a two-digit page such as 10 would tint only its first digit.
                string.setSpan(ForegroundColorSpan(Color.rgb(72, 118, 238)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                binding.numPage.text = string
            }
        }catch(e: Exception){}
    }
}
