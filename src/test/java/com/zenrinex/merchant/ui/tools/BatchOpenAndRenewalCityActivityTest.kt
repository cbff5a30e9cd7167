package com.zenrinex.merchant.ui.tools

import android.widget.TextView
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.lastToast
import com.zenrinex.merchant.string
import com.zenrinex.merchant.ui.tools.activity.BatchOpenAndRenewalCityActivity
import com.zenrinex.merchant.ui.tools.activity.OpenAndRenewalCityActivity
import com.zenrinex.merchant.ui.tools.adapter.BatchOpenAndRenewalCityAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BatchOpenAndRenewalCityActivityTest {
    private val backend = Backend.fresh()

    @After
    fun close() = Money.closeAll()

    @Test
    fun `cities page in, at most five are chosen and settling passes their ids`() {
        Backend.login()
        val activity = Money.open(BatchOpenAndRenewalCityActivity::class.java, "type" to "batch_open_city")
        val adapter = activity.binding.rvCity.adapter as BatchOpenAndRenewalCityAdapter
        idleUntil { adapter.data.size == 15 }
        activity.binding.rvCity.scrollToPosition(adapter.itemCount - 1)
        idleUntil { adapter.data.size == 17 }
        activity.binding.tvSettle.performClick()
        assertEquals(string(R.string.select_city_tips), lastToast())
        (0..4).forEach { Money.click(activity.binding.rvCity, it, R.id.iv_select) }
        assertEquals("已选5个城市", activity.binding.tvSelectedCity.text.toString())
        Money.click(activity.binding.rvCity, 5, R.id.iv_select)
        assertEquals(string(R.string.batch_city_beyond_tips), Money.dialog()!!.findViewById<TextView>(R.id.tv_tips_content).text.toString())
        Money.confirm()
        Money.click(activity.binding.rvCity, 0, R.id.iv_select)
        assertEquals("已选4个城市", activity.binding.tvSelectedCity.text.toString())
        activity.binding.tvSettle.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(OpenAndRenewalCityActivity::class.java.name, next.component?.className)
        assertEquals("batch_open_city" to "7,8,9,10", next.getBundleExtra("data")!!.let { it.getString("type") to it.getString("city_id") })
    }
}
