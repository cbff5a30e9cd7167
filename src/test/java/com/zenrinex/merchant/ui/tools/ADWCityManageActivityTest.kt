/*
 * Checks that the open city screen lists the city_name of each city in the backend's
 * massagist_open_city, in the backend's order.
 */
package com.zenrinex.merchant.ui.tools

import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.ui.tools.activity.ADWCityManageActivity
import com.zenrinex.merchant.ui.tools.adapter.ADWCityManageCityAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ADWCityManageActivityTest {
    private val backend = Backend.fresh()

    @Test
    fun `the opened cities of the backend are shown`() {
        Backend.login()
        val activity = launch(ADWCityManageActivity::class.java).get()
        val adapter = activity.binding.rvOpenCity.adapter as ADWCityManageCityAdapter
        val expected = backend.state().getAsJsonObject("massagist_open_city").getAsJsonArray("lists").map { it.asJsonObject.get("city_name").asString }
        // The expected names are read before the wait, and the adapter's data is compared only
        // once it is non-empty.
        idleUntil { adapter.data.isNotEmpty() }
        assertEquals(expected, adapter.data.map { it.city_name })
    }
}
