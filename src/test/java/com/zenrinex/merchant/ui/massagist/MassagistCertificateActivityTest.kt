/*
 * Tests the massagist certificate screen against a fresh fake backend, opening it by id and type.
 * The type chooses which certificate list in the backend is used and which prompt the screen
 * shows. The test picks a local image and confirms the submit dialog. It then checks the backend
 * entry and the uploaded file.
 */
package com.zenrinex.merchant.ui.massagist

import android.view.View
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.choose
import com.zenrinex.merchant.grantStorage
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.item
import com.zenrinex.merchant.lastToast
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.localFile
import com.zenrinex.merchant.string
import com.zenrinex.merchant.tapDialog
import com.zenrinex.merchant.ui.massagist.activity.MassagistCertificateActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class MassagistCertificateActivityTest {
    private val backend = Backend.fresh()

    /**
     * Runs after the backend field, so login and storage access are in place before each test.
     */
    init {
        Backend.login()
        grantStorage()
    }

    /**
     * Finds the entry with this massage_id in the named list; the !! fails the test if there is
     * none.
     */
    private fun cert(list: String, id: String) = item(list, "massage_id", id)!!

    @Test
    fun `a picked massage certificate is uploaded and sent for review`() {
        val activity = launch(MassagistCertificateActivity::class.java, "id" to "1", "type" to "massage_cert").get()
        val b = activity.binding
        // Waits for the refusal reason held for certificate 1.
        idleUntil { b.tvAuditFailedReason.text.toString() == string(R.string.reason_colon) + "照片模糊，请重新上传" }
        assertEquals(string(R.string.click_update_massage_certificate), b.tvSelectTipsText.text.toString())
        // Submitting before picking only shows this tip.
        b.btnSubmit.performClick()
        assertEquals(string(R.string.no_modification_operation), lastToast())

        val image = localFile("cert.jpg")
        choose(b.rivCertificateImage, image)
        // Picking a new image hides the earlier refusal.
        assertEquals(View.GONE, b.clAuditFailedResult.visibility)
        assertFalse(b.tvAuditFailedReason.isShown)
        b.btnSubmit.performClick()
        // The submit asks for confirmation first.
        tapDialog()
        idleUntil { lastToast() == string(R.string.submit_succeed_review) }
        // The first upload gets the file key upload/file-1, and the entry can no longer be edited.
        assertEquals("upload/file-1", cert("massagist_massage_cert", "1").get("file_key").asString)
        assertEquals("0", cert("massagist_massage_cert", "1").get("can_edit").asString)
        // The uploaded file is served back under the backend's base URL with the same bytes as the
        // picked image.
        assertArrayEquals(image.readBytes(), URL(backend.baseUrl() + "files/upload/file-1").readBytes())
        idleUntil { activity.isFinishing }
    }

    @Test
    fun `a health certificate must be picked before it is submitted`() {
        val activity = launch(MassagistCertificateActivity::class.java, "id" to "1", "type" to "health_cert").get()
        idleUntil { activity.binding.tvSelectTipsText.text.toString() == string(R.string.click_select_massagist_health_certificate) }
        activity.binding.btnSubmit.performClick()
        assertEquals(string(R.string.select_health_certificate_tips), lastToast())
        // Nothing was recorded, so the entry still has no file_key.
        assertFalse(cert("massagist_health_cert", "1").has("file_key"))
    }
}
