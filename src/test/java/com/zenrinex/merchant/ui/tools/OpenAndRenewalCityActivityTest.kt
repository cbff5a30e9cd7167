/*
 * Tests the screen that opens a city or a batch of cities. Paid cities show their price and a
 * single-choice list of pay methods; paying records the chosen method at the backend. The fake
 * WeChat answer then opens the success page. Free cities open after a confirm, and a missing city
 * id shows only an error.
 */
package com.zenrinex.merchant.ui.tools

import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.awaitDialog
import com.zenrinex.merchant.dialogText
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.item
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.row
import com.zenrinex.merchant.settle
import com.zenrinex.merchant.string
import com.zenrinex.merchant.tapDialog
import com.zenrinex.merchant.ui.tools.activity.BatchOpenAndRenewalCityActivity
import com.zenrinex.merchant.ui.tools.activity.OpenAndRenewalCityActivity
import com.zenrinex.merchant.ui.tools.activity.PaySucceedActivity
import com.zenrinex.merchant.ui.tools.adapter.PaymentPatternOARAdapter
import com.zenrinex.merchant.visibleText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OpenAndRenewalCityActivityTest {
    private val backend = Backend.fresh()
    /**
     * Looks up a city by city_id in the backend state; !! fails the test if it is absent.
     */
    private fun city(id: String) = item("tools_cities", "city_id", id)!!

    @Test
    fun `a paid city goes to WeChat pay with the chosen method and WeChat's answer opens the success page`() {
        Backend.login()
        val activity = launch(OpenAndRenewalCityActivity::class.java, "type" to "open_city", "city_id" to "7").get()
        idleUntil { activity.binding.tvCity.text.toString() == "成都市" }
        assertEquals("2800" + string(R.string.yuan), activity.binding.tvPayMoney.text.toString())
        val methods = activity.binding.rvPaymentPattern.adapter as PaymentPatternOARAdapter
        // The first method starts selected, and tapping row 1 moves the selection instead of
        // adding to it.
        assertEquals(listOf(true, false), methods.data.map { it.selected })
        row(activity.binding.rvPaymentPattern, 1).performClick()
        assertEquals(listOf(false, true), methods.data.map { it.selected })
        activity.binding.bntPay.performClick()
        // The pay request stores the chosen method, and the city's status is already "1" before
        // WeChat answers.
        idleUntil { item("tools_city_fees", "city_id", "7")!!.get("pay_type").asString == "weixin_app" }
        idleUntil { city("7").get("status").asString == "1" }
        settle(600)
        // errCode 0 is passed to WXPayEntryActivity, whose answer is what starts the success page.
        Money.weChatPayAnswers(0)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PaySucceedActivity::class.java.name, next.component?.className)
        assertEquals("成都市" + string(R.string.open_succeed), next.getBundleExtra("data")!!.getString("title"))
        // The success page gets the amount with a yuan sign and two decimals, unlike the screen's
        // own text.
        assertEquals("￥2800.00", next.getBundleExtra("data")!!.getString("pay_money"))
    }

    @Test
    fun `a free city is opened after its confirm, at once at the backend`() {
        Backend.login()
        val activity = launch(OpenAndRenewalCityActivity::class.java, "type" to "open_city", "city_id" to "6").get()
        idleUntil { activity.binding.bntFreeOpen.isShown }
        assertEquals(string(R.string.free_open), activity.binding.bntFreeOpen.text.toString())
        activity.binding.bntFreeOpen.performClick()
        assertTrue(dialogText().contains(string(R.string.open_city_pay_tips)))
        tapDialog()
        // No payment answer is needed here: confirming alone leads to the success page.
        idleUntil { shadowOf(activity).nextStartedActivity?.component?.className == PaySucceedActivity::class.java.name }
        assertEquals("1", city("6").get("status").asString)
    }

    @Test
    fun `without a city the page stays hidden behind the error`() {
        Backend.login()
        val activity = launch(OpenAndRenewalCityActivity::class.java, "type" to "open_city").get()
        awaitDialog(string(R.string.data_error))
        // Nothing on the page is visible while the error stands.
        assertEquals("", visibleText(activity.binding.root))
    }

    @Test
    fun `a batch shows the chosen cities and their total, is paid, opens them and closes the batch list`() {
        Backend.login()
        // The batch list is launched first so the test can check later that paying closes it.
        val list = launch(BatchOpenAndRenewalCityActivity::class.java, "type" to "batch_open_city").get()
        // city_id holds both ids joined by a comma, and the screen shows their names joined by a
        // space.
        val activity = launch(OpenAndRenewalCityActivity::class.java, "type" to "batch_open_city", "city_id" to "101,103").get()
        idleUntil { activity.binding.tvCity.text.toString() == "宁波市 福州市" }
        // The total for both cities is shown with two decimals.
        assertEquals("4000.00" + string(R.string.yuan), activity.binding.tvPayMoney.text.toString())
        row(activity.binding.rvPaymentPattern, 1).performClick()
        activity.binding.bntPay.performClick()
        idleUntil { item("tools_batch_pay", "type", "1")!!.get("pay_type").asString == "weixin_app" }
        settle(600)
        // Only the paid cities 101 and 103 move to status "1"; city 102, not in the batch, keeps
        // "3".
        assertEquals(listOf("1", "1", "3"), listOf("101", "103", "102").map { city(it).get("status").asString })
        // The batch entry for city 101 is removed at the backend once it is paid.
        assertEquals(null, item("tools_batch_open_cities", "city_id", "101"))
        Money.weChatPayAnswers(0)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PaySucceedActivity::class.java.name, next.component?.className)
        assertEquals("宁波市 福州市" + string(R.string.open_succeed) to "￥4000.00", next.getBundleExtra("data")!!.let { it.getString("title") to it.getString("pay_money") })
        // The WeChat answer also finishes the batch list.
        assertTrue(list.isFinishing)
    }
}
