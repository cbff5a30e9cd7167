package com.zenrinex.merchant.ui.tools

import android.Manifest
import android.view.View
import android.widget.TextView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import android.os.Looper
import java.time.Duration
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.lastToast
import com.zenrinex.merchant.string
import com.zenrinex.merchant.ui.tools.activity.LegalPersonAuthenticationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LegalPersonAuthenticationActivityTest {
    private val backend = Backend.fresh()
    private val legal get() = backend.state().getAsJsonObject("tools_legal")

    @After
    fun close() = Money.closeAll()

    /** Opens the screen and agrees to the legal-person notice it shows before step 3. */
    private fun open(): LegalPersonAuthenticationActivity {
        val activity = Money.open(LegalPersonAuthenticationActivity::class.java)
        idleUntil { Money.dialogText().contains("【张伟】") }
        Money.confirm()
        assertEquals(string(R.string.legal_person_authentication_tips_11), lastToast())
        Money.dialog()!!.findViewById<View>(R.id.ll_agree_agreement).performClick()
        Money.confirm()
        return activity
    }

    /** Uploads an ID picture: storage allowed, one picture chosen in the picture selector. */
    private fun uploadIdPicture(activity: LegalPersonAuthenticationActivity) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // the picture selector ignores a second open within 600 ms of the last (by the device clock); none was opened lately
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.binding.btnUpload.performClick()
        val picture = File(activity.cacheDir, "id-card.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply {
            isCompressed = true
            compressPath = picture.path
            mimeType = "image/jpeg"
        }))
    }

    @Test
    fun `the ID picture is read at the backend and saved when its name is the legal person's, then the face step shows`() {
        Backend.login()
        val activity = open()
        assertTrue(activity.binding.btnUpload.isShown)
        assertFalse(activity.binding.btnLegalPersonFaceAuthentication.isShown)
        assertEquals(string(R.string.legal_person_name_colon) + "张伟", activity.binding.tvLegalPersonName.text.toString())
        uploadIdPicture(activity)
        idleUntil { activity.binding.tvOcrLegalPersonName.text.toString() == string(R.string.name_colon) + "张伟" }
        assertTrue(activity.binding.btnSubmitSave.isShown)
        activity.binding.btnSubmitSave.performClick()
        idleUntil { activity.binding.btnLegalPersonFaceAuthentication.isShown }
        assertEquals("2", legal.get("step").asString)
        assertEquals("110101199003071234", legal.getAsJsonObject("supplierInfo").get("legal_id_card").asString)
        assertEquals(string(R.string.legal_person_identity_card_colon) + "110101199003071234", activity.binding.tvLegalPersonIdentityCard1.text.toString())
        assertFalse(activity.binding.btnUpload.isShown)
    }

    @Test
    fun `another name on the ID card is refused, the face step ends in the SDK's failure, and cancelling the notice leaves`() {
        Backend.login()
        val left = Money.open(LegalPersonAuthenticationActivity::class.java)
        idleUntil { Money.dialog() != null }
        Money.cancel()
        assertTrue(left.isFinishing)

        backend.state().getAsJsonObject("tools_legal_ocr").addProperty("Name", "李强")
        val activity = open()
        uploadIdPicture(activity)
        idleUntil { activity.binding.btnSubmitSave.isShown }
        activity.binding.btnSubmitSave.performClick()
        assertEquals(string(R.string.legal_person_info_upload_tips_4), lastToast())
        assertTrue(activity.binding.btnUpload.isShown)
        assertEquals("1", legal.get("step").asString)

        legal.addProperty("step", "2")
        val face = open()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        face.binding.btnLegalPersonFaceAuthentication.performClick()
        idleUntil { Money.dialog()?.findViewById<TextView>(R.id.tv_tips_content)?.text?.toString() == "刷脸服务开启失败" }
        assertEquals("2", legal.get("step").asString)
    }
}
