/*
 * Exercises the merchant withdraw screen against a fresh fake backend. Each test logs in and opens
 * the screen, waiting for the withdrawable amount to appear before acting. The tests then check
 * the balances and account choices, submit an amount and read the backend's supplier_info to see
 * what was recorded. One test feeds a list of bad amounts through the same screen to pin down the
 * order of the checks. Another adds an account to the backend while the add-account screen is open
 * and then delivers that screen's result.
 */
package com.zenrinex.merchant.ui.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.RadioButton
import com.google.gson.JsonObject
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.lastToast
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.string
import com.zenrinex.merchant.ui.home.activity.MerchantWithdrawActivity
import com.zenrinex.merchant.ui.tools.activity.AddWithdrawAccountActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MerchantWithdrawActivityTest {
    private val backend = Backend.fresh()
    /**
     * Read anew on each access, so it reflects changes the submit made.
     */
    private val withdraw get() = backend.state().getAsJsonObject("home_withdraw")

    private fun open(): MerchantWithdrawActivity {
        Backend.login()
        val activity = launch(MerchantWithdrawActivity::class.java).get()
        idleUntil { activity.binding.tvCanWithdrawMoney.text.isNotEmpty() }
        return activity
    }

    /**
     * Returns the radio buttons' labels in child order; an account with a number is labelled as
     * its type name followed by the number in parentheses.
     */
    private fun accounts(activity: MerchantWithdrawActivity) = with(activity.binding.rgProceedsAccountType) {
        (0 until childCount).map { (getChildAt(it) as RadioButton).text.toString() }
    }

    @Test
    fun `the balances and accounts are shown and an amount to the chosen account goes for review`() {
        val activity = open()
        with(activity.binding) {
            assertEquals("26800.50", tvAccountBalance.text.toString())
            assertEquals("25000.00", tvCanWithdrawMoney.text.toString())
            assertEquals("3500.00", tvAlreadyWithdrawMoney.text.toString())
            assertEquals(listOf("法人微信", "法人支付宝(zhangwei@alipay.example)"), accounts(activity))
            assertEquals(View.VISIBLE, llWithdrawContents.visibility)
            etWithdrawMoney.setText("500")
            // Checks the button with view id 2; the assertions below expect the backend to record
            // account_id 2.
            rgProceedsAccountType.check(2)
            bntSubmitApply.performClick()
        }
        idleUntil { activity.isFinishing }
        assertEquals(string(R.string.withdraw_deposit_succeed_tips), lastToast())
        // The amount is stored as typed, 500 rather than 500.00.
        assertEquals("500", withdraw.getAsJsonObject("supplier_info").get("review_amount").asString)
        assertEquals("2", withdraw.getAsJsonObject("supplier_info").get("account_id").asString)
        // Opened again, the amount under review hides the withdraw form.
        val again = launch(MerchantWithdrawActivity::class.java).get()
        // Waiting on the amount under review shows that the second launch has loaded the updated
        // state.
        idleUntil { again.binding.tvWithdrawOfMoney.text.toString() == "500" }
        assertEquals(View.GONE, again.binding.llWithdrawContents.visibility)
        assertFalse(again.binding.etWithdrawMoney.isShown || again.binding.bntSubmitApply.isShown)
        assertEquals(View.VISIBLE, again.binding.llWithdrawReview.visibility)
    }

    @Test
    fun `the amount checks run in order before an account is asked for`() {
        val activity = open()
        // The inputs run in this order on one screen: an empty field, then 25000.01, which is one
        // cent over the 25000.00 shown as withdrawable. Next come an amount too small, one too
        // large and text that is not a number. Last is a good amount with no account chosen.
        val tips = listOf(
            "" to R.string.withdraw_tips,
            "25000.01" to R.string.withdraw_deposit_money_overstep_tips,
            "0.5" to R.string.withdraw_deposit_money_less_than_tips,
            "20000.5" to R.string.withdraw_deposit_money_greater_than_tips,
            "12a" to R.string.data_error,
            "500" to R.string.proceeds_account_tips,
        )
        for ((amount, tip) in tips) {
            activity.binding.etWithdrawMoney.setText(amount)
            activity.binding.bntSubmitApply.performClick()
            // The amount is the failure message, so a failing case names its input.
            assertEquals(amount, string(tip), lastToast())
        }
        // None of the cases was recorded, so the amount under review stays at zero.
        assertEquals("0.00", withdraw.getAsJsonObject("supplier_info").get("review_amount").asString)
    }

    @Test
    fun `an account added on its screen is offered on return`() {
        val activity = open()
        activity.binding.clProceedsAccount.performClick()
        // Tapping the account row starts the add-account screen for a result.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AddWithdrawAccountActivity::class.java.name, started.intent.component?.className)
        // The account is added to the backend before the result arrives, so a reload after the
        // result finds three accounts.
        withdraw.getAsJsonArray("account_lists").add(JsonObject().apply {
            addProperty("account_id", "3"); addProperty("account_no", "6222****1234")
            addProperty("account_type", "1"); addProperty("account_type_name", "对公银行卡")
        })
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent())
        idleUntil { accounts(activity).size == 3 }
        assertEquals("对公银行卡(6222****1234)", accounts(activity)[2])
    }
}
