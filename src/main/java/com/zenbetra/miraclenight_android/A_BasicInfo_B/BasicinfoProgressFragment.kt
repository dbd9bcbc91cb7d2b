/*
 * Shows a row of progress dots for the basic-info onboarding steps, choosing between two layouts
 * by the stored "onboard_flow" preference: nine dots plus a back button when it reads "new_C",
 * four dots otherwise. The same preference check is repeated when building the view, tinting the
 * dots and wiring clicks. The shared page value from the activity-scoped BasicInfoViewModel drives
 * the tinting. The back button moves that page back and pops the parent back stack together.
 */
package com.zenbetra.miraclenight_android.A_BasicInfo_B

import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.zenbetra.miraclenight_android.B_Archive.makeGone
import com.zenbetra.miraclenight_android.B_Archive.makeVisible
import com.zenbetra.miraclenight_android.M_DataManager.PreferenceHelper
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.FragmentBasicinfoProgressBBinding
import com.zenbetra.miraclenight_android.databinding.FragmentBasicinfoProgressBinding

class BasicinfoProgressFragment : Fragment() {
    private lateinit var mContext: Context
    /**
     * Resolved on first use through mContext, so it must not be read before onAttach has run.
     */
    private val blue: ColorStateList by lazy { ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.main_blue)) }
    private val gray: ColorStateList by lazy { ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.text_gray_51)) }
    private val prefs: SharedPreferences by lazy { PreferenceHelper.defaultPrefs(mContext) }

    // 1. ViewBinding with 'by lazy' delegate
    private val _bindingA by lazy { FragmentBasicinfoProgressBinding.inflate(layoutInflater) }
    private val _bindingB by lazy { FragmentBasicinfoProgressBBinding.inflate(layoutInflater) }

    // 2. Progress indicator ImageViews of each layout
    private val aProgress: List<AppCompatImageView> by lazy { with(_bindingA) { listOf(progress1, progress2, progress3, progress4) } }
    private val bProgress: List<AppCompatImageView> by lazy { with(_bindingB) { listOf(progress1, progress2, progress3, progress4,
        progress5, progress6, progress7, progress8, progress9) } }

    /**
     * Scoped to the activity, so this fragment and the other onboarding screens share one page
     * counter and one set of answers.
     */
    private val basicInfoViewModel: BasicInfoViewModel  by lazy { ViewModelProvider(
        requireActivity() as ViewModelStoreOwner)[BasicInfoViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return if(PreferenceHelper.get(prefs, "onboard_flow", "new_C") == "new_C"){
            Log.d("mainTag","bindingB.root")
            _bindingB.root
        }else{
            Log.d("mainTag","bindingA.root")
            _bindingA.root
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPageObserver()
        setClickListeners()

    }
    /**
     * The activity is the lifecycle owner here, so the callback follows the activity's lifecycle
     * rather than this fragment's view.
     */
    private fun setPageObserver() = basicInfoViewModel.page.observe(requireActivity()) {
        Log.d("mainTag", "page $it")
        setProgress(it)
    }
    /**
     * Dots before the page index are blue and the rest gray; for page 3, indices 0–2 turn blue. On
     * page 1 the back button is hidden, because there is no earlier step.
     */
    private fun setProgress(page: Int){
        (if(PreferenceHelper.get(prefs, "onboard_flow", "new_C") == "new_C"){
            if (page == 1) { _bindingB.btnBack.makeGone() } else { _bindingB.btnBack.makeVisible() }
            bProgress
        }else{
            aProgress
        }).forEachIndexed { index, imageView -> imageView.imageTintList = if (index < page) blue else gray }
    }

    private fun setClickListeners() {
        if(PreferenceHelper.get(prefs, "onboard_flow", "new_C") == "new_C") {
            with(_bindingB) {
                // The page is stepped back before the pop, so the shared counter and the shown
                // screen stay in step.
                btnBack.setOnClickListener { basicInfoViewModel.toPreviousPage();parentFragmentManager.popBackStack() }
            }
        }
    }

}
