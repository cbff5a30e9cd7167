/*
 * Checks the account logoff confirmation. Cancelling the dialog leaves the KVCacheUtils.isD flag
 * false. Confirming it sets the flag, empties the stored token, shows a success toast and starts
 * the login screen.
 */
package com.zenrinex.merchant.ui.tools

import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.dialogText
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.lastToast
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.string
import com.zenrinex.merchant.tapDialog
import com.zenrinex.merchant.ui.login.activity.LoginActivity
import com.zenrinex.merchant.ui.tools.activity.LogoffAccountActivity
import com.zenrinex.merchant.utils.KVCacheUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LogoffAccountActivityTest {
    private val backend = Backend.fresh()

    @Test
    fun `a confirmed logoff sets the flag and logs out to the login screen, a cancelled one does nothing`() {
        Backend.login()
        // The flag is cleared first, since the cache store keeps its values across tests.
        KVCacheUtils.isD = false
        val activity = launch(LogoffAccountActivity::class.java).get()
        activity.binding.bntLogoffAccount.performClick()
        assertTrue(dialogText().contains(string(R.string.logoff_account_tips)))
        tapDialog(R.id.tv_cancel)
        // The cancelled dialog changes nothing.
        assertFalse(KVCacheUtils.isD)
        activity.binding.bntLogoffAccount.performClick()
        tapDialog()
        // idleUntil keeps polling until the login screen has been started, because the confirmed
        // logoff does not start it at once.
        idleUntil { shadowOf(activity).nextStartedActivity?.component?.className == LoginActivity::class.java.name }
        assertTrue(KVCacheUtils.isD)
        assertEquals("", KVCacheUtils.token)
        assertEquals(string(R.string.logoff_account_succeed), lastToast())
    }
}
