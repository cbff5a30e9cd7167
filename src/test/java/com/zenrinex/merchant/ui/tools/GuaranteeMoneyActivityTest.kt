/*
 * Follows a guarantee-money top-up from the amount checks through WeChat payment to the success
 * page. The local topUp helper types an amount and taps the top-up button, so each call is one
 * attempt: empty, below the 500 minimum, an amount that brings up a dialog, and 800, which goes on
 * to the payment choice. The backend's tools_guarantee_order records the pay type and amount.
 * WeChat's answers are fed in through Money.weChatPayAnswers. The success page is launched from
 * the intent that was started, and it must post a PaySucceedEvent when confirmed.
 */
package com.zenrinex.merchant.ui.tools

import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.PostedEvents
import com.zenrinex.merchant.R
import com.zenrinex.merchant.dialog
import com.zenrinex.merchant.event.PaySucceedEvent
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.lastToast
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.settle
import com.zenrinex.merchant.string
import com.zenrinex.merchant.ui.tools.activity.GuaranteeMoneyActivity
import com.zenrinex.merchant.ui.tools.activity.PaySucceedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GuaranteeMoneyActivityTest {
    private val backend = Backend.fresh()
    /**
     * This getter reads the backend's order object again each time, so it sees what the payment
     * request wrote.
     */
    private val order get() = backend.state().getAsJsonObject("tools_guarantee_order")

    @Test
    fun `the amount is checked, the order goes to WeChat pay and its answer leads to the success page`() {
        Backend.login()
        val activity = launch(GuaranteeMoneyActivity::class.java).get()
        // The balance and the default amount of 1000 both come from the first load.
        idleUntil { activity.binding.tvAccountBalance.text.toString() == "￥26800.50" }
        assertEquals("1000", activity.binding.etGuaranteeMoney.text.toString())
        fun topUp(amount: String) {
            activity.binding.etGuaranteeMoney.setText(amount)
            activity.binding.tvTopUp.performClick()
        }
        topUp("")
        assertEquals(string(R.string.please_input_money), lastToast())
        topUp("300")
        // The message wraps the figure 500 in two strings, and 300 falls below it.
        assertEquals(string(R.string.minimum_top_up_money_tips_2) + "500" + string(R.string.yuan), lastToast())
        // 650.5 is above the minimum, yet it brings up a dialog instead of the payment. Only the
        // dialog's showing is checked.
        topUp("650.5")
        assertTrue(dialog()!!.isShowing)
        topUp("800")
        Money.choosePayment("weixin_app")
        idleUntil { order.get("pay_type").asString == "weixin_app" }
        assertEquals("800", order.get("amount").asString)
        settle(600) // the payment call's loading dialog waits its delay before the order reaches the SDK

        // An answer of -1 gives the failure toast. The later answer of 0 starts the success page
        // and finishes this screen.
        Money.weChatPayAnswers(-1)
        assertEquals(string(R.string.pay_failure), lastToast())
        Money.weChatPayAnswers(0)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PaySucceedActivity::class.java.name, next.component?.className)
        assertTrue(activity.isFinishing)

        // The success page gets the exact intent the payment started, so its title and the 800
        // amount come from that intent.
        val succeed = launch(PaySucceedActivity::class.java, next).get()
        assertEquals(string(R.string.top_up_guarantee_money), succeed.binding.tvTitle.text.toString())
        assertEquals("￥800", succeed.binding.tvPayMoney.text.toString())
        // Recording starts before the click, so the event the click posts is caught.
        val posted = PostedEvents().start()
        succeed.binding.btnConfirm.performClick()
        assertTrue(posted.events.any { it is PaySucceedEvent })
        assertTrue(succeed.isFinishing)
    }
}
