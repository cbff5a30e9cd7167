/*
 * Tests the change-city screen on a phone-sized layout. For city 1 it shows the current city,
 * pages the candidates from 10 to 12 and needs a selection before confirming. Only one candidate
 * stays selected. After the confirm dialog, the backend gives the old city status 3 and the new
 * city status 1. If the backend flags the annual fee popup, a dialog either starts the annual fee
 * screen or, when cancelled, closes the screen. Without a city id, only the data-error dialog
 * shows.
 */
package com.zenrinex.merchant.ui.tools

import android.app.Activity
import android.view.View
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.awaitDialog
import com.zenrinex.merchant.dialogText
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.item
import com.zenrinex.merchant.lastToast
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.rowView
import com.zenrinex.merchant.string
import com.zenrinex.merchant.tapDialog
import com.zenrinex.merchant.ui.tools.activity.AnnualFeeActivity
import com.zenrinex.merchant.ui.tools.activity.ChangeCityActivity
import com.zenrinex.merchant.ui.tools.adapter.CanChangeCityAdapter
import com.zenrinex.merchant.visibleText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A phone-sized screen: the candidate list sits between the current city and the tips. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ChangeCityActivityTest {
    private val backend = Backend.fresh()

    @Test
    fun `the current city and paged candidates load, a selection is needed and the change moves the city at the backend`() {
        Backend.login()
        val activity = launch(ChangeCityActivity::class.java, "city_id" to "1").get()
        val adapter = activity.binding.rvCanChangeCity.adapter as CanChangeCityAdapter
        // The first page holds ten candidates, and scrolling to the end loads two more.
        idleUntil { adapter.data.size == 10 }
        assertEquals("北京市", activity.binding.tvCurrentCity.text.toString())
        activity.binding.rvCanChangeCity.scrollToPosition(adapter.itemCount - 1)
        idleUntil { adapter.data.size == 12 }
        activity.binding.bntConfirm.performClick()
        assertEquals(string(R.string.change_city_tips), lastToast())
        rowView<View>(activity.binding.rvCanChangeCity, 0, R.id.ll_select).performClick()
        // Selecting row 2 after row 0 moves the selection rather than adding to it, so only city 8
        // stays selected.
        rowView<View>(activity.binding.rvCanChangeCity, 2, R.id.ll_select).performClick()
        assertEquals(listOf("8"), adapter.data.filter { it.selected }.map { it.city_id })
        activity.binding.bntConfirm.performClick()
        // The confirm dialog names the chosen city before the change is sent.
        assertTrue(dialogText().contains("重庆市"))
        tapDialog()
        idleUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("3", item("tools_cities", "city_id", "1")!!.get("status").asString)
        assertEquals("1", item("tools_cities", "city_id", "8")!!.get("status").asString)
    }

    @Test
    fun `an unpaid annual fee asks to pay it first, and declining leaves the screen`() {
        Backend.login()
        // Setting annualPopup on city 2's change-city record before the launch makes the screen
        // ask for the fee first.
        item("tools_change_city", "city_id", "2")!!.addProperty("annualPopup", "1")
        val activity = launch(ChangeCityActivity::class.java, "city_id" to "2").get()
        idleUntil { dialogText().contains(string(R.string.pay_annual_fee_tips)) }
        tapDialog()
        // The annual fee screen is started for a result, so it shows up among the activities
        // started for a result.
        assertEquals(AnnualFeeActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component?.className)
        val other = launch(ChangeCityActivity::class.java, "city_id" to "2").get()
        idleUntil { dialogText().contains(string(R.string.pay_annual_fee_tips)) }
        // Tapping the cancel button, instead of the default one, declines.
        tapDialog(R.id.tv_cancel)
        assertTrue(other.isFinishing)
    }

    @Test
    fun `without a city the page stays hidden behind the error`() {
        Backend.login()
        val activity = launch(ChangeCityActivity::class.java).get()
        awaitDialog(string(R.string.data_error))
        // No visible text means the page content stays hidden while the error shows.
        assertEquals("", visibleText(activity.binding.root))
    }
}
