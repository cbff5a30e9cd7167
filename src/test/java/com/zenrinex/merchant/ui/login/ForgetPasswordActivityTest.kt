/*
 * Tests the forgotten-password screen against a fresh fake backend. fill types all four fields at
 * once, so each case replaces the last one, and askCode goes through the verification page and
 * checks the phone passed to it. One test asks for a code and resets the password. The other walks
 * through the local checks in order and then lets the backend refuse a wrong code.
 */
package com.zenrinex.merchant.ui.login

import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.lastToast
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.requestCode
import com.zenrinex.merchant.string
import com.zenrinex.merchant.ui.login.activity.ForgetPasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ForgetPasswordActivityTest {
    private val backend = Backend.fresh()
    /**
     * Launched as a field, so each test gets its own screen along with its own backend.
     */
    private val activity = launch(ForgetPasswordActivity::class.java).get()
    /**
     * Read anew each time, so it shows the password the backend holds after a submit.
     */
    private val account get() = backend.state().getAsJsonObject("account")

    private fun fill(account: String, password: String, confirm: String, code: String) = with(activity.binding) {
        etMerchantAccount.setText(account)
        etNewPassword.setText(password)
        etConfirmPassword.setText(confirm)
        etVerificationCode.setText(code)
    }

    /** The code is asked through the verification page, for the phone typed. */
    private fun askCode(code: String? = null) =
        assertEquals("13800138000", requestCode(activity, activity.binding.tvGetVerificationCode, code).getBundleExtra("data")!!.getString("phone"))

    @Test
    fun `a requested code resets the password at the backend`() {
        // The code field is left empty while the code is asked for.
        fill("13800138000", "abcdef1", "abcdef1", "")
        askCode("246810")
        assertEquals(string(R.string.verification_code_succeed), lastToast())
        // The same values are typed again, now with the code the backend sent.
        fill("13800138000", "abcdef1", "abcdef1", "246810")
        activity.binding.bntSubmit.performClick()
        idleUntil { account.get("pass_word").asString == "abcdef1" }
        idleUntil { lastToast() == string(R.string.modification_succeed) }
    }

    @Test
    fun `the checks run in order and a wrong code is refused by the backend`() {
        // Each row holds the account, the new password and the confirmation. The cases fail in
        // turn on an empty account, a ten-digit account, an empty password, a five-character
        // password, an empty confirmation and a confirmation that differs.
        val tips = listOf(
            Triple("", "abcdef1", "abcdef1") to R.string.merchant_account_tips,
            Triple("1380013800", "abcdef1", "abcdef1") to R.string.merchant_account_right_tips,
            Triple("13800138000", "", "abcdef1") to R.string.new_password_tips,
            Triple("13800138000", "abcde", "abcde") to R.string.password_length_tips,
            Triple("13800138000", "abcdef1", "") to R.string.confirm_password_tips,
            Triple("13800138000", "abcdef1", "abcdef2") to R.string.entered_passwords_differ,
        )
        for ((input, tip) in tips) {
            fill(input.first, input.second, input.third, "111111")
            activity.binding.bntSubmit.performClick()
            assertEquals(string(tip), lastToast())
        }
        // With every other field valid, an empty code is the next check.
        fill("13800138000", "abcdef1", "abcdef1", "")
        activity.binding.bntSubmit.performClick()
        assertEquals(string(R.string.verification_code_tips), lastToast())
        // A code typed before one has been asked for gets its own tip.
        fill("13800138000", "abcdef1", "abcdef1", "111111")
        activity.binding.bntSubmit.performClick()
        assertEquals(string(R.string.verification_code_send_tips), lastToast())
        // A code is asked for without naming one, and the typed 111111 is then refused by the
        // backend.
        askCode()
        activity.binding.bntSubmit.performClick()
        idleUntil { lastToast() == "验证码错误" }
        // The refused reset leaves the password at its starting value.
        assertEquals("123456", account.get("pass_word").asString)
    }
}
