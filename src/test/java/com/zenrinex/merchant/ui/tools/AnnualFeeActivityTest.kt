/*
 * Tests the annual fee screen against a fresh backend. With the default data it shows a fee of
 * 1980 and an expiry date and hides the pay button. A renewal paid by WeChat writes the chosen pay
 * type to the backend order. Once WeChat answers with success, the success page opens with the
 * amount and title. When renewal is not allowed, the renewal button does nothing. Leaving after a
 * launch from home returns RESULT_OK and posts a home refresh. An empty expiry text shows the pay
 * button, whose dialog offers two payment methods.
 */
package com.zenrinex.merchant.ui.tools

import android.app.Activity
import android.view.View
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.PostedEvents
import com.zenrinex.merchant.R
import com.zenrinex.merchant.dialog
import com.zenrinex.merchant.event.HomeRefreshEvent
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.settle
import com.zenrinex.merchant.string
import com.zenrinex.merchant.ui.tools.activity.AnnualFeeActivity
import com.zenrinex.merchant.ui.tools.activity.PaySucceedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AnnualFeeActivityTest {
    private val backend = Backend.fresh()
    /**
     * This is a getter over the live annualInfo object, so properties added to it before a launch
     * change what that screen loads.
     */
    private val info get() = backend.state().getAsJsonObject("tools_annual_fee").getAsJsonObject("annualInfo")

    @Test
    fun `the renewal is paid with WeChat and WeChat's answer opens the success page with the backend amount`() {
        Backend.login()
        val activity = launch(AnnualFeeActivity::class.java).get()
        idleUntil { activity.binding.tvAnnualFee.text.toString() == "1980" + string(R.string.yuan) }
        assertEquals("2025-01-31到期", activity.binding.tvAnnualFeeExpirationDate.text.toString())
        assertFalse(activity.binding.bntPayAnnualFee.isShown)
        activity.binding.tvAnnualFeeRenewal.performClick()
        Money.choosePayment("weixin_app")
        // The order at the backend carries the pay type chosen in the payment dialog.
        idleUntil { backend.state().getAsJsonObject("tools_annual_order").get("pay_type").asString == "weixin_app" }
        settle(600)
        Money.weChatPayAnswers(0)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PaySucceedActivity::class.java.name, next.component?.className)
        // The backend's fee of 1980 reaches the success page formatted as ￥1980.00.
        assertEquals("￥1980.00", next.getBundleExtra("data")!!.getString("pay_money"))
        assertEquals(string(R.string.annual_technical_service_fee), next.getBundleExtra("data")!!.getString("title"))
    }

    @Test
    fun `a renewal the backend does not allow does nothing, and back from home answers RESULT_OK and refreshes home`() {
        Backend.login()
        // Setting type to 2 before the launch is what makes the renewal click below open nothing.
        info.addProperty("type", "2")
        val activity = launch(AnnualFeeActivity::class.java, "type" to "launch_type_home").get()
        idleUntil { activity.binding.tvAnnualFeeRenewal.isShown }
        activity.binding.tvAnnualFeeRenewal.performClick()
        // No payment dialog opened.
        assertNull(dialog())
        // Listening starts before the back press, so the HomeRefreshEvent it posts is caught.
        val posted = PostedEvents().start()
        activity.findViewById<View>(R.id.iv_back).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(posted.events.any { it is HomeRefreshEvent })

        // Emptying the expiry text makes the next launch show the pay button instead.
        info.addProperty("service_fee_expire_text", "")
        val unpaid = launch(AnnualFeeActivity::class.java).get()
        idleUntil { unpaid.binding.bntPayAnnualFee.isShown }
        unpaid.binding.bntPayAnnualFee.performClick()
        val methods = dialog()!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_payment_pattern).adapter!!
        assertEquals(2, methods.itemCount)
    }
}
