/*
 * Exercises the change-password screen against the backend's account data. fill sets the three
 * inputs, askCode goes through the verification page, and bntSubmit submits. One test follows a
 * successful change through to logout and the login page. The other walks the form checks one
 * failing input at a time, then shows that a wrong code is refused and the password left
 * unchanged.
 */
package com.zenrinex.merchant.ui.home

import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.lastToast
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.requestCode
import com.zenrinex.merchant.string
import com.zenrinex.merchant.ui.home.activity.ChangePasswordActivity
import com.zenrinex.merchant.ui.login.activity.LoginActivity
import com.zenrinex.merchant.utils.KVCacheUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChangePasswordActivityTest {
    private val backend = Backend.fresh()
    /**
     * Logs in before launching, so the screen opens with a session; this is redone for each test
     * instance.
     */
    private val activity = Backend.login().let { launch(ChangePasswordActivity::class.java).get() }
    /**
     * A getter, so every read sees the backend's current state, which idleUntil polls while
     * requests run.
     */
    private val account get() = backend.state().getAsJsonObject("account")

    private fun fill(password: String, confirm: String, code: String) = with(activity.binding) {
        etNewPassword.setText(password)
        etConfirmPassword.setText(confirm)
        etVerificationCode.setText(code)
    }

    /** The code is asked through the verification page (no phone: the logged-in merchant's). */
    private fun askCode(code: String? = null) =
        assertEquals(null, requestCode(activity, activity.binding.tvGetVerificationCode, code).getBundleExtra("data"))

    @Test
    fun `a requested code changes the password, logs out and the new password is the account's`() {
        // The code is requested with the password typed and the code field empty; "246810" is
        // written into the backend's verify.code before the page's result returns.
        fill("abcdef1", "abcdef1", "")
        askCode("246810")
        assertEquals(string(R.string.verification_code_succeed), lastToast())
        // Fills the form again, now with the code the backend holds.
        fill("abcdef1", "abcdef1", "246810")
        activity.binding.bntSubmit.performClick()
        // The submit request runs off the main thread, so the test waits for the account to hold
        // the new password before checking the toast.
        idleUntil { account.get("pass_word").asString == "abcdef1" }
        idleUntil { lastToast() == string(R.string.modification_succeed) }
        // A successful change opens LoginActivity and clears the stored token.
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals("", KVCacheUtils.token)
    }

    @Test
    fun `the checks run in order and a wrong code is refused by the backend`() {
        // Each row breaks the first check that fails, in the order the screen checks them: an
        // empty password, a 5- or 16-character password, an empty confirmation, a mismatch, an
        // empty code, and finally a code given before any was requested.
        val tips = listOf(
            Triple("", "abcdef1", "111111") to R.string.new_password_tips,
            Triple("abcde", "abcde", "111111") to R.string.password_length_tips,
            Triple("abcdefghijklmnop", "abcdefghijklmnop", "111111") to R.string.password_length_tips,
            Triple("abcdef1", "", "111111") to R.string.confirm_password_tips,
            Triple("abcdef1", "abcdef2", "111111") to R.string.entered_passwords_differ,
            Triple("abcdef1", "abcdef1", "") to R.string.verification_code_tips,
            Triple("abcdef1", "abcdef1", "111111") to R.string.verification_code_send_tips,
        )
        for ((input, tip) in tips) {
            fill(input.first, input.second, input.third)
            activity.binding.bntSubmit.performClick()
            // The tip is read right after the click, so these checks finish before any request is
            // sent.
            assertEquals(string(tip), lastToast())
        }
        // With no argument the backend keeps its own code, and the field still holds "111111" from
        // the last row, which the backend refuses.
        askCode()
        activity.binding.bntSubmit.performClick()
        idleUntil { lastToast() == "验证码错误" }
        // After the refusal the account's password is still its seed value.
        assertEquals("123456", account.get("pass_word").asString)
    }
}
