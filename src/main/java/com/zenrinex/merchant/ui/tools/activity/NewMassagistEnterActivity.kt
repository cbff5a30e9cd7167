/*
 * Hosts three tabs of NewMassagistEnterFragment in a ViewPager2, one for each argument "0", "1"
 * and "2", labelled all, not contacted and already contacted.
 */
package com.zenrinex.merchant.ui.tools.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.zenrinex.merchant.R
import com.zenrinex.merchant.adapter.NormalPager2FragmentAdapter
import com.zenrinex.merchant.base.BaseActivity
import com.zenrinex.merchant.databinding.ActivityNewMassagistEnterBinding
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.ui.tools.fragment.NewMassagistEnterFragment

class NewMassagistEnterActivity : BaseActivity<ActivityNewMassagistEnterBinding>() {

    override fun getViewBinding(): ActivityNewMassagistEnterBinding {
        return ActivityNewMassagistEnterBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // ViewPager2
        val mFragmentList = mutableListOf<Fragment>(
            NewMassagistEnterFragment.newInstance("0"),
            NewMassagistEnterFragment.newInstance("1"),
            NewMassagistEnterFragment.newInstance("2")
        )
        // List order is the tab order: the fragment at index n gets argument n, and the mediator
        // below labels position n to match. Reordering one side means changing the other too.
        binding.viewPager.adapter = NormalPager2FragmentAdapter(activity as FragmentActivity, mFragmentList)
        // A limit of 10 is larger than the three pages, so every page stays alive instead of being
        // rebuilt when it is swiped away.
        binding.viewPager.offscreenPageLimit = 10

        // TabLayout
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.view.setOnLongClickListener {
                // Returning true consumes the long press, so long-pressing a tab does nothing.
                return@setOnLongClickListener true
            }
            tab.text = when(position) {
                0 -> resIdToString(R.string.all)
                1 -> resIdToString(R.string.not_contacted)
                2 -> resIdToString(R.string.already_contacted)
                else -> ""
            }
        }.attach()
    }

    /**
     * Left empty because the activity fetches nothing itself.
     */
    override fun initData() {

    }

    override fun setTitle() = R.string.new_massagist_enter
}
