/*
 * Checks the account balance screen. After login it shows the backend's tools_balance balance with
 * a ￥ prefix, plus its notices. Its three entries start the top-up, withdraw and withdraw-account
 * screens. The balance is changed in the backend before PaySucceedEvent is sent, so the last wait
 * passes only if the screen fetches the balance again on that event.
 */
package com.zenrinex.merchant.ui.tools

import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.event.EventBusUtils
import com.zenrinex.merchant.event.PaySucceedEvent
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.ui.home.activity.MerchantWithdrawActivity
import com.zenrinex.merchant.ui.tools.activity.AccountBalanceActivity
import com.zenrinex.merchant.ui.tools.activity.GuaranteeMoneyActivity
import com.zenrinex.merchant.ui.tools.activity.WithdrawAccountActivity
import com.zenrinex.merchant.visibleText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountBalanceActivityTest {
    private val backend = Backend.fresh()

    @Test
    fun `balance and notices come from the backend, the entries open top up, withdraw and accounts, a payment reloads`() {
        Backend.login()
        val activity = launch(AccountBalanceActivity::class.java).get()
        idleUntil { activity.binding.tvAccountBalance.text.toString() == "￥26800.50" }
        assertTrue(visibleText(activity.window.decorView).contains("2. 提现到账时间为1至3个工作日"))
        // Each click is read back at once with nextStartedActivity, so the list holds the started
        // classes in click order.
        val opened = listOf(activity.binding.tvTopUp, activity.binding.llWithdraw, activity.binding.llWithdrawAccount).map {
            it.performClick()
            shadowOf(activity).nextStartedActivity.component?.className
        }
        assertEquals(listOf(GuaranteeMoneyActivity::class.java, MerchantWithdrawActivity::class.java, WithdrawAccountActivity::class.java).map { it.name }, opened)
        backend.state().getAsJsonObject("tools_balance").getAsJsonObject("supplierInfo").addProperty("balance", "4260.50")
        EventBusUtils.sendEvent(PaySucceedEvent())
        idleUntil { activity.binding.tvAccountBalance.text.toString() == "￥4260.50" }
    }
}
