/*
 * Tests the city management screen against a fresh backend. The first test pages the list from 15
 * to 22 cities. It checks that each row action starts its screen with the city's values in the
 * data bundle and that a principal is deleted after a confirm dialog. It also checks that the list
 * reloads when the add screen returns RESULT_OK and that typing searches by name at the backend.
 * The second test changes the backend's status flags between steps. Batch open and batch renew
 * stay blocked by the annual fee dialog, the free city dialog or the batch renew flag, until both
 * start the batch screen with their type.
 */
package com.zenrinex.merchant.ui.tools

import android.app.Activity
import android.content.Intent
import android.view.View
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.PostedEvents
import com.zenrinex.merchant.R
import com.zenrinex.merchant.dialog
import com.zenrinex.merchant.dialogText
import com.zenrinex.merchant.event.EventBusUtils
import com.zenrinex.merchant.event.HomeRefreshEvent
import com.zenrinex.merchant.event.PaySucceedEvent
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.item
import com.zenrinex.merchant.lastToast
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.row
import com.zenrinex.merchant.rowView
import com.zenrinex.merchant.settle
import com.zenrinex.merchant.string
import com.zenrinex.merchant.tapDialog
import com.zenrinex.merchant.ui.tools.activity.AddCityPrincipalActivity
import com.zenrinex.merchant.ui.tools.activity.AnnualFeeActivity
import com.zenrinex.merchant.ui.tools.activity.BatchOpenAndRenewalCityActivity
import com.zenrinex.merchant.ui.tools.activity.ChangeCityActivity
import com.zenrinex.merchant.ui.tools.activity.CityManageActivity
import com.zenrinex.merchant.ui.tools.activity.OpenAndRenewalCityActivity
import com.zenrinex.merchant.ui.tools.adapter.CityManageAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CityManageActivityTest {
    private val backend = Backend.fresh()
    /**
     * This is a getter over the live status object. Its flags are changed between steps and take
     * effect once the screen reads the status again.
     */
    private val status get() = backend.state().getAsJsonObject("tools_city_status")

    /** The screen the last action started, whether for a result or not (the others are forgotten). */
    private fun lastStarted(from: Activity): Intent? = shadowOf(from).nextStartedActivity.also { shadowOf(from).clearNextStartedActivities() }

    /**
     * Turns the last started intent into its class name and the data bundle's string values, so
     * one assertion checks both. A missing bundle gives an empty map.
     */
    private fun Activity.started(): Pair<String?, Map<String, String?>> = lastStarted(this)!!.let { intent ->
        val data = intent.getBundleExtra("data")
        intent.component?.className to (data?.keySet()?.associateWith { data.getString(it) } ?: emptyMap())
    }

    @Test
    fun `cities page and search at the backend, and each row's action opens its screen or deletes the principal`() {
        Backend.login()
        val activity = launch(CityManageActivity::class.java).get()
        val adapter = activity.binding.rvCity.adapter as CityManageAdapter
        val rows = activity.binding.rvCity
        idleUntil { adapter.data.size == 15 }
        rows.scrollToPosition(adapter.itemCount - 1)
        // Scrolling to the last row loads the next page, which brings the list to its full 22.
        idleUntil { adapter.data.size == 22 }

        rowView<View>(rows, 1, R.id.ll_add_city_principal).performClick()
        // The intent is kept so that its result can be delivered back later in this test.
        val add = lastStarted(activity)!!
        assertEquals(AddCityPrincipalActivity::class.java.name, add.component?.className)
        assertEquals("2" to "上海市", add.getBundleExtra("data")!!.let { it.getString("id") to it.getString("name") })
        rowView<View>(rows, 0, R.id.ll_change_city).performClick()
        assertEquals(ChangeCityActivity::class.java.name to mapOf("city_id" to "1"), activity.started())
        rowView<View>(rows, 3, R.id.tv_renewal).performClick()
        assertEquals(OpenAndRenewalCityActivity::class.java.name to mapOf("type" to "renewal_city", "city_id" to "4"), activity.started())
        rowView<View>(rows, 6, R.id.tv_open_city).performClick()
        assertEquals(OpenAndRenewalCityActivity::class.java.name to mapOf("type" to "open_city", "city_id" to "7"), activity.started())

        // Row 0's principal is deleted. After confirming, its backend phone is empty and the row
        // offers the add-principal action again.
        rowView<View>(rows, 0, R.id.tv_delete).performClick()
        assertTrue(dialogText().contains(string(R.string.city_principal_delete_tips)))
        tapDialog()
        idleUntil { lastToast() == string(R.string.delete_succeed) }
        assertEquals("", item("tools_cities", "city_id", "1")!!.get("supplier_city_phone").asString)
        idleUntil { row(rows, 0).findViewById<View>(R.id.ll_add_city_principal).isShown }

        // the add screen answers RESULT_OK once the backend holds the new principal: the list reloads
        item("tools_cities", "city_id", "2")!!.addProperty("supplier_city_phone", "13911112222")
        // Delivering RESULT_OK for the kept add intent makes the screen reload the list, which now
        // shows the phone set just above.
        shadowOf(activity).receiveResult(add, Activity.RESULT_OK, Intent())
        idleUntil { adapter.data[1].supplier_city_phone == "13911112222" }

        // Typing alone runs the search; no search button is pressed.
        activity.binding.etSearch.setText("州")
        idleUntil { adapter.data.map { it.city_name } == listOf("广州市", "杭州市", "苏州市", "郑州市", "福州市") }
    }

    @Test
    fun `batch open and renew are gated by the annual fee, the free city and the batch-renew flags`() {
        Backend.login()
        // annualFee 1 makes batch open ask for the annual fee first.
        status.addProperty("annualFee", "1")
        val activity = launch(CityManageActivity::class.java, "type" to "launch_type_home").get()
        idleUntil { (activity.binding.rvCity.adapter as CityManageAdapter).data.isNotEmpty() }
        // Waits so that the screen has loaded the status before the batch buttons are used.
        settle(300)
        activity.binding.llBatchOpen.performClick()
        assertTrue(dialogText().contains(string(R.string.pay_annual_fee_tips)))
        tapDialog()
        val annual = lastStarted(activity)!!
        assertEquals(AnnualFeeActivity::class.java.name, annual.component?.className)

        status.addProperty("annualFee", "0")
        status.addProperty("freeCity", "1")
        status.addProperty("batchRenewal", "0")
        // Returning RESULT_OK from the annual fee screen makes the screen read the status again,
        // now with the flags set above.
        shadowOf(activity).receiveResult(annual, Activity.RESULT_OK, Intent())
        settle(600)
        activity.binding.llBatchRenewal.performClick()
        // With batchRenewal 0, batch renew neither shows a dialog nor starts a screen.
        assertNull(dialog())
        assertNull(shadowOf(activity).nextStartedActivity)
        activity.binding.llBatchOpen.performClick()
        // With freeCity 1, batch open shows the free city tip instead of starting a screen.
        assertTrue(dialogText().contains(string(R.string.free_city_tips)))
        tapDialog()

        status.addProperty("freeCity", "0")
        status.addProperty("batchRenewal", "1")
        // A PaySucceedEvent also makes the screen read the status again, this time with batch
        // renew allowed and no free city.
        EventBusUtils.sendEvent(PaySucceedEvent())
        settle(600)
        activity.binding.llBatchOpen.performClick()
        assertEquals(BatchOpenAndRenewalCityActivity::class.java.name to mapOf("type" to "batch_open_city"), activity.started())
        activity.binding.llBatchRenewal.performClick()
        assertEquals(BatchOpenAndRenewalCityActivity::class.java.name to mapOf("type" to "batch_renewal_city"), activity.started())

        // Listening starts before the back press on this screen, which was launched from home, so
        // the HomeRefreshEvent it posts is caught.
        val posted = PostedEvents().start()
        activity.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(posted.events.any { it is HomeRefreshEvent })
    }
}
