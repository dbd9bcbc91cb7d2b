/*
 * Shows a list of users in a RecyclerView, and for each row picks either a sleep-status card or a
 * wake-up summary card. The Bundle decides the choice. Its "uid" marks which row belongs to the
 * viewer, and its "sleepEnd" flag switches that row to the wake-up layout. getItemViewType,
 * onCreateViewHolder and onBindViewHolder each read the Bundle again, so all three must apply the
 * same rule. Otherwise the holder casts in onBindViewHolder fail with a ClassCastException.
 */
package com.zenbetra.miraclenight_android.C_ReadySleep.C_SleepTogether

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenbetra.miraclenight_android.A_Login.UserData
import com.zenbetra.miraclenight_android.B_Archive.makeGone
import com.zenbetra.miraclenight_android.B_Archive.makeVisible
import com.zenbetra.miraclenight_android.C_Sleep.SleepState
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.ItemMeWakeupBinding
import com.zenbetra.miraclenight_android.databinding.ItemSleepTogetherBinding

/**
 * The Bundle keys read are "uid", "sleepEnd", "sleepTime" and "startDate". With a null bundle, uid
 * is null, so a row counts as the viewer's only if its own uid equals null.
 */
class SleepTogetherAdapter (
        private val context: Context,
        private val mList: List<UserData>,
        private var data: Bundle? = null  // 화면 분기를 위한 데이터
): RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * ME and OTHER are the view type codes that getItemViewType returns and onCreateViewHolder
     * receives.
     */
    companion object {
        val ME = 0
        val OTHER = 1
    }

    /**
     * The row whose uid equals the bundle's "uid" is the viewer's and gets ME. Every other row
     * gets OTHER.
     */
    override fun getItemViewType(position: Int): Int {
        val item = mList[position]
        val uid= data?.getString("uid")

        return if (uid == item.uid) ME else OTHER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A missing bundle or key defaults to false, which keeps the status card.
        val sleepEnd = data?.getBoolean("sleepEnd") ?: false

        // ME splits again on sleepEnd. For example, sleepEnd true builds ViewHolder2 with the
        // wake-up layout, while false builds ViewHolder1 with the same layout other users get.
        return if(viewType == ME){  // 본인일때
            if(sleepEnd) {  // 수면 종료 -> 기상 화면
                val binding = ItemMeWakeupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolder2(binding)
            }else{ // 수면 종료 전 화면
                val binding = ItemSleepTogetherBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolder1(binding)
            }
        }else {  // 타인일때
            val binding = ItemSleepTogetherBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolder1(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = mList[position]
        val uid= data?.getString("uid")
        // This branch must match onCreateViewHolder's rule, so each cast below hits the holder
        // type that was created for this row.
        val sleepEnd = data?.getBoolean("sleepEnd") ?: false

        if(uid == item.uid){ //본인일때
            if(sleepEnd){ //수면 종료 -> 기상 화면
                (holder as ViewHolder2).bind(item)
            } else { //수면 종료 전 화면
                (holder as ViewHolder1).bind(item, true)
            }
        } else{ //타인일때
            (holder as ViewHolder1).bind(item)
        }

    }

    override fun getItemCount(): Int {
        return mList.size
    }


    inner class ViewHolder1(binding: ItemSleepTogetherBinding): RecyclerView.ViewHolder(binding.root){
        var imgProfile: ImageView = binding.backgroundProfile
        var txtProfile: TextView = binding.txtProfile
        var txtNickname: TextView = binding.txtNickname // 회원 닉네임
        var txtState: TextView = binding.txtState   //수면 상태
        var me: TextView = binding.imgMe

        /**
         * isMe controls the "me" marker. Other rows pass the default false and hide it, which
         * resets a recycled holder that showed it before.
         */
        fun bind(user: UserData, isMe:Boolean?=false){
            txtNickname.text = user.nickname

            // The profile text is the nickname's first character, for example "Mina" gives "M".
            user.nickname?.let{txtProfile.text= it.first().toString() }

            if(isMe == true){ //본인 이미지
                makeVisible(me)
            } else {
                makeGone(me)
            }

            // Each branch sets the background image, the initial's color and the status text
            // together. Any state other than the three listed falls back to the sleeping look.
            when (user.sleepState) {
                SleepState.SLEEPING ->{ //수면 중
                    imgProfile.setImageResource(R.drawable.item_profile_sleeping)
                    txtProfile.setTextColor(ContextCompat.getColor(context,R.color.txt_profile_sleeping))
                    txtState.text = context.getString(R.string.sleepTogetherItem_sleeping)
                }
                SleepState.PREPARING ->{  //수면 준비
                    imgProfile.setImageResource(R.drawable.item_profile_preparing)
                    txtProfile.setTextColor(ContextCompat.getColor(context,R.color.txt_profile_preparing))
                    txtState.text = context.getString(R.string.sleepTogetherItem_preparing)
                }
                SleepState.WAKEUP ->{ //기상
                    imgProfile.setImageResource(R.drawable.item_profile_wakeup)
                    txtProfile.setTextColor(ContextCompat.getColor(context,R.color.txt_profile_wakeup))
                    txtState.text = context.getString(R.string.sleepTogetherItem_wakeup)
                }
                else ->{//나머지 수면 중
                    imgProfile.setImageResource(R.drawable.item_profile_sleeping)
                    txtProfile.setTextColor(ContextCompat.getColor(context,R.color.txt_profile_sleeping))
                    txtState.text = context.getString(R.string.sleepTogetherItem_sleeping)
                }

            }
        }

    }

    inner class ViewHolder2(binding: ItemMeWakeupBinding): RecyclerView.ViewHolder(binding.root){
        var imgProfile: ImageView = binding.backgroundProfile
        var txtProfile: TextView = binding.txtProfile
        var txtNickname: TextView = binding.txtNickname
        var txtSleepTime: TextView = binding.txtSleepTime
        var txtDate: TextView = binding.txtDate

        /**
         * The wake-up card always uses the wake-up image and color, whatever the user's sleepState
         * is. The nickname is passed into the sleepEnd_nickname format string.
         */
        fun bind(user: UserData) {
            //프로필 기상으로 변경
            imgProfile.setImageResource(R.drawable.item_profile_wakeup)
            user.nickname?.let{txtProfile.text= it.first().toString() }
            txtProfile.setTextColor(ContextCompat.getColor(context,R.color.txt_profile_wakeup))

            //정보 갱신
            txtNickname.text = context.getString(R.string.sleepEnd_nickname, user.nickname)
            // The sleep time and start date come from the bundle rather than from the user, and
            // are shown as given. If a key is absent, the text is set to null.
            txtSleepTime.text = data?.getString("sleepTime")
            txtDate.text = data?.getString("startDate")

        }

    }




}
