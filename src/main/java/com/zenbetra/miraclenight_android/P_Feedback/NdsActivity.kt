/*
 * Asks the user to pick one of three NDS statements from a list and send it. Tapping an item
 * highlights its circle, resets the previously tapped one, and gives the send button its active
 * look. Sending with a selection opens a feedback dialog, stores a score derived from the chosen
 * position with the current time, and logs the chosen text. Until an item is chosen, clickedNum
 * stays -1 and the send button does nothing. A second back press within two seconds closes every
 * activity in the task.
 */
package com.zenbetra.miraclenight_android.P_Feedback

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.ArrayMap
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenbetra.miraclenight_android.A_Login.UserModule
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.M_Amplitude.EventFrame
import com.zenbetra.miraclenight_android.P_Dialog.FeedBackDialog
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.ActivityNdsBinding
import java.util.Calendar
import kotlinx.coroutines.launch

class NdsActivity : AppCompatActivity() {
    private val SCENE = "VOC_02"
    private lateinit var binding: ActivityNdsBinding
    /**
     * Used only to restyle the send button once, on the first selection.
     */
    private var clicked = false
    private lateinit var ndsItemList : List<NdsItem>
    private lateinit var adapter: NdsAdapter
    private var preClickedButton : View? = null
    /**
     * Time of the last back press that showed the toast; it opens the two-second exit window.
     */
    private var mBackWait: Long = 0
    private var clickedNum = -1

    override fun onStart() {
        super.onStart()
        // Lets the window lay out beyond the screen decor limits, and the flag is reapplied each
        // time the activity starts.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNdsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The list must exist before the adapter is built, and the adapter must exist before its
        // listener is set, so these calls keep this order.
        setItemList()
        initRecyclerView()
        setItemListener()
        setClickListeners()
    }

    override fun onBackPressed() {
        // Example: a press at time t shows the toast and stores t. A press at t+1500 ms is under
        // 2000 ms and finishes the task. A press at t+2500 ms instead shows the toast again and
        // restarts the window.
        if (System.currentTimeMillis() - mBackWait >= 2000) {
            mBackWait = System.currentTimeMillis()
            Toast.makeText(
                this, getString(R.string.toast_one_click_exit),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            ActivityCompat.finishAffinity(this)
        }
    }

    private fun setItemListener(){
        adapter.setItemClickListener(object : NdsAdapter.OnItemClickListener {
            override fun onItemClick(v: View, pos: Int) {
                if (!clicked){
                    binding.sendNdsBtn.background = this@NdsActivity.getDrawable(R.drawable.button_clicked_blue)
                    binding.sendNdsBtn.setTextColor(ContextCompat.getColor(applicationContext, R.color.white))
                }
                // This is null on the first tap, so only later taps reset the previous item's
                // circle.
                preClickedButton?.findViewById<AppCompatImageView>(R.id.circle_btn)?.background = this@NdsActivity.getDrawable(R.drawable.button_nds_unclicked_black)
                preClickedButton = v
                v.findViewById<AppCompatImageView>(R.id.circle_btn).background = this@NdsActivity.getDrawable(R.drawable.button_nds_clicked_blue)
                clicked = true
                // The position indexes ndsItemList for the logged text and also gives the stored
                // score.
                clickedNum = pos
            }
        })
    }
    private fun setItemList(){
        ndsItemList = mutableListOf(
            NdsItem(getString(R.string.nds_1)),
            NdsItem(getString(R.string.nds_2)),
            NdsItem(getString(R.string.nds_3))
        )
    }
    private fun initRecyclerView() {
        adapter = NdsAdapter(ndsItemList, this@NdsActivity)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this@NdsActivity)
    }
    private fun setClickListeners() {
        binding.sendNdsBtn.setOnClickListener {
            if (clickedNum != -1){
                pushNds()
                pushEvent()
            }
        }
    }
    private fun pushNds(){
        // Both calls launch coroutines on lifecycleScope, so showing the dialog and starting the
        // update do not wait on each other.
        popupFeedBack()
        updateNds()
    }
    private fun updateNds() = lifecycleScope.launch {
        // The score counts down from the position: the first item (0) gives 4, the second gives 3
        // and the third gives 2, so this path never stores the class default -1.
        UserModule.updateUserArray("ndsList", Nds(Calendar.getInstance().time, 4-clickedNum))
    }
    private fun pushEvent(){
        AmplitudeModule.pushActionTrack(EventFrame("NDS_Modal"
            , binding.sendNdsBtn.text.toString()
            , getString(R.string.nds_title)
            , null
            , ArrayMap<String, Any>().apply {
                this["scene"] = SCENE
                this["text"] = ndsItemList[clickedNum].item_content
            }
        ))
    }

    private fun popupFeedBack() = lifecycleScope.launch{
        val dialog = FeedBackDialog(this@NdsActivity)
        dialog.setOnDialogClickListener(object : FeedBackDialog.OnClickListener {
            override fun onCallback(type: String) {
                // "quit" just finishes the activity, and "feedback" opens the form in an external
                // viewer before finishing. Any other value leaves the activity open.
                if (type.equals("quit"))
                    finish()
                else if (type.equals("feedback")){
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://forms.example/feedback"))
                    startActivity(intent)
                    finish()
                }
            }
        })
        dialog.show()
    }

}
