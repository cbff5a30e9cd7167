package com.zenrinex.merchant.ui.order

import android.view.View
import android.widget.TextView
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.behindCheck
import com.zenrinex.merchant.clipboardText
import com.zenrinex.merchant.endsProcess
import com.zenrinex.merchant.event.OrderLoadNewDataEvent
import com.zenrinex.merchant.event.OrderRefreshEvent
import com.zenrinex.merchant.extension.sendMessageEvent
import com.zenrinex.merchant.heldAtCreated
import com.zenrinex.merchant.host
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.string
import com.zenrinex.merchant.ui.order.activity.OrderDetailsActivity
import com.zenrinex.merchant.ui.order.activity.OrderLogActivity
import com.zenrinex.merchant.ui.order.bean.OrderLoadNewDataEventBean
import com.zenrinex.merchant.ui.order.fragment.OrderChildFragment
import com.zenrinex.merchant.visibleText
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * One status page of the order tab. Its initView runs the signing-certificate check, which ends the
 * process of this unsigned build; behind it the page is hosted without a view (its lifecycle held at
 * CREATED), where its arguments (initData), its presenter driven with the page itself, its events,
 * load more and its row clicks run. Its first load, pull to refresh and a filter change
 * (OrderLoadNewDataEvent) use the views that onViewCreated makes, so they are begun behind the check
 * (behindCheck); the list has no adapter there, so it is read in the page's adapter.
 */
@RunWith(RobolectricTestRunner::class)
class OrderChildFragmentTest {
    private val backend = Backend.fresh()
    /** A page as OrderFragment makes it, loaded the way every page reloads after an order changes. */
    private fun page(type: String, cityId: String = "0", keyword: String = "", name: String = "", number: String = ""): OrderChildFragment {
        Backend.login()
        val page = heldAtCreated(OrderChildFragment.newInstance(type, cityId, keyword, name, number) as OrderChildFragment)
        page.initData()
        OrderRefreshEvent().sendMessageEvent()
        idleUntil { page.getOrderListAdapter().data.isNotEmpty() || page.getOrderListAdapter().hasEmptyView() }
        return page
    }

    private fun ids(page: OrderChildFragment) = page.getOrderListAdapter().data.map { it.order_id }

    @Test
    fun `all orders come ten a page, a row opens its details and its log, and the number is copied`() {
        val page = page("0")
        assertEquals((1..10).map { "$it" }, ids(page))
        page.onLoadMore()
        idleUntil { ids(page).size == 12 }
        assertEquals((1..12).map { "$it" }, ids(page))
        val adapter = page.getOrderListAdapter()
        val activity = page.requireActivity()
        page.onItemClick(adapter, page.requireActivity().window.decorView, 3)
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(OrderDetailsActivity::class.java.name, details.component?.className)
        assertEquals("4", details.getBundleExtra("data")!!.getString("id"))
        page.onItemChildClick(adapter, TextView(activity).apply { id = R.id.tv_order_log }, 1)
        val log = shadowOf(activity).nextStartedActivity
        assertEquals(OrderLogActivity::class.java.name, log.component?.className)
        assertEquals("2", log.getBundleExtra("data")!!.getString("id"))
        page.onItemChildClick(adapter, TextView(activity).apply { id = R.id.iv_copy }, 4)
        assertEquals("202406011005", clipboardText())
    }

    @Test
    fun `a page shows only its status and the filters it was given, and nothing found is the empty view`() {
        assertEquals(listOf("1", "2", "3"), ids(page("1")))
        assertEquals(listOf("1", "3"), ids(page("1", cityId = "101")))
        assertEquals(listOf("4", "12"), ids(page("2", keyword = "赵先生")))
        assertEquals(listOf("10"), ids(page("0", name = "王", number = "1010")))
        val none = page("3", name = "周倩")
        assertTrue(none.getOrderListAdapter().data.isEmpty())
        assertEquals(string(R.string.no_order_data), none.getOrderListAdapter().emptyLayout!!.findViewById<TextView>(R.id.text).text)
    }

    @Test
    fun `the first load shows the page's orders, pull to refresh starts over and a filter change loads what it names`() {
        Backend.login()
        val page = behindCheck(OrderChildFragment.newInstance("0", "0", "", "", "") as OrderChildFragment)
        val view = page.requireActivity().findViewById<View>(android.R.id.content)
        page.loadDataOnce()
        idleUntil { ids(page).size == 10 }
        assertFalse(visibleText(view).contains(string(R.string.multiple_status_loading)))
        page.onLoadMore()
        idleUntil { ids(page).size == 12 }
        page.getSwipeRefreshLayout().isRefreshing = true
        page.onRefresh()
        idleUntil { !page.getSwipeRefreshLayout().isRefreshing }
        assertEquals((1..10).map { "$it" }, ids(page))
        OrderLoadNewDataEvent(OrderLoadNewDataEventBean(cityId = "101")).sendMessageEvent()
        idleUntil { ids(page).size < 10 }
        assertEquals(listOf("1", "3", "4", "7", "10", "11"), ids(page))
    }

    @Test
    fun `shown as a tab, its signing-certificate check ends the process of this unsigned build`() {
        val page = OrderChildFragment.newInstance("0", "0", "", "", "")
        assertEquals(0, endsProcess { host(page) })
        // the page stays half made (its view without initView's setup); it hears no more events
        EventBus.getDefault().unregister(page)
    }
}
