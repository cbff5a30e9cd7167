/*
 * Checks the account centre list. Its first five rows start, in order, the balance, income,
 * disbursement, recorded orders and annual fee screens. The balance shown in the window follows
 * the backend: after the backend balance is changed and PaySucceedEvent is sent, the new amount
 * must appear.
 */
package com.zenrinex.merchant.ui.tools

import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.event.EventBusUtils
import com.zenrinex.merchant.event.PaySucceedEvent
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.row
import com.zenrinex.merchant.ui.tools.activity.AccountBalanceActivity
import com.zenrinex.merchant.ui.tools.activity.AccountCentralActivity
import com.zenrinex.merchant.ui.tools.activity.AnnualFeeActivity
import com.zenrinex.merchant.ui.tools.activity.DisbursementDetailActivity
import com.zenrinex.merchant.ui.tools.activity.IncomeDetailActivity
import com.zenrinex.merchant.ui.tools.activity.OrderRecordedActivity
import com.zenrinex.merchant.visibleText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountCentralActivityTest {
    private val backend = Backend.fresh()

    @Test
    fun `the rows open their screens, the balance row shows the backend balance and a payment reloads it`() {
        Backend.login()
        val activity = launch(AccountCentralActivity::class.java).get()
        val rows = activity.binding.rvAccountCentral
        // The rows are tapped only after the backend balance shows in the window.
        idleUntil { visibleText(activity.window.decorView).contains("￥26800.50") }
        // Each tap is read back with nextStartedActivity before the next one, which pairs rows 0
        // to 4 with the classes below.
        val opened = (0 until 5).map {
            row(rows, it).performClick()
            shadowOf(activity).nextStartedActivity.component?.className
        }
        assertEquals(listOf(AccountBalanceActivity::class.java, IncomeDetailActivity::class.java, DisbursementDetailActivity::class.java,
            OrderRecordedActivity::class.java, AnnualFeeActivity::class.java).map { it.name }, opened)
        backend.state().getAsJsonObject("tools_balance").getAsJsonObject("supplierInfo").addProperty("balance", "4260.50")
        EventBusUtils.sendEvent(PaySucceedEvent())
        idleUntil { visibleText(activity.window.decorView).contains("￥4260.50") }
    }
}
