/*
 * Feeds a ViewPager2 with a fixed list of prebuilt StepCountRecordFragment instances. There is one
 * page per list entry, and each position indexes the list directly.
 */
package com.torrerix.traffic.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torrerix.traffic.fragment.StepCountRecordFragment

class StepCountAdapter(
    fragment: Fragment,
    private val fragments: List<StepCountRecordFragment>
) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
