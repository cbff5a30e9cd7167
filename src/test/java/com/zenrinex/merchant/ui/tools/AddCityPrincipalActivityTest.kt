/*
 * Tests the add-principal screen for city 2 through each outcome. An empty phone and a ten-digit
 * phone are refused on the device with a toast. An eleven-digit phone that the backend rejects
 * shows the backend's message in a dialog and keeps the screen open. A valid phone closes the
 * screen with RESULT_OK and is stored on the city record at the backend.
 */
package com.zenrinex.merchant.ui.tools

import android.app.Activity
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.dialogTip
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.item
import com.zenrinex.merchant.lastToast
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.string
import com.zenrinex.merchant.tapDialog
import com.zenrinex.merchant.ui.tools.activity.AddCityPrincipalActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddCityPrincipalActivityTest {
    private val backend = Backend.fresh()
    /**
     * This is a getter, so each read looks up the city record again and sees the change the add
     * made.
     */
    private val city get() = item("tools_cities", "city_id", "2")!!

    @Test
    fun `the phone is checked, a malformed one is refused by the backend and a good one is added`() {
        Backend.login()
        val activity = launch(AddCityPrincipalActivity::class.java, "id" to "2", "name" to "上海市").get()
        assertEquals("上海市", activity.binding.tvCity.text.toString())
        fun add(phone: String) {
            activity.binding.etPhone.setText(phone)
            activity.binding.bntAdd.performClick()
        }
        add("")
        assertEquals(string(R.string.city_principal_phone_tips), lastToast())
        // 1391111222 has only ten digits, so the local check refuses it before any request is
        // sent.
        add("1391111222")
        assertEquals(string(R.string.phone_right_tips), lastToast())
        // This phone has eleven digits but starts with 12, so it passes the local check and only
        // the backend refuses it.
        add("12911112222")
        idleUntil { dialogTip() == "手机号格式不正确" }
        tapDialog()
        assertFalse(activity.isFinishing)
        add("13911112222")
        idleUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("13911112222", city.get("supplier_city_phone").asString)
    }
}
