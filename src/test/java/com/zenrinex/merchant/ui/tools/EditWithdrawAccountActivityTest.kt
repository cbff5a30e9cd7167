/*
 * Checks the withdraw-account edit screen opened for account id 2. It must fill its fields from
 * the backend and refuse an empty account. It must also refuse a typed code that was never
 * requested, and then save once a code has been requested. The account property reads the
 * backend's account list again on every access, so the last assertion sees the value that the save
 * wrote.
 */
package com.zenrinex.merchant.ui.tools

import android.app.Activity
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.item
import com.zenrinex.merchant.lastToast
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.requestCode
import com.zenrinex.merchant.string
import com.zenrinex.merchant.ui.tools.activity.EditWithdrawAccountActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EditWithdrawAccountActivityTest {
    private val backend = Backend.fresh()
    /**
     * This getter looks the account up on each access. The !! fails the test if account 2 is
     * missing from the list.
     */
    private val account get() = item("home_withdraw.account_lists", "account_id", "2")!!

    @Test
    fun `the account is prefilled from the backend and saved with a requested code after the checks`() {
        Backend.login()
        val activity = launch(EditWithdrawAccountActivity::class.java, "id" to "2").get()
        idleUntil { activity.binding.etLegalPersonAlipayAccount.text.toString() == "zhangwei@alipay.example" }
        assertEquals("张伟", activity.binding.etLegalPersonAlipayName.text.toString())
        // The company section stays hidden for this account.
        assertFalse(activity.binding.llCompanyAlipay.isShown)
        activity.binding.etLegalPersonAlipayAccount.setText("")
        activity.binding.btnModification.performClick()
        assertEquals(string(R.string.legal_person_alipay_account_tips), lastToast())
        activity.binding.etLegalPersonAlipayAccount.setText("zw2025@alipay.example")
        // A code typed without first asking for one is refused with the send tips toast.
        activity.binding.etVerificationCode.setText("808080")
        activity.binding.btnModification.performClick()
        assertEquals(string(R.string.verification_code_send_tips), lastToast())
        // Once a code has been requested through the get-code view, the same input passes on the
        // next click.
        requestCode(activity, activity.binding.tvGetVerificationCode, "808080")
        activity.binding.btnModification.performClick()
        idleUntil { activity.isFinishing }
        // A successful save finishes the screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("zw2025@alipay.example", account.get("account_no").asString)
    }
}
