package com.zenrinex.merchant.ui.tools

import android.app.DatePickerDialog
import android.content.DialogInterface
import androidx.recyclerview.widget.RecyclerView
import com.zenrinex.merchant.R
import com.zenrinex.merchant.data
import com.zenrinex.merchant.dialog
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.row
import com.zenrinex.merchant.ui.tools.bean.PaymentListBean
import com.zenrinex.merchant.wxapi.WXPayEntryActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDatePickerDialog
import java.util.Calendar

/** Helpers of the money and city screen tests: date pickers and payments. */
internal object Money {
    /** A day [daysFromToday] away from today (negative: in the past) as Y/M/D. */
    fun day(daysFromToday: Int): Triple<Int, Int, Int> = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, daysFromToday) }
        .let { Triple(it.get(Calendar.YEAR), it.get(Calendar.MONTH), it.get(Calendar.DAY_OF_MONTH)) }

    /** The date text the screens build for such a day: "yyyy-M-d". */
    fun dayText(daysFromToday: Int): String = day(daysFromToday).let { "${it.first}-${it.second + 1}-${it.third}" }

    /** Picks [daysFromToday] in the date picker the last click opened. */
    fun pickDate(daysFromToday: Int) = day(daysFromToday).let { (y, m, d) -> pickDate(y, m + 1, d) }

    /** Picks the day [year]-[month]-[day] (month from 1) in the date picker the last click opened. */
    fun pickDate(year: Int, month: Int, day: Int) {
        val picker = ShadowDatePickerDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(year, month - 1, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** Chooses payment [payType] in the payment sheet that is showing. */
    fun choosePayment(payType: String) {
        val list = dialog()!!.findViewById<RecyclerView>(R.id.rv_payment_pattern)
        row(list, data(list).indexOfFirst { (it as PaymentListBean).pay_type == payType }).performClick()
    }

    /** WeChat answers a payment: WXPayEntryActivity gets the SDK's response and turns it into a WeiXinResultEvent. */
    fun weChatPayAnswers(errCode: Int) {
        launch(WXPayEntryActivity::class.java).get().onResp(com.tencent.mm.opensdk.modelpay.PayResp().apply { this.errCode = errCode })
    }
}
