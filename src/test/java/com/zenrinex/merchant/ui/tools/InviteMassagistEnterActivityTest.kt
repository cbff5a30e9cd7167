/*
 * Checks the invite screen, which takes its merchant data from launch extras. The invite code must
 * be shown. A QR image file must be written under the merchant invite code folder, with its name
 * stored in KVCacheUtils. Copying must put the code on the clipboard and show a toast, and sharing
 * through WeChat must end in a not-installed dialog. Without a merchant id, the screen shows a
 * data error dialog instead.
 */
package com.zenrinex.merchant.ui.tools

import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.awaitDialog
import com.zenrinex.merchant.clipboardText
import com.zenrinex.merchant.lastToast
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.string
import com.zenrinex.merchant.ui.tools.activity.InviteMassagistEnterActivity
import com.zenrinex.merchant.utils.FileUtils
import com.zenrinex.merchant.utils.KVCacheUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class InviteMassagistEnterActivityTest {
    private val backend = Backend.fresh()

    @Test
    fun `the invite code is shown and copied, its QR code is saved, and sharing needs WeChat`() {
        KVCacheUtils.merchantShareCodeNameNotLogo = "" // no QR code made yet (the store outlives one test)
        KVCacheUtils.merchantShareCodeNameLogo = ""
        val activity = launch(
            InviteMassagistEnterActivity::class.java,
            "merchant_id" to "12", "merchant_logo" to "", "merchant_name" to "悦享到家", "invite_code" to "ZX0012"
        ).get()
        assertEquals("ZX0012", activity.binding.tvInviteCode.text.toString())
        // The file name is read back from the cache value the screen set. Since it was emptied
        // above, a non-empty file here was written by this launch.
        val qr = File(FileUtils.getMerchantInviteCodeFile(activity), KVCacheUtils.merchantShareCodeNameNotLogo!!)
        assertTrue(qr.length() > 0)

        activity.binding.bntCopyInviteCode.performClick()
        assertEquals("ZX0012", clipboardText())
        assertEquals(string(R.string.copy_succeed), lastToast())

        activity.binding.bntInviteMassagistEnter.performClick()
        // The share stops at the dialog saying WeChat is not installed.
        awaitDialog(string(R.string.wechat_uninstalled_tips))
    }

    @Test
    fun `without a merchant id it is a data error`() {
        // There is no login here, and only the invite code is passed.
        launch(InviteMassagistEnterActivity::class.java, "invite_code" to "ZX0012")
        awaitDialog(string(R.string.data_error))
    }
}
