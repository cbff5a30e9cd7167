/*
 * Checks the refund list screen's four tabs and the two actions on a row. Opened with tab_id 1, it
 * lands on the waiting tab. Each tab is a view pager page with its own list: waiting shows
 * status_refund 5, refused shows 2, refunded shows 1, and tab 0 lists all. The activity is
 * declared after init, so it launches once the session is logged in.
 */
package com.zenrinex.merchant.ui.tools

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.awaitSize
import com.zenrinex.merchant.data
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.pageList
import com.zenrinex.merchant.row
import com.zenrinex.merchant.rowView
import com.zenrinex.merchant.ui.order.activity.OrderLogActivity
import com.zenrinex.merchant.ui.tools.activity.RefundDetailActivity
import com.zenrinex.merchant.ui.tools.activity.RefundManagementActivity
import com.zenrinex.merchant.ui.tools.bean.RefundManagementBean
import com.zenrinex.merchant.ui.tools.fragment.RefundManagementFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RefundManagementActivityTest {
    private val backend = Backend.fresh()

    init {
        Backend.login()
    }

    private val activity = launch(RefundManagementActivity::class.java, "tab_id" to "1").get()

    private fun tab(position: Int) = pageList(activity, activity.binding.viewPager, position, R.id.rv_refund_management)

    private fun statuses(rv: RecyclerView) = data(rv).map { (it as RefundManagementBean.ListBean).status_refund }.toSet()

    @Test
    fun `tab_id 1 opens the waiting refunds, and each tab pages its own status`() {
        assertEquals(1, activity.binding.viewPager.currentItem)
        val waiting = tab(1)
        awaitSize(waiting, 10)
        (activity.supportFragmentManager.findFragmentByTag("f1") as RefundManagementFragment).onLoadMore()
        // The fragment tagged f1 is the waiting tab's, and its load-more adds one row, 11 in all.
        awaitSize(waiting, 11)
        assertEquals(setOf("5"), statuses(waiting))
        val all = tab(0)
        // The all tab shows its first page of 10.
        awaitSize(all, 10)
        // The refused tab and the refunded tab each hold a single refund.
        val denied = tab(2)
        awaitSize(denied, 1)
        assertEquals(setOf("2"), statuses(denied))
        val refunded = tab(3)
        awaitSize(refunded, 1)
        assertEquals(setOf("1"), statuses(refunded))
    }

    @Test
    fun `a row opens its refund details and its order log`() {
        val waiting = tab(1)
        awaitSize(waiting, 10)
        // Row 1 is refund 2 of order 102, and tapping it opens the details with both ids in the
        // "data" bundle.
        row(waiting, 1).performClick()
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(RefundDetailActivity::class.java.name, details.component?.className)
        assertEquals("2" to "102", details.getBundleExtra("data")!!.let { it.getString("id") to it.getString("order_id") })
        // The order log button of the same row opens the order log with only the order id, 102.
        rowView<View>(waiting, 1, R.id.tv_order_log).performClick()
        val log = shadowOf(activity).nextStartedActivity
        assertEquals(OrderLogActivity::class.java.name, log.component?.className)
        assertEquals("102", log.getBundleExtra("data")!!.getString("id"))
    }
}
