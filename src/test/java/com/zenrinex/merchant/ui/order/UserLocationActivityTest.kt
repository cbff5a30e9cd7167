/*
 * Checks the user location map screen through the fields its map object keeps. A valid latitude
 * and longitude put one marker at that point, and tapping the current-location control centres the
 * map there at zoom 18.5. A missing longitude, an unparsable one, or a latitude of -1 shows a data
 * error dialog and adds no marker. Confirming that dialog finishes the screen.
 */
package com.zenrinex.merchant.ui.order

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.zenrinex.merchant.R
import com.zenrinex.merchant.dialogTip
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.string
import com.zenrinex.merchant.tapDialog
import com.zenrinex.merchant.ui.order.activity.UserLocationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserLocationActivityTest {
    /** What the map stand-in keeps of what the screen set on it (its own fields). */
    private fun <T> BaiduMap.kept(name: String): T = read(this, name)

    /**
     * Reads a private field by reflection; the cast to T is unchecked, so a wrong T fails only
     * where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> read(target: Any, name: String): T =
        target.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(target) as T

    @Test
    fun `the user's place gets a marker and the map is centred on it`() {
        val activity = launch(UserLocationActivity::class.java, "latitude" to "22.5401", "longitude" to "113.9401").get()
        val map = activity.binding.baiduMapView.map
        // single() fails unless exactly one overlay was added, and that overlay must be a
        // MarkerOptions.
        val marker = map.kept<List<Any>>("overlays").single() as MarkerOptions
        val at = read<LatLng>(marker, "position")
        assertEquals(22.5401 to 113.9401, at.latitude to at.longitude)
        activity.binding.cvCurrentLocation.performClick()
        val status = map.kept<MapStatus>("status")
        assertEquals(Triple(22.5401, 113.9401, 18.5f), Triple(status.target.latitude, status.target.longitude, status.zoom))
    }

    @Test
    fun `a missing, unreadable or unknown coordinate is a data error`() {
        // Each case launches its own screen: longitude missing, longitude not a number, and
        // latitude -1.
        for (extras in listOf(arrayOf("latitude" to "22.54"), arrayOf("latitude" to "22.54", "longitude" to "东经113"),
                arrayOf("latitude" to "-1", "longitude" to "113.94"))) {
            val activity = launch(UserLocationActivity::class.java, *extras).get()
            assertEquals(string(R.string.data_error), dialogTip())
            assertTrue(read<List<Any>>(activity.binding.baiduMapView.map, "overlays").isEmpty())
            tapDialog()
            assertTrue(activity.isFinishing)
        }
    }
}
