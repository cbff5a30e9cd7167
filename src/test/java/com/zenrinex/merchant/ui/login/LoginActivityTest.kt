/*
 * Tests the login screen against a fresh fake backend. It covers a good login, a password the
 * backend refuses, the local input checks in order and the clickable links in the agreement text.
 * submit types both fields, ticks the agreement only when asked and taps login. The tests then
 * look at toasts, the stored token and the next activity started.
 */
package com.zenrinex.merchant.ui.login

import android.text.Spanned
import android.text.style.ClickableSpan
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.lastToast
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.string
import com.zenrinex.merchant.ui.login.activity.LoginActivity
import com.zenrinex.merchant.ui.main.MainActivity
import com.zenrinex.merchant.ui.webview.WebViewActivity
import com.zenrinex.merchant.utils.KVCacheUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private val backend = Backend.fresh()
    /**
     * Created as a field, so every test has its own screen and backend.
     */
    private val activity = launch(LoginActivity::class.java).get()

    private fun submit(account: String, password: String, agree: Boolean) {
        activity.binding.etMerchantAccount.setText(account)
        activity.binding.etPassword.setText(password)
        // A tap toggles the agreement, so submit taps it only when agreement is wanted; the checks
        // test never ticks it.
        if (agree) activity.binding.ivSelect.performClick()
        activity.binding.bntLogin.performClick()
    }

    @Test
    fun `good input logs in through the backend, keeps the token and opens the main screen`() {
        submit("13800138000", "123456", agree = true)
        idleUntil { shadowOf(activity).nextStartedActivity?.component?.className == MainActivity::class.java.name }
        // The token kept after login must contain refresh_token in its text.
        assertTrue(KVCacheUtils.token.orEmpty().contains("refresh_token"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `a wrong password is refused by the backend and the screen stays`() {
        submit("13800138000", "654321", agree = true)
        idleUntil { lastToast() == "账号或密码错误" }
        // No activity was started after the refusal.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun `each input check stops the login with its own tip, in order`() {
        // The cases fail in turn on an empty account, a ten-digit account and an empty password.
        // The last case has all fields valid and fails only on the unticked agreement.
        submit("", "123456", agree = false)
        assertEquals(string(R.string.merchant_account_tips), lastToast())
        submit("1380013800", "123456", agree = false)
        assertEquals(string(R.string.merchant_account_right_tips), lastToast())
        submit("13800138000", "", agree = false)
        assertEquals(string(R.string.password_tips), lastToast())
        submit("13800138000", "123456", agree = false)
        assertEquals(string(R.string.user_protocol_tips), lastToast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun `the agreement and privacy links open their articles`() {
        val tips = activity.binding.tvLoginTips.text as Spanned
        // Each clickable span is clicked in text order and must start the web view screen; the
        // article ids it passes are collected.
        val ids = tips.getSpans(0, tips.length, ClickableSpan::class.java).map {
            it.onClick(activity.binding.tvLoginTips)
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, next.component?.className)
            next.getBundleExtra("data")!!.getString("article_id")
        }
        // The first link opens article 4 and the second opens article 14.
        assertEquals(listOf("4", "14"), ids)
    }
}
