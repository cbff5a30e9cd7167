package com.zenrinex.merchant.ui.home

import android.Manifest
import android.os.Looper
import android.view.View
import android.webkit.MimeTypeMap
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.lastToast
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.string
import com.zenrinex.merchant.ui.home.activity.MerchantAvatarActivity
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MerchantAvatarActivityTest {
    private val backend = Backend.fresh()
    private val avatar get() = backend.state().getAsJsonObject("home_avatar").getAsJsonObject("supplierInfo")

    private fun open(): MerchantAvatarActivity {
        Backend.login()
        val activity = launch(MerchantAvatarActivity::class.java, "cache_logo" to "").get()
        idleUntil { activity.binding.tvAuditFailedReason.text.isNotEmpty() }
        return activity
    }

    /** The user picks [file] in the picture selector, which answers through the listener it was given. */
    private fun pick(activity: MerchantAvatarActivity, file: File) {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The selector ignores a tap within 600 ms of the device's start (its double-tap guard).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.binding.civMerchantAvatar.performClick()
        val media = LocalMedia().apply { sandboxPath = file.path; path = file.path; mimeType = "image/png" }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
    }

    @Test
    fun `a refused avatar is shown with its reason and a picked image goes for review`() {
        val activity = open()
        with(activity.binding) {
            assertEquals(string(R.string.reason_colon) + "图片不清晰，请重新上传", tvAuditFailedReason.text.toString())
            assertEquals(string(R.string.click_change_avatar), tvSelectTipsText.text.toString())
            assertEquals(View.VISIBLE, bntUpload.visibility)
            bntUpload.performClick()
        }
        assertEquals(string(R.string.no_modification_operation), lastToast())

        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png")
        val file = File(activity.cacheDir, "avatar.png").apply { writeBytes(byteArrayOf(0x89.toByte(), 0x50, 0x4e, 0x47)) }
        pick(activity, file)
        assertEquals(View.GONE, activity.binding.clAuditFailedResult.visibility)
        activity.binding.bntUpload.performClick()
        idleUntil { activity.isFinishing }
        assertEquals(string(R.string.upload_succeed_review), lastToast())
        assertTrue(avatar.get("review_logo").asString, avatar.get("review_logo").asString.contains("files/upload/avatar-"))
        assertEquals("", avatar.get("refuse_reason").asString)

        // Opened again, the avatar is under review and cannot be changed.
        val again = launch(MerchantAvatarActivity::class.java).get()
        idleUntil { again.binding.bntUpload.visibility == View.GONE }
        assertEquals(View.VISIBLE, again.binding.tvUnderReview.visibility)
        assertEquals(View.GONE, again.binding.tvAuditFailed.visibility)
    }
}
