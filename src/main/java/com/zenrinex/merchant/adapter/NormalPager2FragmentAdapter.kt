/*
 * Feeds a ViewPager2 from a caller-supplied fragment list, where the page count is the list size
 * and each page is the fragment at that index.
 */
package com.zenrinex.merchant.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class NormalPager2FragmentAdapter(fragmentActivity: FragmentActivity,var fragmentList:MutableList<Fragment>): FragmentStateAdapter(fragmentActivity)  {
    override fun getItemCount(): Int {
        return fragmentList.size
    }

    /**
     * Position runs from 0 below getItemCount.
     */
    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

}
