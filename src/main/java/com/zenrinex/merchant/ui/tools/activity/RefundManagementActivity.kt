/*
 * Shows refund records in four ViewPager2 pages linked to a TabLayout, each page a
 * `RefundManagementFragment` built with a status code string. Fragment list order and tab label
 * positions must stay in step: index 0 all, 1 waiting refund, 2 denied, 3 refunded. `initData`
 * runs after the mediator is attached, so it can preselect a tab from the launching bundle.
 */
package com.zenrinex.merchant.ui.tools.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.zenrinex.merchant.R
import com.zenrinex.merchant.adapter.NormalPager2FragmentAdapter
import com.zenrinex.merchant.base.BaseActivity
import com.zenrinex.merchant.databinding.ActivityRefundManagementBinding
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.ui.tools.fragment.RefundManagementFragment

/**
 *  @Description 退款管理
 */
class RefundManagementActivity : BaseActivity<ActivityRefundManagementBinding>() {
    override fun getViewBinding() = ActivityRefundManagementBinding.inflate(layoutInflater)

    override fun setTitle() = R.string.refund_management

    override fun initView() {
        val fragmentList = mutableListOf<Fragment>()
        //全部
        fragmentList.add(RefundManagementFragment.newInstance("0"))
        //待退款
        fragmentList.add(RefundManagementFragment.newInstance("5"))
        //已拒绝
        fragmentList.add(RefundManagementFragment.newInstance("2"))
        //已退款
        fragmentList.add(RefundManagementFragment.newInstance("1"))
        binding.viewPager.apply {
            // `NormalPager2FragmentAdapter` receives the fragments in list order, which defines
            // page positions.
            adapter = NormalPager2FragmentAdapter(activity as FragmentActivity, fragmentList)
        }
        // The limit of 10 exceeds the four pages, so every fragment stays alive once created
        // instead of being rebuilt when swiped away.
        binding.viewPager.offscreenPageLimit = 10

        // Labels are assigned by position. The long-click listener returns true, which consumes
        // the long press on each tab.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.view.setOnLongClickListener { true }
            when (position) {
                0 -> tab.text = R.string.all.resIdToString()
                1 -> tab.text = R.string.wait_refund.resIdToString()
                2 -> tab.text = R.string.denied.resIdToString()
                3 -> tab.text = R.string.order_refund.resIdToString()
                else -> tab.text = ""
            }
        }.attach()
    }

    override fun initData() {
        val bundleData = intent.getBundleExtra("data")
        if (bundleData != null) {
            // Only `tab_id` "1" changes the tab. It selects index 1, the waiting-refund page built
            // with status "5", not the page built with "1". A missing bundle or any other value
            // leaves the first tab selected.
            if ("1" == bundleData.getString("tab_id")) {
                val tabAt = binding.tabLayout.getTabAt(1)
                tabAt?.select()
            }
        }
    }
}
