/*
 * Drives the merchant avatar screen against a fresh fake backend. It opens the screen logged in,
 * checks how a refused avatar and its reason are shown, then picks a local image and uploads it.
 * It then reads the backend state to confirm the upload was stored for review. A second launch of
 * the same screen checks the under-review layout, so the steps must run in this order within one
 * test.
 */
package com.zenrinex.merchant.ui.home

import android.view.View
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.choose
import com.zenrinex.merchant.grantStorage
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.lastToast
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.localFile
import com.zenrinex.merchant.string
import com.zenrinex.merchant.ui.home.activity.MerchantAvatarActivity
import com.zenrinex.merchant.visibleText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MerchantAvatarActivityTest {
    /**
     * JUnit makes a new instance for each test, so every test starts from its own fresh backend.
     */
    private val backend = Backend.fresh()
    /**
     * A getter, so each read goes back to the backend state and sees the upload made during the
     * test.
     */
    private val avatar get() = backend.state().getAsJsonObject("home_avatar").getAsJsonObject("supplierInfo")

    private fun open(): MerchantAvatarActivity {
        Backend.login()
        val activity = launch(MerchantAvatarActivity::class.java, "cache_logo" to "").get()
        // Waits for the refusal reason to be filled in, so later checks do not race the screen's
        // first load.
        idleUntil { activity.binding.tvAuditFailedReason.text.isNotEmpty() }
        return activity
    }

    @Test
    fun `a refused avatar is shown with its reason and a picked image goes for review`() {
        val activity = open()
        with(activity.binding) {
            assertEquals(string(R.string.reason_colon) + "图片不清晰，请重新上传", tvAuditFailedReason.text.toString())
            assertTrue(tvAuditFailedReason.isShown)
            assertEquals(string(R.string.click_change_avatar), tvSelectTipsText.text.toString())
            assertEquals(View.VISIBLE, bntUpload.visibility)
            bntUpload.performClick()
        }
        // Tapping upload before any image is picked only shows this tip.
        assertEquals(string(R.string.no_modification_operation), lastToast())

        // Storage access is granted before the image is chosen.
        grantStorage()
        choose(activity.binding.civMerchantAvatar, localFile("avatar.png"), "image/png")
        assertEquals(View.GONE, activity.binding.clAuditFailedResult.visibility)
        assertFalse(visibleText(activity.binding.root).contains("审核结果") || activity.binding.tvAuditFailedReason.isShown)
        activity.binding.bntUpload.performClick()
        idleUntil { activity.isFinishing }
        assertEquals(string(R.string.upload_succeed_review), lastToast())
        // The stored path is passed as the message, so a failure prints what the backend kept.
        assertTrue(avatar.get("review_logo").asString, avatar.get("review_logo").asString.contains("files/upload/avatar-"))
        // A successful upload clears the earlier refusal reason.
        assertEquals("", avatar.get("refuse_reason").asString)

        // Opened again, the avatar is under review and cannot be changed.
        val again = launch(MerchantAvatarActivity::class.java).get()
        // This launch carries no cache_logo extra, so the screen is judged from the backend state,
        // which now holds the avatar under review.
        idleUntil { again.binding.bntUpload.visibility == View.GONE }
        assertEquals(View.VISIBLE, again.binding.tvUnderReview.visibility)
        assertEquals(View.GONE, again.binding.tvAuditFailed.visibility)
        assertFalse(visibleText(again.binding.root).contains("审核结果"))
    }
}
