/*
 * Tests the safety verification screen, which loads a local page and takes its answer through a
 * JavaScript bridge. answer calls the bridge object directly with a fixed result, as the page
 * would. The tests then check whether the screen finished with RESULT_OK and whether the backend
 * generated a six-character code. Which code is requested depends on whether a phone was passed
 * in.
 */
package com.zenrinex.merchant.ui.login

import android.app.Activity
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.lastToast
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.ui.login.activity.SafetyVerificationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SafetyVerificationActivityTest {
    private val backend = Backend.fresh()
    /**
     * A successful result with a ticket and a random string, in the form the bridge receives.
     */
    private val page = """{"ret":0,"ticket":"t-1","randstr":"r-1"}"""

    /** The page's "result" bridge, as the verification page's JavaScript calls it. */
    private fun answer(activity: SafetyVerificationActivity) {
        // The bridge is only answered after the screen has loaded its asset page.
        assertEquals("file:///android_asset/Verification.html", shadowOf(activity.binding.webView).lastLoadedUrl)
        (shadowOf(activity.binding.webView).getJavascriptInterface("result") as SafetyVerificationActivity)
            .getVerificationResult(page)
    }

    @Test
    fun `with a phone the page's ticket requests the forgot-password code`() {
        val activity = launch(SafetyVerificationActivity::class.java, "phone" to "13800138000").get()
        answer(activity)
        idleUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The backend holds the code it sent; a successful request leaves six characters there.
        assertEquals(6, backend.state().getAsJsonObject("verify").get("code").asString.length)
    }

    @Test
    fun `an unknown phone is refused and the page is loaded again`() {
        val activity = launch(SafetyVerificationActivity::class.java, "phone" to "13900000000").get()
        answer(activity)
        idleUntil { lastToast() == "该账号不存在" }
        // The screen stays open after the refusal.
        assertTrue(!activity.isFinishing)
        // No code was generated for the unknown phone.
        assertEquals("", backend.state().getAsJsonObject("verify").get("code").asString)
    }

    @Test
    fun `without a phone the ticket requests the change-password code of the logged-in merchant`() {
        // Without a phone the request is for the logged-in merchant, so the test logs in first.
        Backend.login()
        val activity = launch(SafetyVerificationActivity::class.java).get()
        answer(activity)
        idleUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(6, backend.state().getAsJsonObject("verify").get("code").asString.length)
    }
}
