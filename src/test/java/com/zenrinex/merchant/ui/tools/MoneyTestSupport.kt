package com.zenrinex.merchant.ui.tools

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.event.EventBusUtils
import com.zenrinex.merchant.event.MessageEvent
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.ui.tools.bean.PaymentListBean
import com.zenrinex.merchant.visibleText
import com.zenrinex.merchant.wxapi.WXPayEntryActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDatePickerDialog
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** Helpers of the account, money and city screen tests (one place, so each test stays short). */
internal object Money {
    private val opened = mutableListOf<ActivityController<*>>()

    /** Opens [cls] as the app does (its bundle under "data") and closes it after the test. */
    fun <T : Activity> open(cls: Class<T>, vararg extras: Pair<String, String>): T =
        launch(cls, *extras).also { opened += it }.get()

    /** Opens the screen an Intent the app built names, with that Intent's extras. */
    fun <T : Activity> open(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, Intent(intent).setClass(RuntimeEnvironment.getApplication(), cls))
            .setup().also { opened += it }.get()

    /** Destroys what the test opened, so no screen of it is left listening to events. */
    fun closeAll() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
        events.clear()
        runCatching { EventBusUtils.unregisterEvent(recorder) }
    }

    fun state(path: String): JsonElement {
        var e: JsonElement = Backend.server.state()
        for (key in path.split(".")) e = e.asJsonObject.get(key)
        return e
    }

    fun obj(path: String): JsonObject = state(path).asJsonObject

    /** The item of a state list whose [field] is [value]. */
    fun item(list: String, field: String, value: String): JsonObject? =
        state(list).asJsonArray.map { it.asJsonObject }.firstOrNull { it.get(field)?.asString == value }

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun dialogText(): String = dialog()?.window?.decorView?.let { visibleText(it) }.orEmpty()

    fun confirm() = dialog()!!.findViewById<View>(R.id.tv_confirm).performClick()

    fun cancel() = dialog()!!.findViewById<View>(R.id.tv_cancel).performClick()

    fun popup(): PopupWindow = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow

    /** Row [position] of a list, laid out first if the list has not been yet (as in a popup or a sheet). */
    fun row(list: RecyclerView, position: Int): View {
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, list.measuredHeight.coerceAtLeast(2000))
        }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun click(list: RecyclerView, position: Int, child: Int) = row(list, position).findViewById<View>(child).performClick()

    /** A day [daysFromToday] away from today (negative: in the past) as Y/M/D. */
    fun day(daysFromToday: Int): Triple<Int, Int, Int> = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, daysFromToday) }
        .let { Triple(it.get(Calendar.YEAR), it.get(Calendar.MONTH), it.get(Calendar.DAY_OF_MONTH)) }

    /** The date text the screens build for such a day: "yyyy-M-d". */
    fun dayText(daysFromToday: Int): String = day(daysFromToday).let { "${it.first}-${it.second + 1}-${it.third}" }

    /** Picks [daysFromToday] in the date picker the last click opened. */
    fun pickDate(daysFromToday: Int) {
        val picker = ShadowDatePickerDialog.getLatestDialog() as DatePickerDialog
        val (y, m, d) = day(daysFromToday)
        picker.updateDate(y, m, d)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** The screen the last action started, whether for a result or not (and forgets the others). */
    fun started(from: Activity): Intent? = shadowOf(from).nextStartedActivity.also { shadowOf(from).clearNextStartedActivities() }

    /** Chooses payment [payType] in the payment sheet that is showing. */
    fun choosePayment(payType: String) {
        val sheet = dialog()!!
        val list = sheet.findViewById<RecyclerView>(R.id.rv_payment_pattern)
        @Suppress("UNCHECKED_CAST")
        val index = (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<PaymentListBean, *>).data
            .indexOfFirst { it.pay_type == payType }
        row(list, index).performClick()
    }

    /** WeChat answers a payment: WXPayEntryActivity gets the SDK's response and turns it into a WeiXinResultEvent. */
    fun weChatPayAnswers(errCode: Int) {
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().also { opened += it }.get()
        entry.onResp(com.tencent.mm.opensdk.modelpay.PayResp().apply { this.errCode = errCode })
    }

    /** The events posted while recording. */
    val events = mutableListOf<MessageEvent>()
    private val recorder = object {
        @Subscribe(threadMode = ThreadMode.POSTING)
        fun onEvent(event: MessageEvent) {
            events += event
        }
    }

    fun recordEvents() = EventBusUtils.registerEvent(recorder)
}
