/*
 * Supplies a fixed three pages: emotion, activity and condition fragments at positions 0, 1 and 2,
 * each created fresh on request.
 */
package com.zenbetra.miraclenight_android.C_ReadySleep.C_SleepFactor

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(fragment: Fragment)
    : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        Log.d("mainTag", "createFragment $position")
        return when(position) {
            0 -> FactorEmotionFragment()
            1 -> FactorActivityFragment()
            2 -> FactorConditionFragment()
            else -> FactorConditionFragment()
        }
    }
}
