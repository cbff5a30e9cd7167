/*
 * Tests the main screen and its home tab. The first test only checks that both report 0 from
 * endsProcess. The second runs the home tab behind its check and reads its lists through the lazy
 * adapters. It then goes through the notice dialog, pausing the shop, opening refunds from an
 * order count and logging out, in that order, on one screen.
 */
package com.zenrinex.merchant.ui.main

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.awaitDialog
import com.zenrinex.merchant.behindCheck
import com.zenrinex.merchant.endsProcess
import com.zenrinex.merchant.host
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.lastToast
import com.zenrinex.merchant.state
import com.zenrinex.merchant.string
import com.zenrinex.merchant.tapDialog
import com.zenrinex.merchant.ui.home.bean.HomeMerchantStatisticsDataItemBean
import com.zenrinex.merchant.ui.home.bean.HomeOrderInfoItemBean
import com.zenrinex.merchant.ui.home.bean.HomeToolsCenterItemBean
import com.zenrinex.merchant.ui.home.fragment.HomeFragment
import com.zenrinex.merchant.ui.login.activity.LoginActivity
import com.zenrinex.merchant.ui.tools.activity.NewMassagistEnterActivity
import com.zenrinex.merchant.ui.tools.activity.RefundManagementActivity
import com.zenrinex.merchant.utils.KVCacheUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * MainActivity checks its signing certificate in initView, before initData builds the tabs, and the
 * home tab checks it first in its own initView: both end the process of an app not signed with the
 * certificate, so neither the tabs, switchBottomBar nor double back run here. The home tab's job is
 * begun behind its check (behindCheck); its lists get no adapters there, so their data is read in its adapters.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun `the main screen and the home tab end the process of an app not signed with its certificate`() {
        assertEquals(0, endsProcess { Robolectric.buildActivity(MainActivity::class.java).setup() })
        assertEquals(0, endsProcess { host(HomeFragment()) })
    }

    /** The adapter that HomeFragment keeps in its lazy field [name]. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> HomeFragment.adapter(name: String) =
        (javaClass.getDeclaredField("$name\$delegate").apply { isAccessible = true }.get(this) as Lazy<*>).value as BaseQuickAdapter<T, *>

    @Test
    fun `behind its check the home tab shows the dashboard and its notices, pauses the shop, opens refunds and logs out`() {
        // This test has no backend field, so it makes a fresh backend itself before logging in.
        Backend.fresh()
        Backend.login()
        val home = behindCheck(HomeFragment())
        val activity = home.requireActivity()
        val orders = home.adapter<HomeOrderInfoItemBean>("homeOrderInfoAdapter")
        // Waits for the order counts before reading the other views and lists.
        idleUntil { orders.data.isNotEmpty() }
        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
        assertEquals("悦享到家旗舰店", text(R.id.tv_merchant_name))
        assertEquals(string(R.string.shop_account_colon) + "13800138000", text(R.id.tv_merchant_account))
        // The balance is shown with a currency sign in front.
        assertEquals("￥26800.50", text(R.id.tv_account_balance))
        // The three statistics are read from the statistics adapter, in list order.
        assertEquals(listOf("412", "35600.00", "36%"), home.adapter<HomeMerchantStatisticsDataItemBean>("merchantStatisticsDataAdapter").data.map { it.data })
        assertEquals(listOf("3", "2", "5", "398", "1"), orders.data.map { it.number })
        val tools = listOf("toolsAdapter", "refundToolsAdapter", "accountToolsAdapter").map { home.adapter<HomeToolsCenterItemBean>(it).data }
        // The three tool lists hold 8, 7 and 7 entries.
        assertEquals(listOf(8, 7, 7), tools.map { it.size })
        // Exactly one entry of the first tool list opens the new-massagist screen, and it shows a
        // count of 2.
        assertEquals("2", tools[0].single { it.activity == NewMassagistEnterActivity::class.java }.number)
        // The backend's notice appears as a dialog without any tap and is answered before the shop
        // status is tapped.
        awaitDialog("平台将于本周六 02:00-04:00 升级维护，期间暂停接单。")
        tapDialog()

        activity.findViewById<View>(R.id.iv_shop_status).performClick()
        awaitDialog(string(R.string.shop_close_tips))
        tapDialog()
        idleUntil { lastToast() == string(R.string.shop_close) }
        // Confirming the close sets the backend's active_state to 2, read here by its dotted path.
        assertEquals("2", state("home_info.supplier_info.active_state").asString)

        // Clicks the fifth order entry, whose count is 1; it opens refund management on tab 1.
        orders.getOnItemClickListener()!!.onItemClick(orders, activity.window.decorView, 4)
        val refunds = shadowOf(activity).nextStartedActivity
        assertEquals(RefundManagementActivity::class.java.name, refunds.component?.className)
        assertEquals("1", refunds.getBundleExtra("data")!!.getString("tab_id"))

        activity.findViewById<View>(R.id.bnt_logout).performClick()
        awaitDialog(string(R.string.logout_tips))
        tapDialog()
        // Logging out empties the kept token and hands over to the login screen.
        assertEquals("", KVCacheUtils.token)
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }
}
