/*
 * Covers the income detail screen. The field initialisers log in and launch it once per test
 * instance, so each test starts on a freshly loaded screen. The first test pages the list from 10
 * to 12 rows, then filters by the entry at index 5 of the type popup, which leaves two rows, all
 * of type 5. It then follows a row's order-log link. The second test drives the search popup
 * through its date rules with the local pick helper, which picks a date a given number of days
 * away and, when a tip is expected, reads and dismisses it. It then searches an exact range, and
 * after that an order number taken from the results.
 */
package com.zenrinex.merchant.ui.tools

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.dialogTip
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.popup
import com.zenrinex.merchant.row
import com.zenrinex.merchant.rowView
import com.zenrinex.merchant.string
import com.zenrinex.merchant.tapDialog
import com.zenrinex.merchant.ui.order.activity.OrderLogActivity
import com.zenrinex.merchant.ui.tools.activity.IncomeDetailActivity
import com.zenrinex.merchant.ui.tools.adapter.IncomeDetailAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IncomeDetailActivityTest {
    private val backend = Backend.fresh()
    /**
     * Login must run before the launch. Doing both in the initialiser gives every test its own
     * logged-in screen.
     */
    private val activity = Backend.login().let { launch(IncomeDetailActivity::class.java).get() }
    private val adapter = activity.binding.rvIncomeInfo.adapter as IncomeDetailAdapter

    @Test
    fun `pages load as the list scrolls, the type filter asks the backend and a deduction links to its order log`() {
        idleUntil { adapter.data.size == 10 }
        activity.binding.rvIncomeInfo.scrollToPosition(adapter.itemCount - 1)
        idleUntil { adapter.data.size == 12 }
        activity.binding.llIncomeType.performClick()
        // The entry at index 5 of the type list is the one that filters to income type 5.
        row(popup()!!.findViewById<RecyclerView>(R.id.rv_income_type), 5).performClick()
        idleUntil { adapter.data.size == 2 }
        assertTrue(adapter.data.all { it.income_type == "5" })
        rowView<View>(activity.binding.rvIncomeInfo, 0, R.id.tv_order_log).performClick()
        val log = shadowOf(activity).nextStartedActivity
        assertEquals(OrderLogActivity::class.java.name, log.component?.className)
        assertEquals(adapter.data[0].order_id, log.getBundleExtra("data")!!.getString("id"))
    }

    @Test
    fun `the search checks its dates in order and searches by order number`() {
        idleUntil { adapter.data.size == 10 }
        activity.binding.llSearch.performClick()
        val search = popup()!!
        val start = search.findViewById<TextView>(R.id.tv_search_start_date)
        val end = search.findViewById<TextView>(R.id.tv_search_end_date)
        fun pick(field: TextView, days: Int, tip: Int?) {
            field.performClick()
            Money.pickDate(days)
            if (tip != null) {
                assertEquals(string(tip), dialogTip())
                tapDialog()
            }
        }
        // A start date one day away is refused with tips 3, and an end date one day away is
        // refused with tips 4.
        pick(start, 1, R.string.income_details_date_tips_3)
        pick(end, 1, R.string.income_details_date_tips_4)
        // An end date five days back is accepted without a tip.
        pick(end, -5, null)
        // A start date two days back is later than that end date, so it is refused and the start
        // field stays empty, as the next two asserts show.
        pick(start, -2, R.string.income_details_date_tips_1)
        // The end field keeps the accepted date, in the same format that Money.dayText gives for
        // that offset.
        assertEquals(Money.dayText(-5), end.text.toString())
        assertEquals("", start.text.toString())
        search.findViewById<android.view.View>(R.id.ll_search_search_bnt).performClick()
        assertEquals(string(R.string.start_date_tips), dialogTip())
        tapDialog()
        // Reset clears the popup before the reversed case, in which the end date comes before the
        // start date.
        search.findViewById<android.view.View>(R.id.ll_search_reset).performClick()
        activity.binding.llSearch.performClick()
        pick(start, -2, null)
        // An end date three days back comes before the start date two days back, so it is refused
        // and left empty. The next search then reports the missing end date.
        pick(end, -3, R.string.income_details_date_tips_2)
        search.findViewById<android.view.View>(R.id.ll_search_search_bnt).performClick()
        assertEquals(string(R.string.end_date_tips), dialogTip())
        tapDialog()
        start.performClick()
        Money.pickDate(2024, 12, 9)
        end.performClick()
        Money.pickDate(2024, 12, 14)
        search.findViewById<android.view.View>(R.id.ll_search_search_bnt).performClick()
        idleUntil { adapter.data.size == 6 } // the range's dates compare as dates: 2024-12-9 is before 2024-12-14
        // Rows come newest first, and their dates are zero-padded, unlike the picker's text.
        assertEquals((9..14).reversed().map { "2024-12-%02d".format(it) }, adapter.data.map { it.income_time_text!!.take(10) })
        // Row 1 supplies an order number known to be among the results.
        val orderSn = adapter.data[1].order_sn!!
        activity.binding.llSearch.performClick()
        search.findViewById<EditText>(R.id.et_search_order_number).setText(orderSn)
        search.findViewById<android.view.View>(R.id.ll_search_search_bnt).performClick()
        idleUntil { adapter.data.size == 1 }
        assertEquals(orderSn, adapter.data[0].order_sn)
        // After the order-number search, the start date still holds the range chosen before it.
        assertEquals("2024-12-9", activity.getStartDate())
    }
}
