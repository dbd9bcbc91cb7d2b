/*
 * Onboarding step that lets the user pick one sleep purpose from five fixed options and then moves
 * on to OnboardAfterActivity. onViewCreated marks page 2 in the activity-scoped UserInfoViewModel,
 * builds the adapter, and then wires the row and complete-button listeners. The adapter must exist
 * before setItemClickListener runs. Row clicks keep the last selected holder and purpose in
 * fields, so the previous row can be restyled when another row is chosen. The complete button
 * launches a coroutine that logs and stores the choice, then starts the next activity with the
 * purpose as an extra.
 */
package com.zenbetra.miraclenight_android.A_BasicInfo

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.ArrayMap
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenbetra.miraclenight_android.A_Login.UserData
import com.zenbetra.miraclenight_android.A_Login.UserModule
import com.zenbetra.miraclenight_android.A_NewOnboard.OnboardAfterActivity
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.M_Amplitude.EventFrame
import com.zenbetra.miraclenight_android.M_Firebase.FirebaseModule
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.FragmentBasicPurposeBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BasicPurposeFragment : Fragment() {

    private val SCENE = "BasicPurpose"

    private lateinit var mContext: Context
    private lateinit var binding: FragmentBasicPurposeBinding

    private lateinit var adapter: BasicPurposeAdapter

    /**
     * Both stay null until a row is tapped. clickedPurpose holds the English key (for example
     * "short_sleep"), not the displayed label.
     */
    private var clickedHolder: BasicPurposeAdapter.ViewHolder? = null
    private var clickedPurpose: String? = null

    /**
     * Obtained through the activity's ViewModelProvider, so it is shared with other fragments
     * hosted by the same activity and outlives this fragment's view.
     */
    private val basicInfoViewModel : UserInfoViewModel by lazy { ViewModelProvider(requireActivity()).get(UserInfoViewModel::class.java) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        AmplitudeModule.pushAmplitudeEvent(SCENE)
        binding = FragmentBasicPurposeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        basicInfoViewModel.setPage(2)

        setAdapter()
        setItemClickListener()
        setClickListener()

    }

    private fun setAdapter() {
        // Each entry pairs an emoji and a localized label with a fixed English key, and that key
        // is what gets stored and sent onward.
        val purposes = arrayOf(
            BasicPurpose("🛌", getString(R.string.basicPurpose_fall), "enter_sleep"),
            BasicPurpose("💤", getString(R.string.basicPurpose_wakeup_sleep), "wake_up_often"),
            BasicPurpose("⏰", getString(R.string.basicPurpose_wakeup_morning), "hard_to_wake_up"),
            BasicPurpose("\u231b\ufe0f", getString(R.string.basicPurpose_shortage), "short_sleep"),
            BasicPurpose("\ud83d\ude35\u200d\ud83d\udcab", getString(R.string.basicPurpose_grogginess), "tired_all_day")
        ).toMutableList()

        adapter = BasicPurposeAdapter(purposes)

        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.adapter = adapter
    }

    private fun setItemClickListener() {
        adapter.setOnItemClickListener(object : BasicPurposeAdapter.OnItemClickListener {
            override fun onItemClick(
                purpose: BasicPurpose,
                holder: BasicPurposeAdapter.ViewHolder
            ) {
                // Only one purpose can be selected at a time
                clickedHolder?.let { setViewUnclicked(clickedHolder!!) }

                // Because the old holder is unstyled first and the new one is styled after,
                // tapping the same row twice leaves it selected.
                setViewClicked(holder)
                clickedHolder = holder
                clickedPurpose = purpose.engPurpose.toString()
                Log.d("mainTag","clickedPurpose $clickedPurpose")
                enableCompleteButton(true)
            }
        })
    }

    private fun setViewClicked(holder: BasicPurposeAdapter.ViewHolder) {
        holder.background.setImageResource(R.drawable.button_userinfo_clicked_background)
        holder.itemView.alpha = 1.0f
        holder.btnCheck.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.main_blue))
    }

    private fun setViewUnclicked(holder: BasicPurposeAdapter.ViewHolder) {
        holder.background.setImageResource(R.drawable.button_userinfo_unclicked_background)
        holder.itemView.alpha = 0.5f
        holder.btnCheck.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.text_gray_77))
    }



    /**
     * Dims and disables the button when false. In this fragment it is only called with true, after
     * a row is chosen.
     */
    private fun enableCompleteButton(able: Boolean) {
        binding.btnComplete.apply {
            if (able) {
                alpha = 1.0f
                isEnabled = true
            } else {
                alpha = 0.5f
                isEnabled = false
            }
        }
    }

    private fun setClickListener() {
        binding.btnComplete.setOnClickListener {
            Log.d("mainTag","btncomplete clicked")
            // The coroutine body is queued on the main dispatcher, so getToNextPage starts the
            // next activity before the tracking, Firebase and preference work has run.
            updateUserData()
            getToNextPage()
        }
    }

    private fun updateUserData(): Job = lifecycleScope.launch(Dispatchers.Main) {
        val buttonText = binding.btnComplete.text.toString()
        val properties = ArrayMap<String, Any>()
        properties["scene"] = SCENE
        // If no purpose was chosen, toString on the null value produces the text "null".
        properties["purpose"] = clickedPurpose.toString()
        AmplitudeModule.pushActionTrack(EventFrame("BasicPurpose_Button", buttonText, null, null, properties))

        UserModule.updateUserArray("purpose",clickedPurpose.toString())
        // Reads the user data back after updateUserArray and caches it in preferences; a null
        // result is passed to setPreference as is.
        val userData: UserData? = FirebaseModule.getUserData()
        UserModule.setPreference(mContext, userData)


    }


    private fun getToNextPage() {
        val intent = Intent(mContext, OnboardAfterActivity::class.java)
        intent.putExtra("PURPOSE", clickedPurpose.toString())
        startActivity(intent)
        try {
            // Any exception here, such as requireActivity failing when the fragment is no longer
            // attached, is swallowed and the custom transition is skipped.
            requireActivity().overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast)
        }catch (e:Exception){}

    }
}
