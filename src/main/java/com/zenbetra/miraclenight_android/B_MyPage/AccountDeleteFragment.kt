/*
 * Shows a list of eight reasons for deleting the account, a confirmation toggle, and delete and
 * quit buttons. Tapping a row highlights it and records its reason, and the toggle flips the
 * clicked flag. After each change, checkDelete enables the delete button only when both are set.
 * Pressing delete opens a yes/no dialog, and "yes" saves the deleted flag and reason on the user,
 * then deletes the user inside the fragment's lifecycle coroutine scope. The fields clicked,
 * clickedHolder and clickedReason hold the selection state that all the listeners share.
 */
package com.zenbetra.miraclenight_android.B_MyPage

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenbetra.miraclenight_android.A_Login.UserModule
import com.zenbetra.miraclenight_android.B_Archive.makeGone
import com.zenbetra.miraclenight_android.B_Archive.makeVisible
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.P_Dialog.TwoButtonDialog
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.FragmentAccountDeleteBinding
import kotlinx.coroutines.launch

class AccountDeleteFragment : Fragment() {

    /**
     * Inflated in onCreateView and read by every listener, so nothing may touch it before the view
     * exists.
     */
    private lateinit var binding: FragmentAccountDeleteBinding
    /**
     * Set in onAttach and used for the adapter, drawables, colors and the dialog.
     */
    private lateinit var mContext: Context

    private lateinit var adapter: AccountDeleteAdapter

    /**
     * Flipped by deleteCheckLayout, and it gates the delete button together with clickedReason.
     */
    private var clicked : Boolean = false
    /**
     * Kept so the previous row's highlight can be cleared and so the free-text input can be reread
     * at confirmation.
     */
    private var clickedHolder : AccountDeleteAdapter.ViewHolder? = null

    /**
     * Stays null until a row is tapped; an empty free-text entry still counts as non-null, so it
     * enables deletion.
     */
    var clickedReason : String? = null

    private val SCENE = "LeaveApp"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        // Logged each time the view is created, including when the fragment comes back from the
        // back stack.
        AmplitudeModule.pushAmplitudeEvent(SCENE)
        binding = FragmentAccountDeleteBinding.inflate(inflater,container,false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before setItemClickListener, which reads the lateinit adapter.
        setAdapter()
        setItemClickListener()

        setClickListener()
    }

    private fun setAdapter(){
        // The list order is the row order shown.
        val reason_items = mutableListOf(getString(R.string.delete_reason_1), getString(R.string.delete_reason_2), getString(R.string.delete_reason_3), getString(R.string.delete_reason_4),
            getString(R.string.delete_reason_5), getString(R.string.delete_reason_6), getString(R.string.delete_reason_7), getString(R.string.delete_reason_8))

        adapter = AccountDeleteAdapter(reason_items, mContext)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
    }


    private fun setItemClickListener(){
        adapter.setOnItemClickListener(object : AccountDeleteAdapter.OnItemClickListener {
            override fun onItemClick(holder : AccountDeleteAdapter.ViewHolder) {
                clickedHolder?.let {
                    // 이전에 선택된 아이템의 선택 표시를 해제함
                    setUnclicked(it)
                }
                // Tapping the already selected row unhighlights it and then highlights it again,
                // so a selection can be changed but never cleared.
                setClicked(holder)
                clickedHolder = holder
                clickedReason = holder.channel.text.toString()
                // For the free-text option, the stored reason is whatever is typed in its input,
                // read again when deletion is confirmed.
                if(clickedReason == getString(R.string.basicChannel_8))
                    clickedReason = holder.input.text.toString()

                checkDelete()
            }
        })
    }

    private fun setClicked(holder: AccountDeleteAdapter.ViewHolder){
        holder.mainImg.background = mContext.getDrawable(R.drawable.button_circle_clicked_white)
        holder.channel.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        // The input's color changes only when it is shown, which keeps hidden inputs unchanged.
        if(holder.input.isVisible)
            holder.input.setTextColor(ContextCompat.getColor(mContext, R.color.white))
    }

    private fun setUnclicked(holder: AccountDeleteAdapter.ViewHolder){
        holder.mainImg.background = mContext.getDrawable(R.drawable.button_circle_unclicked_black)
        holder.channel.setTextColor(ContextCompat.getColor(mContext, R.color.text_gray_77))
        if(holder.input.isVisible)
            holder.input.setTextColor(ContextCompat.getColor(mContext, R.color.text_gray_77))
    }

    private fun checkDelete(){
        // For example, a chosen reason with the toggle off leaves the button disabled, and it
        // returns to disabled as soon as the toggle is flipped off again.
        if(clicked && clickedReason != null){
            binding.btnDelete.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.delete_button_clicked_background))
            binding.btnDelete.setTextColor(ContextCompat.getColor(mContext, R.color.delete_button_clicked_text))
            binding.btnDelete.isEnabled = true
        }else{
            binding.btnDelete.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.delete_button_unclicked_background))
            binding.btnDelete.setTextColor(ContextCompat.getColor(mContext, R.color.delete_button_unclicked_text))
            binding.btnDelete.isEnabled = false
        }
    }

    private fun setClickListener(){
        binding.deleteCheckLayout.setOnClickListener {
            if(!clicked) {
                clicked = true
                binding.checkedV.makeVisible()
                checkDelete()
            } else {
                clicked = false
                binding.checkedV.makeGone()
                checkDelete()
            }
        }

        binding.btnDelete.setOnClickListener {
            pushEvent("LeaveApp_Button","탈퇴")
            showDialog()
        }

        binding.btnQuit.setOnClickListener {
            // Leaves without changing anything.
            parentFragmentManager.popBackStack()
        }
    }

    private fun showDialog() {
        val dialog = TwoButtonDialog(mContext,getString(R.string.delete_popup_title), getString(R.string.delete_popup_content))

        dialog.setOnDialogClickListener(object : TwoButtonDialog.OnClickListener {
            override fun onCallback(yes_no: Boolean) {
                if(yes_no) {
                    // For the free-text row, the text typed after selection is used; otherwise the
                    // reason stored at tap time is used.
                    val reason = clickedHolder?.let {
                        if(it.channel.text.toString() == getString(R.string.basicChannel_8)) it.input.text.toString() else null
                    } ?: clickedReason
                    // lifecycleScope cancels this block if the fragment is destroyed; inside it,
                    // the user update with the reason runs before deleteUser.
                    lifecycleScope.launch {
                        UserModule.updateUser(hashMapOf("deleted" to true,"deleteReason" to reason))
                        UserModule.deleteUser(requireActivity())
                    }
                }
            }
        })
        dialog.show()

        // Runs right after the dialog is shown and applies the fast fade transition to the
        // activity.
        requireActivity().overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast)
    }

    private fun pushEvent(eventType: String,buttonName: String) {
        // Each event carries the button label as "action" and this screen's scene name.
        val event = ArrayMap<String, Any>()
        event["action"] = buttonName
        event["scene"] = SCENE
        AmplitudeModule.pushAmplitudeEvent(eventType,event)
    }


}
