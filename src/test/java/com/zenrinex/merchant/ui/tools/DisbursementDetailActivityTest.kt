/*
 * Drives the disbursement detail screen against the test backend: it waits for the first page,
 * then scrolls to load the next page, then works the search popup. The popup's date checks are
 * tried first with a bad end date and then with no start date, and each is answered by a tip
 * dialog that the local tip() helper reads and dismisses. A valid range then narrows the list. An
 * order number taken from the backend's own expense list narrows it to one row, whose order-log
 * link must start the order log screen for that order.
 */
package com.zenrinex.merchant.ui.tools

import android.view.View
import android.widget.EditText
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
import com.zenrinex.merchant.ui.order.activity.OrderLogActivity
import com.zenrinex.merchant.ui.tools.activity.DisbursementDetailActivity
import com.zenrinex.merchant.ui.tools.adapter.DisbursementDetailAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DisbursementDetailActivityTest {
    /**
     * Its state() is read later to pick an order that the search is sure to find.
     */
    private val backend = Backend.fresh()

    @Test
    fun `pages load, the search checks its dates and finds an order whose log opens`() {
        Backend.login()
        val activity = launch(DisbursementDetailActivity::class.java).get()
        val adapter = activity.binding.rvDisbursementDetail.adapter as DisbursementDetailAdapter
        // The first page holds 10 rows. Scrolling to the last row loads the next page, which
        // brings the total to 12.
        idleUntil { adapter.data.size == 10 }
        activity.binding.rvDisbursementDetail.scrollToPosition(adapter.itemCount - 1)
        idleUntil { adapter.data.size == 12 }
        activity.binding.llSearch.performClick()
        val search = popup()!!
        val start = search.findViewById<TextView>(R.id.tv_search_start_date)
        val end = search.findViewById<TextView>(R.id.tv_search_end_date)
        // Reads the open dialog's tip and taps the dialog away, so no dialog is left over the
        // popup before the next step.
        fun tip() = dialogTip().also { tapDialog() }
        end.performClick()
        // An end date picked two days away is refused with the date tips 4 message.
        Money.pickDate(2)
        assertEquals(string(R.string.income_details_date_tips_4), tip())
        end.performClick()
        Money.pickDate(2024, 11, 18)
        // When only an end date is set, the search is refused until a start date is chosen.
        search.findViewById<View>(R.id.ll_search_search_bnt).performClick()
        assertEquals(string(R.string.start_date_tips), tip())
        start.performClick()
        Money.pickDate(2024, 11, 9)
        // The picked dates are shown without zero padding on the day.
        assertEquals("2024-11-9" to "2024-11-18", start.text.toString() to end.text.toString())
        search.findViewById<View>(R.id.ll_search_search_bnt).performClick()
        idleUntil { adapter.data.size == 5 }
        // The five rows returned fall on 14 to 18 November, newest first. The first ten characters
        // of each row's time are its date.
        assertEquals((14..18).reversed().map { "2024-11-$it" }, adapter.data.map { it.income_time_text!!.take(10) })
        // Index 7 of the backend's expense list supplies an order number and an order id that are
        // known to exist.
        val deduction = backend.state().getAsJsonArray("tools_expense_list")[7].asJsonObject
        // After the popup is reopened, the same popup view found earlier is used again.
        activity.binding.llSearch.performClick()
        search.findViewById<EditText>(R.id.et_search_order_number).setText(deduction.get("order_sn").asString)
        search.findViewById<View>(R.id.ll_search_search_bnt).performClick()
        idleUntil { adapter.data.size == 1 }
        rowView<View>(activity.binding.rvDisbursementDetail, 0, R.id.tv_order_log).performClick()
        val log = shadowOf(activity).nextStartedActivity
        assertEquals(OrderLogActivity::class.java.name, log.component?.className)
        // The order id is passed in a bundle extra named data, under the key id.
        assertEquals(deduction.get("order_id").asString, log.getBundleExtra("data")!!.getString("id"))
    }
}
