/*
 * Runs one page of the basic-info flow where the user picks a channel from a two-column grid or
 * types their own into the nickname field. A grid tap and typed text both write the chosen value
 * into clickedChannel and enable the complete button, and choosing one way visually clears the
 * other. The complete button logs the choice, saves it as the user's "channel" field, and swaps in
 * the purpose page on the back stack.
 */
package com.zenbetra.miraclenight_android.A_BasicInfo

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenbetra.miraclenight_android.A_Login.UserModule
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.M_Amplitude.EventFrame
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.FragmentBasicChannelBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BasicChannelFragment: Fragment() {
    private lateinit var binding: FragmentBasicChannelBinding
    /**
     * Set in onAttach; setAdapter and the edit-text tint helpers read it, so they only work after
     * attach.
     */
    private lateinit var mContext: Context
    private lateinit var adapter: BasicChannelAdapter
    /**
     * Used both as the screen-view event name and as the "scene" property of the button event.
     */
    private val SCENE = "BasicChannel"

    /**
     * Lazy, so every press of the complete button replaces the container with this same instance,
     * not a new one.
     */
    private val basicPurposeFragment by lazy { BasicPurposeFragment() }
    /**
     * Scoped to the activity, so the page number set here is shared with other fragments that get
     * this ViewModel from the same activity.
     */
    private val basicInfoViewModel by lazy { ViewModelProvider(requireActivity()).get(UserInfoViewModel::class.java) }

    /**
     * Holds whatever was chosen last, either a grid item's label or the typed text; updateUserData
     * sends its toString(), which is "null" when nothing was chosen.
     */
    private var clickedChannel: String? = null
    /**
     * Only the last tapped holder is remembered, so just one grid item is dimmed back before
     * another is highlighted.
     */
    private var clickedHolder: RecyclerView.ViewHolder? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Fires each time the view is created, including when the user comes back here from the
        // back stack.
        AmplitudeModule.pushAmplitudeEvent(SCENE)
        binding = FragmentBasicChannelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setAdapter must run before setItemClickListener, because the latter registers on the
        // lateinit adapter.
        basicInfoViewModel.setPage(2)

        setAdapter()
        setItemClickListener()
        setClickListener()
    }

    private fun setAdapter() {
        val makeUrToDo = getString(R.string.basicChannel_1)
        val socialMediaManagement = getString(R.string.basicChannel_4)
        val generatePurchaseData = getString(R.string.basicChannel_5)
        val transferLegacyOrOverFlowingData = getString(R.string.basicChannel_6)
        val transferDataExample = getString(R.string.basicChannel_6_1)
        val scheduleInstagram = getString(R.string.basicChannel_3)
        val seekingInspirationFromYT = getString(R.string.basicChannel_2)

        // Each entry carries either an emoji string or a drawable resource, never both; the fourth
        // entry also carries an example line.
        val dataList: MutableList<BasicChannel> = mutableListOf(
            BasicChannel(1, "\uD83D\uDC68\u200D\uD83D\uDC69\u200D\uD83D\uDC67\u200D\uD83D\uDC66", null, makeUrToDo),
            BasicChannel(1, "\uD83D\uDE4C", null, socialMediaManagement),
            BasicChannel(1, "\uD83D\uDED2", null, generatePurchaseData),
            BasicChannel(3, "\uD83D\uDDA5", null, transferLegacyOrOverFlowingData, transferDataExample),
            BasicChannel(2, null, R.drawable.ic_instagram, scheduleInstagram),
            BasicChannel(2, null, R.drawable.ic_youtube, seekingInspirationFromYT)
        )
        adapter = BasicChannelAdapter(dataList, mContext)
        // With two columns, the six entries form three rows.
        binding.recyclerView.layoutManager = GridLayoutManager(mContext, 2) //vertical by default, to change to horizontal : add the argument = GridLayoutManager.HORIZONTAL
        binding.recyclerView.adapter = adapter
    }

    private fun setItemClickListener() {
        //RecyclerView Click Listener
        adapter.setOnItemClickListener(object: BasicChannelAdapter.OnItemClickListener{
            override fun onItemClick(holder: RecyclerView.ViewHolder) {
                // Restores the previous selection's background and dimmed alpha before the new one
                // is highlighted; on the first tap there is no previous selection.
                clickedHolder?.let { setUnClicked(it) }
                // Only the tint is reset; the typed text stays in the field.
                setEditTextUnClicked(binding.inputNickname)
                setClicked(holder)
                clickedHolder = holder

                setNextAble(true)
            }
        })
    }

    private fun setClicked(holder: RecyclerView.ViewHolder) {
        when(holder) {
            is BasicChannelAdapter.Type1ViewHolder -> {
                holder.imgBackground.setImageResource(R.drawable.button_userinfo_clicked_background)
                // The saved value is the label shown on screen, so it follows the language of the
                // string resources.
                clickedChannel = holder.txtChannel.text.toString()
            }
            is BasicChannelAdapter.Type2ViewHolder -> {
                holder.imgBackground.setImageResource(R.drawable.button_userinfo_clicked_background)
                clickedChannel = holder.txtChannel.text.toString()
            }
            is BasicChannelAdapter.Type3ViewHolder -> {
                holder.imgBackground.setImageResource(R.drawable.button_userinfo_clicked_background)
                clickedChannel = holder.txtChannel.text.toString()
            }
        }
        // Runs for any holder type, even one not matched above, and in that case clickedChannel is
        // left unchanged.
        holder.itemView.alpha = 1F
    }

    private fun setUnClicked(holder: RecyclerView.ViewHolder) {
        when(holder) {
            is BasicChannelAdapter.Type1ViewHolder -> holder.imgBackground.setImageResource(R.drawable.button_userinfo_unclicked_background)
            is BasicChannelAdapter.Type2ViewHolder -> holder.imgBackground.setImageResource(R.drawable.button_userinfo_unclicked_background)
            is BasicChannelAdapter.Type3ViewHolder -> holder.imgBackground.setImageResource(R.drawable.button_userinfo_unclicked_background)
        }
        // Half alpha marks an item as not selected; setClicked sets it back to full.
        holder.itemView.alpha = 0.5F
    }

    private fun setClickListener() {
        binding.inputNickname.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                // Typing overrides a grid selection: the item is dimmed and the typed text
                // replaces clickedChannel. clickedHolder itself is kept, so a later grid tap dims
                // it again.
                if(binding.inputNickname.text!= null && binding.inputNickname.text!!.isNotEmpty()) {
                    clickedHolder?.let { setUnClicked(it) }
                    setEditTextClicked(binding.inputNickname)
                    clickedChannel = p0.toString()
                    setNextAble(true)
                } else {
                    // Clearing the field disables the button even if a grid item was chosen
                    // earlier.
                    setEditTextUnClicked(binding.inputNickname)
                    setNextAble(false)
                }
            }
        })

        binding.btnComplete.setOnClickListener {
            // launch returns at once, and on Dispatchers.Main the coroutine body is queued rather
            // than run inline, so the page transaction is requested before the event and the save
            // run.
            updateUserData()
            getToNextPage()
        }
    }

    private fun setEditTextClicked(editTextView: AppCompatEditText) {
        editTextView.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.main_blue)))
    }

    private fun setEditTextUnClicked(editTextView: AppCompatEditText) {
        editTextView.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.unclicked_blue)))
    }

    private fun setNextAble(able: Boolean) {
        if(able) {
            binding.btnComplete.alpha = 1F
            binding.btnComplete.isEnabled = true
        } else {
            binding.btnComplete.alpha = 0.5F
            binding.btnComplete.isEnabled = false
        }
    }

    private fun updateUserData(): Job {
        return lifecycleScope.launch(Dispatchers.Main) {
            //Amplitude
            val btnName = binding.btnComplete.text.toString()
            // The Android platform's ArrayMap, used here as a plain MutableMap of event
            // properties.
            val eventProperty: MutableMap<String, Any> = ArrayMap<String, Any>()
            eventProperty["scene"] = SCENE
            eventProperty["text"] = clickedChannel.toString()
            AmplitudeModule.pushActionTrack(EventFrame("BasicChannel_Button", btnName, null, null, eventProperty))

            //Save the selected channel to the user data
            val data: HashMap<String, Any> = hashMapOf("channel" to clickedChannel.toString())
            // Stored under the key "channel" as a string.
            UserModule.updateUser(data)
        }
    }

    private fun getToNextPage() {
        // The same fade pair is used for entering and for popping back, so back navigation
        // animates the same way. The back stack entry lets the back button return here.
        // commitAllowingStateLoss won't throw if the activity state is already saved, though the
        // transaction can then be lost on restore.
        parentFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.fade_in_fast, R.anim.fade_out_fast, R.anim.fade_in_fast, R.anim.fade_out_fast)
            .replace(R.id.fragment_layout, basicPurposeFragment)
            .addToBackStack(null).commitAllowingStateLoss()
    }
}
