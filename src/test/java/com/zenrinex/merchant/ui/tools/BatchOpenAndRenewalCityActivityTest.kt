/*
 * Tests batch opening of cities. The list first loads 15 cities, and scrolling to the end loads
 * the remaining 2. Settling with nothing chosen gives a toast. Choosing is capped at five, with a
 * dialog on the sixth, and the counter text follows each choice. Settling passes the batch type
 * and the chosen cities' ids, comma-separated, to the open-and-renew screen.
 */
package com.zenrinex.merchant.ui.tools

import android.view.View
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.dialogTip
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.lastToast
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.rowView
import com.zenrinex.merchant.string
import com.zenrinex.merchant.tapDialog
import com.zenrinex.merchant.ui.tools.activity.BatchOpenAndRenewalCityActivity
import com.zenrinex.merchant.ui.tools.activity.OpenAndRenewalCityActivity
import com.zenrinex.merchant.ui.tools.adapter.BatchOpenAndRenewalCityAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BatchOpenAndRenewalCityActivityTest {
    private val backend = Backend.fresh()

    @Test
    fun `cities page in, at most five are chosen and settling passes their ids`() {
        Backend.login()
        val activity = launch(BatchOpenAndRenewalCityActivity::class.java, "type" to "batch_open_city").get()
        val adapter = activity.binding.rvCity.adapter as BatchOpenAndRenewalCityAdapter
        idleUntil { adapter.data.size == 15 }
        activity.binding.rvCity.scrollToPosition(adapter.itemCount - 1)
        // Scrolling to the last row requests the next page, which brings the list to its full 17.
        idleUntil { adapter.data.size == 17 }
        activity.binding.tvSettle.performClick()
        assertEquals(string(R.string.select_city_tips), lastToast())
        (0..4).forEach { rowView<View>(activity.binding.rvCity, it, R.id.iv_select).performClick() }
        assertEquals("已选5个城市", activity.binding.tvSelectedCity.text.toString())
        rowView<View>(activity.binding.rvCity, 5, R.id.iv_select).performClick()
        // The sixth choice is refused with a dialog, and the count stays at five.
        assertEquals(string(R.string.batch_city_beyond_tips), dialogTip())
        tapDialog()
        // Unchoosing row 0 leaves rows 1 to 4 chosen, so the ids passed below are those rows'
        // cities: 7, 8, 9 and 10.
        rowView<View>(activity.binding.rvCity, 0, R.id.iv_select).performClick()
        assertEquals("已选4个城市", activity.binding.tvSelectedCity.text.toString())
        activity.binding.tvSettle.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(OpenAndRenewalCityActivity::class.java.name, next.component?.className)
        assertEquals("batch_open_city" to "7,8,9,10", next.getBundleExtra("data")!!.let { it.getString("type") to it.getString("city_id") })
    }
}
