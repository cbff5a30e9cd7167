package com.zenrinex.merchant.ui.tools

import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.lastToast
import com.zenrinex.merchant.string
import com.zenrinex.merchant.ui.login.activity.LoginActivity
import com.zenrinex.merchant.ui.tools.activity.LogoffAccountActivity
import com.zenrinex.merchant.utils.KVCacheUtils
import org.junit.After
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

    @After
    fun close() = Money.closeAll()

    @Test
    fun `a confirmed logoff sets the flag and logs out to the login screen, a cancelled one does nothing`() {
        Backend.login()
        KVCacheUtils.isD = false
        val activity = Money.open(LogoffAccountActivity::class.java)
        activity.binding.bntLogoffAccount.performClick()
        assertTrue(Money.dialogText().contains(string(R.string.logoff_account_tips)))
        Money.cancel()
        assertFalse(KVCacheUtils.isD)
        activity.binding.bntLogoffAccount.performClick()
        Money.confirm()
        idleUntil { shadowOf(activity).nextStartedActivity?.component?.className == LoginActivity::class.java.name }
        assertTrue(KVCacheUtils.isD)
        assertEquals("", KVCacheUtils.token)
        assertEquals(string(R.string.logoff_account_succeed), lastToast())
    }
}
