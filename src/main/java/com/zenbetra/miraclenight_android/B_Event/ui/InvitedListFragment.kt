/*
 * Shows the list of received invitations carried by a CouponData passed in the fragment arguments
 * under "couponData". onAttach keeps the context, onCreate reads the argument, and onCreateView
 * inflates the binding. onViewCreated then logs the scene and runs four setup steps in order:
 * build the adapter, set the title, fill the list and wire the quit button. The adapter must exist
 * before setItemList submits to it.
 */
package com.zenbetra.miraclenight_android.B_Event.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.zenbetra.miraclenight_android.B_Event.data.CouponData
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.FragmentInvitedListBinding

class InvitedListFragment : Fragment() {
    /**
     * Scene name sent to AmplitudeModule each time the view is created.
     */
    private val SCENE = "Invitation"
    private lateinit var mContext: Context
    /**
     * Stays null when there are no arguments or no "couponData" entry, so every later use goes
     * through safe calls.
     */
    private var couponData: CouponData? = null
    private lateinit var binding: FragmentInvitedListBinding
    private lateinit var adapter: InvitedListAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            couponData = it.getParcelable("couponData")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentInvitedListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AmplitudeModule.pushAmplitudeEvent(SCENE)
        settingAdapter()
        setView()
        setItemList()
        setClickListener()
    }

    private fun setView() {
        // A null couponData or a null receivesDate counts as an empty list here.
        val regionList = couponData?.receivesDate ?: listOf()
        // With 3 entries the title is invitedList_title formatted with 3; with none it is the
        // fixed invitedList_title_0 string.
        when (regionList.size) {
            0 -> binding.txtTitle.text = getString(R.string.invitedList_title_0)
            else -> binding.txtTitle.text = getString(R.string.invitedList_title, regionList.size)
        }
    }
    private fun settingAdapter() {
        adapter = InvitedListAdapter(mContext)
        binding.recyclerViewInvitedList.apply {
            // A grid with span count 1 lays out one item per row.
            layoutManager = GridLayoutManager(mContext, 1)
            // The qualified this is needed because inside apply a plain adapter would mean the
            // RecyclerView's own property.
            adapter = this@InvitedListFragment.adapter
        }
    }

    private fun setItemList() {
        // If couponData or receivesDate is null, nothing is submitted and the list stays empty.
        couponData?.let { data ->
            data.receivesDate?.let { dataList ->
                adapter.submitList(dataList)
            }
        }
    }

    private fun setClickListener() {
        binding.btnQuit.setOnClickListener {
            pushEvent("quit")
            // Returns to the previous entry on the parent fragment manager's back stack.
            parentFragmentManager.popBackStack()
        }
    }

    private fun pushEvent(name: String) {
    }



}
