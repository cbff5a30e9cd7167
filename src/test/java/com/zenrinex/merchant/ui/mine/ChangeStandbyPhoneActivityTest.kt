/*
 * Walks the standby-phone screen's checks in order: empty phone, short phone, empty code, then a
 * code entered before any was requested. Each case is answered with its own toast. The test then
 * shows that the code button checks the phone before doing anything else. Finally, a requested
 * code followed by a wrong entry is refused by the backend, leaving the stored backup phone
 * unchanged and the screen open.
 */
package com.zenrinex.merchant.ui.mine

import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.awaitDialog
import com.zenrinex.merchant.lastToast
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.requestCode
import com.zenrinex.merchant.string
import com.zenrinex.merchant.ui.mine.activity.ChangeStandbyPhoneActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChangeStandbyPhoneActivityTest {
    private val backend = Backend.fresh()

    @Test
    fun `the checks run in order and a wrong code is refused by the backend`() {
        Backend.login()
        val activity = launch(ChangeStandbyPhoneActivity::class.java).get()
        assertEquals(string(R.string.add_phone), activity.binding.btnChangePhone.text.toString())
        // Each entry pairs phone and code with the toast it should give; the ten-digit phone fails
        // the length check where eleven digits pass.
        val tips = listOf(
            ("" to "111111") to R.string.standby_phone_tips_5,
            ("1370013700" to "111111") to R.string.standby_phone_tips_2,
            ("13700137000" to "") to R.string.verification_code_tips,
            ("13700137000" to "111111") to R.string.verification_code_send_tips,
        )
        for ((input, tip) in tips) {
            activity.binding.etStandbyPhone.setText(input.first)
            activity.binding.etVerificationCode.setText(input.second)
            activity.binding.btnChangePhone.performClick()
            assertEquals(string(tip), lastToast())
        }
        // The code button checks the phone before opening the verification page.
        activity.binding.etStandbyPhone.setText("1370013700")
        activity.binding.tvGetVerificationCode.performClick()
        assertEquals(string(R.string.standby_phone_tips_2), lastToast())
        // No activity was started for a result, so the short phone stopped the request.
        assertNull(shadowOf(activity).nextStartedActivityForResult)

        activity.binding.etStandbyPhone.setText("13700137000")
        // Requests a code for the eleven-digit phone; the code field still holds 111111 from the
        // loop, and the backend refuses it.
        requestCode(activity, activity.binding.tvGetVerificationCode)
        activity.binding.btnChangePhone.performClick()
        awaitDialog("验证码错误")
        // The stored backup phone keeps its earlier value.
        assertEquals("13900139000", backend.state().getAsJsonObject("mine_info").get("backup_phone").asString)
        assertEquals(false, activity.isFinishing)
    }
}
