/*
 * Drives the order details screen against the backend state from Backend.fresh(), opening an order
 * by id and checking what is shown, which actions are offered and what each action writes back.
 * Each test logs in, launches the screen with an "id" extra and waits for the order number before
 * touching anything. Actions go through a confirmation dialog. The tests then wait for the status
 * text before reading the backend's copy of the order through item. The PostedEvents instance
 * gathers the events the screen posts so they can be asserted on.
 */
package com.zenrinex.merchant.ui.order

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.PostedEvents
import com.zenrinex.merchant.R
import com.zenrinex.merchant.clipboardText
import com.zenrinex.merchant.dialog
import com.zenrinex.merchant.dialogTip
import com.zenrinex.merchant.event.HomeRefreshEvent
import com.zenrinex.merchant.event.OrderRefreshEvent
import com.zenrinex.merchant.event.RefundManagementRefreshEvent
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.item
import com.zenrinex.merchant.lastToast
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.string
import com.zenrinex.merchant.tapDialog
import com.zenrinex.merchant.ui.order.activity.OrderDetailsActivity
import com.zenrinex.merchant.ui.order.activity.OrderLogActivity
import com.zenrinex.merchant.ui.order.activity.OrderReportActivity
import com.zenrinex.merchant.ui.order.activity.UserLocationActivity
import com.zenrinex.merchant.ui.order.adapter.ChangeMassagistAdapter
import com.zenrinex.merchant.visibleText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OrderDetailsActivityTest {
    /**
     * Built once per test, because JUnit makes a new instance for each test method; later steps
     * read and change its state() directly.
     */
    private val backend = Backend.fresh()
    /**
     * Started before any screen opens, so the events posted by the first action are caught.
     */
    private val posted = PostedEvents().start()

    /**
     * Finds the order with this order_id in the backend's order_list; the !! makes a missing order
     * fail the test at once.
     */
    private fun order(id: String): JsonObject = item("order_list", "order_id", id)!!

    /**
     * Logs in before launching because the screen loads the order from the backend, and returns
     * only once the order number is shown.
     */
    private fun open(id: String): OrderDetailsActivity {
        Backend.login()
        val activity = launch(OrderDetailsActivity::class.java, "id" to id).get()
        idleUntil { activity.binding.tvOrderNumber.text.isNotEmpty() }
        return activity
    }

    @Test
    fun `a waiting order is shown, accepted with the server's tip, and then its massagist sets off`() {
        val activity = open("1")
        // The whole window's visible text must hold the customer, massagist, item, price and order
        // number lines; the end-of-service time label must be absent for this order.
        val text = visibleText(activity.window.decorView)
        listOf("待接单", "钱女士", "139****0002", "13800005555", "万象天地 (12栋801)", "全程2.1km", "王芳", "未接单", "未开始服务",
            "足底按摩", "￥128/人次", "45分钟", "×1", "￥11", "-￥5", "￥134", "202406011001", "微信小程序")
            .forEach { assertTrue(it, text.contains(it)) }
        assertFalse(text.contains("结束服务时间"))
        with(activity.binding) {
            // While the order waits, refuse, accept and change-massagist are shown but set-off is
            // not; the flags line up with the buttons in list order.
            assertEquals(listOf(true, true, true, false), listOf(tvRefuseOrder, tvAgreeOrder, tvChangeMassagist, tvMassagistStartOff).map { it.isShown })
            tvAgreeOrder.performClick()
        }
        // This tip is matched against a literal, not a string resource, in line with the test name
        // saying it comes from the server.
        assertEquals("接单后请在30分钟内安排技师出发", dialogTip())
        tapDialog()
        // The test waits for the status text before asserting; once it reads as accepted, the
        // backend's order_status is "2".
        idleUntil { activity.binding.tvOrderStatus.text == "已接单" }
        assertEquals(string(R.string.agree_order_succeed), lastToast())
        assertEquals("2", order("1").get("order_status").asString)
        // Exactly these three event types must be posted, in this order; an extra or reordered
        // event fails the assertion.
        assertEquals(listOf(OrderRefreshEvent::class, HomeRefreshEvent::class, RefundManagementRefreshEvent::class), posted.events.map { it::class })
        with(activity.binding) {
            // After accepting, only the set-off button of these three stays shown.
            assertEquals(listOf(false, false, true), listOf(tvRefuseOrder, tvAgreeOrder, tvMassagistStartOff).map { it.isShown })
            assertFalse(visibleText(activity.window.decorView).contains("未接单"))
            tvMassagistStartOff.performClick()
        }
        assertEquals(string(R.string.massagist_start_off_tips), dialogTip())
        tapDialog()
        idleUntil { activity.binding.tvOrderStatus.text == "技师已出发" }
        // Setting off is recorded in the order's operate field as "3"; order_status is not checked
        // here.
        assertEquals("3", order("1").get("operate").asString)
        assertFalse(activity.binding.tvMassagistStartOff.isShown)
    }

    @Test
    fun `a refused order is cancelled at the backend and loses its actions`() {
        val activity = open("2")
        activity.binding.tvRefuseOrder.performClick()
        assertEquals(string(R.string.refuse_order_tips), dialogTip())
        tapDialog()
        idleUntil { activity.binding.tvOrderStatus.text == "已拒单" }
        assertEquals(string(R.string.refuse_order_succeed), lastToast())
        // Refusing order "2" sets its order_status to "5" and hides all three actions; only the
        // presence of an OrderRefreshEvent is required, not the full event list.
        assertEquals("5", order("2").get("order_status").asString)
        with(activity.binding) {
            assertEquals(listOf(false, false, false), listOf(tvRefuseOrder, tvAgreeOrder, tvChangeMassagist).map { it.isShown })
        }
        assertTrue(posted.events.any { it is OrderRefreshEvent })
    }

    @Test
    fun `the massagist is changed to the one picked, and there must be one to pick`() {
        // Order "4" has three candidate massagists, and the picker needs at least two laid-out
        // rows before row 1 can be tapped.
        val activity = open("4")
        activity.binding.tvChangeMassagist.performClick()
        // The dialog and its list may both be null at first, so the ?: 0 keeps the wait condition
        // false until they exist.
        idleUntil { dialog()?.findViewById<RecyclerView>(R.id.rv_change_massagist)?.childCount ?: 0 >= 2 }
        val list = dialog()!!.findViewById<RecyclerView>(R.id.rv_change_massagist)
        // The adapter holds all three candidates in order; row 1 is the second of them.
        assertEquals(listOf("周倩", "吴婷", "郑丽"), (list.adapter as ChangeMassagistAdapter).data.map { it.name })
        assertEquals("吴婷", list.getChildAt(1).findViewById<TextView>(R.id.tv_massagist_name).text)
        // Confirming with nothing picked only shows a tip and keeps the dialog open, so the same
        // list can still be tapped below.
        tapDialog()
        assertEquals(string(R.string.select_change_massagist_tips), lastToast())
        list.getChildAt(1).performClick()
        tapDialog()
        idleUntil { activity.binding.llMassagistChangeRecord.isShown }
        assertEquals(string(R.string.change_massagist_succeed), lastToast())
        // Picking row 1 swaps the ids: the new massage_id is "22" and the previous "12" moves to
        // old_massage_id, and the screen shows the change record with both names.
        assertEquals("22" to "12", order("4").get("massage_id").asString to order("4").get("old_massage_id").asString)
        assertEquals("吴婷" to "王芳", activity.binding.tvMassagistName.text.toString() to activity.binding.tvOldMassagistName.text.toString())
        // Once the massagist has been changed, the change button is no longer shown.
        assertFalse(activity.binding.tvChangeMassagist.isShown)

        // With the backend's candidate list emptied, tapping change on order "5" shows a tip
        // instead of a picker.
        backend.state().add("order_change_massagists", JsonArray())
        open("5").binding.tvChangeMassagist.performClick()
        idleUntil { lastToast() == string(R.string.change_massagist_tips) }
    }

    @Test
    fun `the customer is called through the privacy number, and blocking needs a remark`() {
        val activity = open("1")
        // Opens the call dialog, which is prefilled with the customer's own number, optionally
        // replaces that number, and taps call now; null keeps the prefilled number.
        fun call(phone: String?) {
            activity.binding.llContactCustomerView.performClick()
            val edit = dialog()!!.findViewById<EditText>(R.id.et_call_phone)
            assertEquals("13912340002", edit.text.toString())
            if (phone != null) edit.setText(phone)
            tapDialog(R.id.tv_call_now)
        }
        // A blank number and a ten-digit number are each refused with their own tip; only the
        // valid prefilled number goes on to place a call.
        call(" ")
        assertEquals(string(R.string.phone_tips), lastToast())
        call("1391234000")
        assertEquals(string(R.string.phone_right_tips), lastToast())
        call(null)
        // The dialled number is the privacy number, not the customer's number from the dialog; the
        // test waits for the dial intent to start before reading it.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("tel:17100001234", shadowOf(activity).nextStartedActivity.dataString)

        // An empty remark is refused with a tip; with a remark, the backend stores exactly one
        // blocked entry carrying the order id and the remark.
        activity.binding.llBlockUserView.performClick()
        tapDialog()
        assertEquals(string(R.string.add_user_blacklist_tips_2), lastToast())
        dialog()!!.findViewById<EditText>(R.id.et_remark).setText("多次爽约")
        tapDialog()
        idleUntil { lastToast() == string(R.string.block_succeed) }
        val blocked = backend.state().getAsJsonArray("order_blocked_users").single().asJsonObject
        assertEquals("1" to "多次爽约", blocked.get("order_id").asString to blocked.get("remark").asString)
    }

    @Test
    fun `the address is copied and shown on the map, the log and reports open, and a blank id is a data error`() {
        val activity = open("1")
        // Both entries open their screen with the order id inside a "data" bundle, not as a plain
        // extra.
        for ((button, screen) in listOf(activity.binding.tvOrderLog to OrderLogActivity::class, activity.binding.tvOrderReport to OrderReportActivity::class)) {
            button.performClick()
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(screen.java.name to "1", next.component?.className to next.getBundleExtra("data")!!.getString("id"))
        }
        // Copying puts only the address name on the clipboard, without the bracketed detail shown
        // on screen.
        activity.binding.llCopyAddressView.performClick()
        assertEquals("万象天地", clipboardText())
        // The map screen receives the coordinates as strings in the "data" bundle.
        activity.binding.llLookAddressView.performClick()
        val map = shadowOf(activity).nextStartedActivity
        assertEquals(UserLocationActivity::class.java.name, map.component?.className)
        val bundle = map.getBundleExtra("data")!!
        assertEquals("22.5401" to "113.9401", bundle.getString("latitude") to bundle.getString("longitude"))

        // A blank id shows the data error dialog, and confirming that dialog finishes the screen.
        val blank = launch(OrderDetailsActivity::class.java, "id" to " ").get()
        assertEquals(string(R.string.data_error), dialogTip())
        tapDialog()
        assertTrue(blank.isFinishing)
    }
}
