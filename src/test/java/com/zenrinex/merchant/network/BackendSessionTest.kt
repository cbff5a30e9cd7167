/*
 * Drives session handling through the verification page. Each test starts from reset backend data,
 * asks for the change-password code, and then checks the stored token and the backend's
 * verify.code. One test logs in and expires the backend's tokens first; the other stores a token
 * pair holding "unknown".
 */
package com.zenrinex.merchant.network

import android.app.Activity
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.bean.TokenBean
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.ui.login.activity.LoginActivity
import com.zenrinex.merchant.ui.login.activity.SafetyVerificationActivity
import com.zenrinex.merchant.utils.JsonUtils
import com.zenrinex.merchant.utils.KVCacheUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The session with the backend: a refused token is refreshed once, a refused refresh logs out. */
@RunWith(RobolectricTestRunner::class)
class BackendSessionTest {
    /**
     * Built per test instance, so each test begins with the backend reset and whatever the
     * previous test opened is closed.
     */
    private val backend = Backend.fresh()

    /** A request that needs the session: the change-password code of the captcha page. */
    private fun requestWithSession(): SafetyVerificationActivity {
        val activity = launch(SafetyVerificationActivity::class.java).get()
        // Passes the page a captcha result, which makes it send the code request under the stored
        // token.
        activity.getVerificationResult("""{"ticket":"t","randstr":"r"}""")
        return activity
    }

    @Test
    fun `an expired token is refreshed and the request goes through`() {
        Backend.login()
        val before = KVCacheUtils.token
        backend.expireTokens()
        val activity = requestWithSession()
        // The page finishing with RESULT_OK shows the request succeeded after the refresh.
        idleUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // A changed stored token shows the refresh wrote a new one.
        assertNotEquals(before, KVCacheUtils.token)
        // A six-character code in the backend's state shows the retried request reached it.
        assertEquals(6, backend.state().getAsJsonObject("verify").get("code").asString.length)
    }

    @Test
    fun `a refused refresh ends the session and opens the login page`() {
        KVCacheUtils.token = JsonUtils.objToJson(TokenBean("unknown", "unknown"))
        val activity = requestWithSession()
        idleUntil { shadowOf(activity).nextStartedActivity?.component?.className == LoginActivity::class.java.name }
        // The stored token is cleared, and no code was issued because the request never succeeded.
        assertEquals("", KVCacheUtils.token)
        assertEquals("", backend.state().getAsJsonObject("verify").get("code").asString)
    }
}
