package com.zenrinex.merchant.network

import android.app.Activity
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.bean.FileBean
import com.zenrinex.merchant.bean.TokenBean
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.ui.login.activity.LoginActivity
import com.zenrinex.merchant.ui.login.activity.SafetyVerificationActivity
import com.zenrinex.merchant.utils.FileUtils
import com.zenrinex.merchant.utils.JsonUtils
import com.zenrinex.merchant.utils.KVCacheUtils
import java.io.File
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The session with the backend: a refused token is refreshed once, a refused refresh logs out; uploads. */
@RunWith(RobolectricTestRunner::class)
class BackendSessionTest {
    private val backend = Backend.fresh()

    /** A request that needs the session: the change-password code of the captcha page. */
    private fun requestWithSession(): SafetyVerificationActivity {
        val activity = launch(SafetyVerificationActivity::class.java).get()
        activity.getVerificationResult("""{"ticket":"t","randstr":"r"}""")
        return activity
    }

    @Test
    fun `an expired token is refreshed and the request goes through`() {
        Backend.login()
        val before = KVCacheUtils.token
        backend.expireTokens()
        val activity = requestWithSession()
        idleUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertNotEquals(before, KVCacheUtils.token)
        assertEquals(6, backend.state().getAsJsonObject("verify").get("code").asString.length)
    }

    @Test
    fun `a refused refresh ends the session and opens the login page`() {
        KVCacheUtils.token = JsonUtils.objToJson(TokenBean("unknown", "unknown"))
        val activity = requestWithSession()
        idleUntil { shadowOf(activity).nextStartedActivity?.component?.className == LoginActivity::class.java.name }
        assertEquals("", KVCacheUtils.token)
        assertEquals("", backend.state().getAsJsonObject("verify").get("code").asString)
    }

    @Test
    fun `a file goes to the upload host that the setting names and can be fetched back`() {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "photo.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        var done: List<FileBean>? = null
        FileUtils.uploadFile(
            listOf(FileBean(path = file.path, key = "upload/file-1", token = "stub-ak:c3R1Yi1zaWdu:eyJzY29wZSI6Im1lcmNoYW50IiwiZGVhZGxpbmUiOjQxMDI0NDQ4MDB9")),
            uploadCompleteListener = { done = it }
        )
        idleUntil { done != null }
        assertEquals(true, done!!.single().uploadComplete)
        assertEquals(2048, URL(backend.baseUrl() + "files/upload/file-1").readBytes().size)
    }
}
