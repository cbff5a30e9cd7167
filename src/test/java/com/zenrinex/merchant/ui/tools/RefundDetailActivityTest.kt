/*
 * Tests the refund detail screen against refunds in the backend's tools_manage.refunds list, which
 * refund(id) reads back to see what each action wrote. Every test opens refunds through open(),
 * which passes id and order_id and waits for the order number to load. For a dispatched order,
 * open() also clears the deduction reminder that comes up first. The tests cover agreeing with a
 * deduction, the rules that refuse a deduction amount, refusing with a listed reason, and calling
 * the customer.
 */
package com.zenrinex.merchant.ui.tools

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.awaitDialog
import com.zenrinex.merchant.awaitSize
import com.zenrinex.merchant.data
import com.zenrinex.merchant.dialog
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.item
import com.zenrinex.merchant.lastToast
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.pageList
import com.zenrinex.merchant.popup
import com.zenrinex.merchant.string
import com.zenrinex.merchant.tapDialog
import com.zenrinex.merchant.ui.tools.activity.RefundDetailActivity
import com.zenrinex.merchant.ui.tools.activity.RefundManagementActivity
import com.zenrinex.merchant.ui.tools.bean.RefundManagementBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RefundDetailActivityTest {
    private val backend = Backend.fresh()

    init {
        Backend.login()
    }

    /** Opens refund [id] as the refund list does; a dispatched order first shows its deduction reminder. */
    private fun open(id: Int, dispatched: Boolean = true) =
        launch(RefundDetailActivity::class.java, "id" to "$id", "order_id" to "${100 + id}").get().also {
            // The order number is built from the id, so id 2 gives 202406010002; once it shows,
            // the details have loaded.
            idleUntil { it.binding.tvOrderNumber.text.toString() == "2024060100%02d".format(id) }
            if (dispatched) {
                awaitDialog(string(R.string.merchant_deduct_money_tips4))
                tapDialog()
            }
        }

    /**
     * Gives the backend's refund whose back_id equals id, and throws a NullPointerException when
     * there is none.
     */
    private fun refund(id: String) = item("tools_manage.refunds", "back_id", id)!!

    @Test
    fun `agreeing with a deduction refunds the rest, and the refund leaves the waiting list`() {
        // Opens the refund list on its waiting tab first, so the test can later see the agreed
        // refund leave it.
        val list = launch(RefundManagementActivity::class.java, "tab_id" to "1").get()
        val waiting = pageList(list, list.binding.viewPager, 1, R.id.rv_refund_management)
        awaitSize(waiting, 10)

        val activity = open(2)
        // A 30 deduction from a 220 refund leaves 190.00 to return, and the remark repeats the
        // deduction as 30.00.
        activity.binding.etDeductMoney.setText("30")
        assertEquals("190.00", activity.binding.tvConfirmDeductMoney1.text.toString())
        assertTrue(activity.binding.tvDeductMoneyRemark.text.contains("30.00"))
        activity.binding.tvAgreeRefund.performClick()
        awaitDialog(string(R.string.merchant_deduct_money_tips10))
        tapDialog()
        idleUntil { activity.isFinishing }
        assertEquals(string(R.string.operation_succeed), lastToast())
        // Agreeing records status_refund 1, the remaining 190.00 as refund_money, and the refunded
        // status text.
        assertEquals(listOf("1", "190.00", "已退款"), listOf("status_refund", "refund_money", "format_status_back").map { refund("2").get(it).asString })
        // Waits until the waiting tab no longer holds refund 2.
        idleUntil { data(waiting).none { (it as RefundManagementBean.ListBean).back_id == "2" } }
        // opened again, the details show the refund done and no longer offer to decide it
        val again = open(2, dispatched = false)
        assertEquals("已退款" to false, again.binding.tvRefundStatus.text.toString() to again.binding.llBottomView1.isShown)
    }

    @Test
    fun `the deduction is refused for the customer's own reasons, above the amount, with three decimals or above its cap`() {
        // Refund 3 has a reason that blocks any deduction, so the dialog shows and the typed
        // amount is cleared.
        val byReason = open(3)
        byReason.binding.etDeductMoney.setText("10")
        awaitDialog(string(R.string.merchant_deduct_money_tips1))
        assertEquals("", byReason.binding.etDeductMoney.text.toString())

        val reason7 = open(4)
        // Refund 4 also hides the refuse button.
        assertEquals(View.GONE, reason7.binding.tvRefuseRefund.visibility)
        reason7.binding.etDeductMoney.setText("10")
        awaitDialog(string(R.string.merchant_deduct_money_tips2))

        val activity = open(2)
        // 300 is more than the 220 refund, so tips3 shows.
        activity.binding.etDeductMoney.setText("300")
        awaitDialog(string(R.string.merchant_deduct_money_tips3))
        tapDialog()
        // An amount with three decimals is refused with a toast, not a dialog.
        activity.binding.etDeductMoney.setText("10.123")
        assertEquals(string(R.string.merchant_deduct_money_tips13), lastToast())
        // 80 is above the cap, and the dialog that follows names 70.00.
        activity.binding.etDeductMoney.setText("80")
        awaitDialog("70.00")
        tapDialog()
        // Agreeing while 80 is still entered brings back the 70.00 dialog, and the refund stays at
        // status 5.
        activity.binding.tvAgreeRefund.performClick()
        awaitDialog("70.00")
        assertEquals("5", refund("2").get("status_refund").asString)
    }

    @Test
    fun `refusing needs a reason from the list and sends it with the explanation`() {
        val activity = open(1, dispatched = false)
        activity.binding.tvRefuseRefund.performClick()
        val sheet = dialog()!!
        // Confirming before a reason is picked is refused with a toast and leaves the sheet open.
        sheet.findViewById<View>(R.id.btn_confirm).performClick()
        assertEquals(string(R.string.refuse_reason_tips), lastToast())
        sheet.findViewById<View>(R.id.tv_refuse_reason).performClick()
        idleUntil { popup() != null }
        val reasons = popup()!!.findViewById<RecyclerView>(R.id.rv_refuse_reason)
        val adapter = reasons.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        // Fires the reasons adapter's item click for row 2, as a tap on that row would.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, reasons, 2) // 其他原因
        sheet.findViewById<EditText>(R.id.et_refuse_explain).setText("顾客已取消")
        sheet.findViewById<View>(R.id.btn_confirm).performClick()
        idleUntil { activity.isFinishing }
        // The refusal records status_refund 2, the chosen reason as reject_type 3, and the
        // explanation as refund_desc.
        assertEquals(listOf("2", "3", "顾客已取消"), listOf("status_refund", "reject_type", "refund_desc").map { refund("1").get(it).asString })
    }

    /**
     * Opens the contact dialog, types the phone and taps call; every call opens the dialog again.
     */
    private fun call(activity: RefundDetailActivity, phone: String) {
        activity.binding.llContactCustomer.performClick()
        dialog()!!.findViewById<EditText>(R.id.et_call_phone).setText(phone)
        dialog()!!.findViewById<View>(R.id.tv_call_now).performClick()
    }

    @Test
    fun `contacting the customer checks the phone, the backend refuses a wrong one, and a good one dials the privacy number`() {
        val activity = open(2)
        activity.binding.llContactCustomer.performClick()
        // The phone field comes prefilled, and cancelling closes the dialog before the calls
        // below.
        assertEquals("13800001102", dialog()!!.findViewById<EditText>(R.id.et_call_phone).text.toString())
        dialog()!!.findViewById<View>(R.id.tv_cancel).performClick()
        call(activity, "")
        assertEquals(string(R.string.phone_tips), lastToast())
        // 12345678901 passes the app's own check, but the backend refuses it with the message
        // awaited below.
        call(activity, "12345678901")
        awaitDialog("手机号格式不正确")
        tapDialog()
        call(activity, "13900001111")
        idleUntil { shadowOf(activity).peekNextStartedActivity()?.action == Intent.ACTION_DIAL }
        assertEquals("tel:17000001234", shadowOf(activity).nextStartedActivity.data.toString())
    }
}
