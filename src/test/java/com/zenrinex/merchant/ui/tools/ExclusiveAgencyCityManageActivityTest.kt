/*
 * Exercises the exclusive agency city screen against the backend's tools_agent_city object, which
 * each test edits before launch to choose its case. The renewal test confirms a dialog that shows
 * the city and price. It then waits for the status text to change, and checks that the backend
 * record was updated and the renewal button hidden. Setting cityExist to 0 must leave the screen
 * with no visible text. Setting annualPopup to 1 must make the screen ask for the annual fee first
 * and, once the dialog is confirmed, start the annual fee screen for a result.
 */
package com.zenrinex.merchant.ui.tools

import android.view.View
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.dialogText
import com.zenrinex.merchant.dialogTip
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.lastToast
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.tapDialog
import com.zenrinex.merchant.ui.tools.activity.AnnualFeeActivity
import com.zenrinex.merchant.ui.tools.activity.ExclusiveAgencyCityManageActivity
import com.zenrinex.merchant.visibleText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExclusiveAgencyCityManageActivityTest {
    private val backend = Backend.fresh()
    /**
     * This getter is read again on each use, so edits made through it change the backend state
     * that the screen loads.
     */
    private val agent get() = backend.state().getAsJsonObject("tools_agent_city")

    @Test
    fun `the agency city is renewed after its confirm and shows the backend's new status`() {
        Backend.login()
        val activity = launch(ExclusiveAgencyCityManageActivity::class.java).get()
        idleUntil { activity.binding.tvCityName.text.toString() == "佛山市" }
        assertEquals("即将到期", activity.binding.tvOpenStatus.text.toString())
        activity.binding.tvRenewal.performClick()
        // The dialog gives the city and the amount to pay on two lines.
        assertEquals("续费城市：佛山市\n需要支付：5000元", dialogTip())
        tapDialog()
        idleUntil { activity.binding.tvOpenStatus.text.toString() == "服务中" }
        assertEquals("续费成功", lastToast())
        // After the renewal, the backend's cityInfo status is 1, which goes with the in-service
        // text shown above.
        assertEquals("1", agent.getAsJsonObject("cityInfo").get("status").asString)
        assertFalse(activity.binding.tvRenewal.isShown)
    }

    @Test
    fun `without an exclusive city neither opening nor renewal is offered`() {
        Backend.login()
        // This is set before launch, so the first load already finds no city.
        agent.addProperty("cityExist", "0")
        val activity = launch(ExclusiveAgencyCityManageActivity::class.java).get()
        idleUntil { activity.binding.llCityView.visibility == View.GONE }
        // The whole root shows no text, not only the city view.
        assertEquals("", visibleText(activity.binding.root))
    }

    @Test
    fun `an unpaid annual fee is asked for first`() {
        Backend.login()
        agent.addProperty("annualPopup", "1")
        val activity = launch(ExclusiveAgencyCityManageActivity::class.java).get()
        idleUntil { dialogText().contains("年度技术服务费已到期，请先缴纳") }
        tapDialog()
        // The annual fee screen is started for a result, not with a plain start.
        assertEquals(AnnualFeeActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component?.className)
    }
}
