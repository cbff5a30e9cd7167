/*
 * Checks the order report screen against the backend's order_reports: what it lists, how a report
 * is added through a dialog, and when the add button is offered. reports reads the backend's
 * contents for one order and shown reads the adapter's, so comparing them checks both the content
 * and the order. Order "1" starts with five reports and order "2" with none.
 */
package com.zenrinex.merchant.ui.order

import android.widget.EditText
import android.widget.TextView
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.dialog
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.lastToast
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.string
import com.zenrinex.merchant.ui.order.activity.OrderReportActivity
import com.zenrinex.merchant.ui.order.adapter.OrderReportAdapter
import com.zenrinex.merchant.visibleText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderReportActivityTest {
    private val backend = Backend.fresh()

    /**
     * Keeps the backend's order, so a newly added report is expected to come last.
     */
    private fun reports(id: String) = backend.state().getAsJsonArray("order_reports").map { it.asJsonObject }
        .filter { it.get("order_id").asString == id }.map { it.get("report_content").asString }

    private fun shown(activity: OrderReportActivity) =
        (activity.binding.rvOrderReport.adapter as OrderReportAdapter).data.map { it.report_content }

    private fun open(id: String): OrderReportActivity {
        Backend.login()
        return launch(OrderReportActivity::class.java, "id" to id).get()
    }

    @Test
    fun `a sixth report is added at the backend, shown, and the add button goes`() {
        val activity = open("1")
        idleUntil { shown(activity).size == 5 }
        assertEquals(reports("1"), shown(activity))
        assertTrue(visibleText(activity.binding.rvOrderReport).contains("技师路上堵车，晚到十分钟"))
        assertTrue(activity.binding.bntAddOrderReport.isShown)
        activity.binding.bntAddOrderReport.performClick()
        val dialog = dialog()!!
        // Adding with the text field empty is refused with a tip, and the dialog stays open for
        // the retry below.
        dialog.findViewById<TextView>(R.id.tv_add).performClick()
        assertEquals(string(R.string.add_order_report_tips), lastToast())
        // The trailing space is absent from the stored report, as the assertion on
        // reports("1").last() shows.
        dialog.findViewById<EditText>(R.id.et_order_report).setText("顾客不在家，改约明天 ")
        dialog.findViewById<TextView>(R.id.tv_add).performClick()
        idleUntil { shown(activity).size == 6 }
        assertEquals(string(R.string.add_succeed), lastToast())
        assertFalse(dialog.isShowing)
        assertEquals("顾客不在家，改约明天", reports("1").last())
        assertEquals(reports("1"), shown(activity))
        // After the sixth report the add button is hidden, so no further report can be added from
        // the screen.
        assertFalse(activity.binding.bntAddOrderReport.isShown)
    }

    @Test
    fun `an order without reports shows the empty view and can take its first`() {
        val activity = open("2")
        // An order with no reports still offers the add button, and adding one replaces the empty
        // view with a one-row list.
        idleUntil { visibleText(activity.binding.multipleStatusView).contains(string(R.string.multiple_status_empty)) }
        assertTrue(activity.binding.bntAddOrderReport.isShown)
        activity.binding.bntAddOrderReport.performClick()
        val dialog = dialog()!!
        dialog.findViewById<EditText>(R.id.et_order_report).setText("顾客要求女技师")
        dialog.findViewById<TextView>(R.id.tv_add).performClick()
        idleUntil { activity.binding.rvOrderReport.childCount == 1 }
        assertEquals(listOf("顾客要求女技师"), reports("2"))
        assertTrue(visibleText(activity.binding.rvOrderReport).contains("顾客要求女技师"))
    }
}
