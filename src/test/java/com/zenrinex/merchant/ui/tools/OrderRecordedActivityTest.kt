/*
 * Tests the order recorded bill list with its two popups. One popup filters by pay type at the
 * backend; the other sets a date range through quick buttons or date pickers and refuses a start
 * after the end. A bill opens its detail screen. The adapter is taken once when the test is built
 * and read throughout.
 */
package com.zenrinex.merchant.ui.tools

import android.view.View
import android.widget.TextView
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.dialogTip
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.popup
import com.zenrinex.merchant.rowView
import com.zenrinex.merchant.string
import com.zenrinex.merchant.tapDialog
import com.zenrinex.merchant.ui.tools.activity.OrderRecordedActivity
import com.zenrinex.merchant.ui.tools.activity.OrderRecordedDetailActivity
import com.zenrinex.merchant.ui.tools.adapter.OrderRecordedAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class OrderRecordedActivityTest {
    private val backend = Backend.fresh()
    /**
     * The login inside let runs before the launch, and the property order puts both after the
     * backend reset.
     */
    private val activity = Backend.login().let { launch(OrderRecordedActivity::class.java).get() }
    /**
     * Read once; the checks below expect the screen to keep loading into this same adapter.
     */
    private val adapter = activity.binding.rvSeparateAccountingDetails.adapter as OrderRecordedAdapter

    @Test
    fun `bills filter by pay type at the backend and a bill opens its detail`() {
        idleUntil { adapter.data.size == 6 }
        activity.binding.llProceedsAccount.performClick()
        popup()!!.findViewById<View>(R.id.ll_pa_wechat).performClick()
        // Choosing WeChat leaves 3 of the 6 bills, all labelled 微信, so the filter reaches the
        // backend.
        idleUntil { adapter.data.size == 3 }
        assertTrue(adapter.data.all { it.pay_type_text == "微信" })
        rowView<View>(activity.binding.rvSeparateAccountingDetails, 1, R.id.tv_details).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(OrderRecordedDetailActivity::class.java.name, next.component?.className)
        assertEquals("3", next.getBundleExtra("data")!!.getString("id"))
        // The intent the list started is passed back in, so the detail screen gets the same id
        // "3".
        val detail = launch(OrderRecordedDetailActivity::class.java, next).get()
        idleUntil { detail.binding.tvOrderNumber.text.toString() == "202412130003" }
        assertEquals("车费入账", detail.binding.tvType.text.toString())
        assertEquals("80%", detail.binding.tvMerchantProportion.text.toString())
        // The merchant proportion row is shown for this bill.
        assertTrue(detail.binding.clMerchantProportion.isShown)
        activity.binding.llProceedsAccount.performClick()
        popup()!!.findViewById<View>(R.id.ll_pa_reset).performClick()
        // Reset restores all six bills.
        idleUntil { adapter.data.size == 6 }
        launch(OrderRecordedDetailActivity::class.java).get()
        // A detail screen without the data extra shows the data error tip.
        assertEquals(string(R.string.data_error), dialogTip())
    }

    @Test
    fun `the quick ranges fill both dates and a start after the end is refused`() {
        idleUntil { adapter.data.size == 6 }
        val format = SimpleDateFormat("yyyy-MM-dd")
        val today = format.format(Date())
        // One day is 86,400,000 ms, and a week is seven of them.
        val yesterday = format.format(Date(System.currentTimeMillis() - 86_400_000L))
        val weekAgo = format.format(Date(System.currentTimeMillis() - 7 * 86_400_000L))
        activity.binding.llSearch.performClick()
        val search = popup()!!
        val start = search.findViewById<TextView>(R.id.tv_search_start_date)
        val end = search.findViewById<TextView>(R.id.tv_search_end_date)
        search.findViewById<View>(R.id.tv_search_today).performClick()
        assertEquals(today to today, start.text.toString() to end.text.toString())
        search.findViewById<View>(R.id.tv_search_latest_week).performClick()
        assertEquals(weekAgo to today, start.text.toString() to end.text.toString())
        search.findViewById<View>(R.id.tv_search_yesterday).performClick()
        assertEquals(yesterday to yesterday, start.text.toString() to end.text.toString())
        start.performClick()
        Money.pickDate(0)
        // Choosing today as the start while the end is yesterday is refused with a tip.
        assertEquals(string(R.string.income_details_date_tips_1), dialogTip())
        tapDialog()
        // After the tip, the activity still holds yesterday as its start.
        assertEquals(yesterday, activity.getStartTime())
        search.findViewById<View>(R.id.ll_search_search_bnt).performClick()
        // Searching closes the popup, and no bills fall on yesterday.
        assertNull(popup())
        idleUntil { adapter.data.isEmpty() }
        // a range of the bills' days narrows the list to those days
        activity.binding.llSearch.performClick()
        // start and end are the views from the first popup; clicking them after reopening expects
        // the same popup to show again.
        start.performClick()
        Money.pickDate(2024, 12, 9)
        end.performClick()
        Money.pickDate(2024, 12, 14)
        // The activity keeps the start with a zero-padded month and day, though pickDate takes the
        // month counting from 1.
        assertEquals("2024-12-09", activity.getStartTime())
        search.findViewById<View>(R.id.ll_search_search_bnt).performClick()
        idleUntil { adapter.data.size == 4 }
        // Four bills fall in the picked range, one a day, all at 20:30, and in this order.
        assertEquals((11..14).map { "2024-12-$it 20:30" }, adapter.data.map { it.bill_add_time_text })
    }
}
