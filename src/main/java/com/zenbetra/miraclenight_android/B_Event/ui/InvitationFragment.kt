/*
 * Shows the signed-in user's invitation coupon and how many people have used it against a limit,
 * and lets the user share it, copy it or open the list of invitees. When the view is created, the
 * fragment logs a screen event and observes three LiveData values. It then starts a coroutine that
 * turns the user's uid into a token, fetches the coupon data and writes the results into those
 * values, which the observers show on screen. The share, copy and invited-list actions read the
 * coupon id and the fetched data as they stand when pressed, so before the fetch finishes they see
 * null. Each button press also sends an analytics event tagged with the scene name.
 */
package com.zenbetra.miraclenight_android.B_Event.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.google.firebase.auth.FirebaseAuth
import com.zenbetra.miraclenight_android.A_Login.UserModule
import com.zenbetra.miraclenight_android.B_Event.data.CouponData
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.M_DataManager.Http.HttpRequest
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.FragmentInvitationBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class InvitationFragment : Fragment() {
    private lateinit var binding: FragmentInvitationBinding
    private lateinit var mContext: Context

    private val SCENE = "Invitation"
    private val mAuth by lazy { FirebaseAuth.getInstance() }

    private var couponData: CouponData? = null
    private val _couponId: MutableLiveData<String?> = MutableLiveData(null)
    private val couponId: LiveData<String?> get() = _couponId
    private val _invitedCount: MutableLiveData<Int> = MutableLiveData(0)
    private val invitedCount: LiveData<Int> get() = _invitedCount
    /**
     * The limit shows 5 until fetched coupon data replaces it.
     */
    private val _limitCount: MutableLiveData<Int> = MutableLiveData(5)
    private val limitCount: LiveData<Int> get() = _limitCount

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = FragmentInvitationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //아플리 이벤트 파이어
        AmplitudeModule.pushAmplitudeEvent(SCENE)
        // Observers are registered first, so the initial values show right away: no coupon text
        // for the null id, a count of 0 and " /5".
        setObserver()
        getCouponData()
        setClickListener()
    }

    private fun setObserver(){
        couponId.observe(viewLifecycleOwner) {
            if (it != null) {
                val string = getString(R.string.invitation_coupon, it)
                val span = SpannableString(string)
                // Only the id part of the formatted sentence is underlined, starting at its first
                // occurrence; for id "AB12" the span covers that index plus 4 characters.
                val start = string.indexOf(it)
                val end = start + it.length
                span.setSpan(UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.txtCoupon.text = span
            }
        }
        invitedCount.observe(viewLifecycleOwner) {
            binding.txtInvitationCount.text = it.toString()
        }
        limitCount.observe(viewLifecycleOwner) {
            binding.txtLimit.text = " /$it"
        }
    }

    /**
     * Launched in the fragment's lifecycleScope, so the request is cancelled when the fragment is
     * destroyed.
     */
    private fun getCouponData(): Job = lifecycleScope.launch {
        Log.d("mainTag", "getCouponData")
        val jwt = generateJWT()
        // With no token, no coupon request is made: the coupon text shows a retry placeholder, the
        // count is reset and a toast is shown.
        if (jwt.isNullOrEmpty()) {
            _couponId.value = "try again"
            _invitedCount.value = 0
            Toast.makeText(mContext, getString(R.string.toast_try_again), Toast.LENGTH_SHORT).show()
            return@launch
        }
        couponData = HttpRequest.getCouponData(jwt)
        // The limit changes only when data came back. Otherwise the id becomes null, which the
        // observer ignores, so the previous coupon text stays.
        couponData?.let{
            _limitCount.value = it.couponLimit
        }
        _couponId.value = couponData?.couponId
        // The invited count is the number of entries in receivesDate, or 0 when the data or the
        // list is null.
        _invitedCount.value = couponData?.receivesDate?.size ?: 0
        // The coupon id is stored on the user record under "myCoupon", even when it is null.
        val data: android.util.ArrayMap<String, Any?> = android.util.ArrayMap()
        data["myCoupon"] = couponData?.couponId
        UserModule.updateUser(data)
    }

    /**
     * The token is made in two steps: the uid is encrypted, then exchanged for a token. The result
     * is null when there is no signed-in uid or the encryption returns null.
     */
    private suspend fun generateJWT(): String? {
        var encrypted = mAuth.uid?.let { HttpRequest.encryptWithSymmetricKey(it) }
        if (encrypted == null) return  null
        val jwt = HttpRequest.getToken(encrypted)
        return jwt
    }

    private fun setClickListener() {
        binding.btnSend.setOnClickListener {
            startShare()
            pushEvent(binding.btnSend.text.toString())
        }
        // Quit pops the back stack and then finishes the host activity with a fade transition.
        binding.btnQuit.setOnClickListener {
            pushEvent("quit")
            parentFragmentManager.popBackStack()
            activity?.finish()
            activity?.overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast)
        }
        binding.btnInvitedList.setOnClickListener {
            pushEvent(binding.btnInvitedList.text.toString())
            getToInvitedListFragment()
        }
        binding.txtCoupon.setOnClickListener {
            pushEvent("couponId")
            // Copies whatever id is loaded at the moment, which may be null or the retry
            // placeholder.
            val str = couponId.value
            val clipboard = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("text", str)
            clipboard.setPrimaryClip(clip)
        }
    }

    private fun startShare() {
        val message = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            // The shared text is the invitation link filled with the coupon id, a newline, then
            // the invitation message filled with the same id.
            putExtra(Intent.EXTRA_TEXT, getString(R.string.uri_invitation, couponId.value) + "\n" + getString(R.string.invitation_content, couponId.value))
        }
        startActivity(Intent.createChooser(message, "share"))
    }

    private fun getToInvitedListFragment() {
        val fragment = InvitedListFragment()
        val args = Bundle()
        // The fetched data, which may be null, is handed to the list screen under the key
        // "couponData".
        args.putParcelable("couponData", couponData)
        fragment.arguments = args
        // Added to the back stack so Back returns here. The commit is allowed even after the state
        // has been saved.
        parentFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.fade_in_fast, R.anim.fade_out_fast, R.anim.fade_in_fast, R.anim.fade_out_fast)
            .replace(R.id.fragment_layout, fragment)
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    /**
     * Each button reports its action, usually the button label, together with this scene under one
     * event name.
     */
    private fun pushEvent(buttonField: String){
        val event_prop = android.util.ArrayMap<String, Any>()
        event_prop["action"] = buttonField
        event_prop["scene"] = SCENE

        AmplitudeModule.pushAmplitudeEvent("Invitation_Button", event_prop)
    }
}
