/*
 * Walks the legal-person verification screen through its steps, with the backend's tools_legal
 * object holding the current step. The open helper launches the screen, confirms its notice,
 * expects a toast, then ticks the agreement in the dialog and confirms again, so each test starts
 * past the notices. In step 1 an ID picture is uploaded and read at the backend. A matching name
 * is saved and moves the step to 2, while a different name is refused and leaves it at 1. Step 2
 * runs face verification through ZIMFacade, whose verifyCode decides the outcome: left unchanged,
 * it ends in a failure dialog, and 1000 moves the backend to step 3.
 */
package com.zenrinex.merchant.ui.tools

import android.Manifest
import android.view.View
import com.alipay.face.api.ZIMFacade
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.choose
import com.zenrinex.merchant.dialog
import com.zenrinex.merchant.dialogText
import com.zenrinex.merchant.dialogTip
import com.zenrinex.merchant.grantStorage
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.lastToast
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.localFile
import com.zenrinex.merchant.string
import com.zenrinex.merchant.tapDialog
import com.zenrinex.merchant.ui.tools.activity.LegalPersonAuthenticationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LegalPersonAuthenticationActivityTest {
    private val backend = Backend.fresh()
    /**
     * This getter reads the backend object again on each use, so step changes made by the screen
     * or the test are seen.
     */
    private val legal get() = backend.state().getAsJsonObject("tools_legal")

    /** Opens the screen and agrees to the legal-person notice it shows before step 3. */
    private fun open(): LegalPersonAuthenticationActivity {
        val activity = launch(LegalPersonAuthenticationActivity::class.java).get()
        // Waiting on the notice text means the first load has finished.
        idleUntil { dialogText().contains("【张伟】") }
        tapDialog()
        // The agreement box in the dialog must be ticked before the second confirm.
        assertEquals(string(R.string.legal_person_authentication_tips_11), lastToast())
        dialog()!!.findViewById<View>(R.id.ll_agree_agreement).performClick()
        tapDialog()
        return activity
    }

    @Test
    fun `the ID picture is read at the backend and saved when its name is the legal person's, then the face step shows`() {
        Backend.login()
        // Storage permission is granted before the upload picker is used.
        grantStorage()
        val activity = open()
        assertTrue(activity.binding.btnUpload.isShown)
        assertFalse(activity.binding.btnLegalPersonFaceAuthentication.isShown)
        assertEquals(string(R.string.legal_person_name_colon) + "张伟", activity.binding.tvLegalPersonName.text.toString())
        // The name shown after the upload comes from the backend's reading of the picture.
        choose(activity.binding.btnUpload, localFile("id-card.jpg"))
        idleUntil { activity.binding.tvOcrLegalPersonName.text.toString() == string(R.string.name_colon) + "张伟" }
        assertTrue(activity.binding.btnSubmitSave.isShown)
        activity.binding.btnSubmitSave.performClick()
        idleUntil { activity.binding.btnLegalPersonFaceAuthentication.isShown }
        assertEquals("2", legal.get("step").asString)
        // The ID number from the reading is saved into the backend's supplierInfo and shown on
        // screen.
        assertEquals("110101199003071234", legal.getAsJsonObject("supplierInfo").get("legal_id_card").asString)
        assertEquals(string(R.string.legal_person_identity_card_colon) + "110101199003071234", activity.binding.tvLegalPersonIdentityCard1.text.toString())
        assertFalse(activity.binding.btnUpload.isShown)
    }

    @Test
    fun `another name on the ID card is refused, the face step ends in the SDK's failure, and cancelling the notice leaves`() {
        Backend.login()
        val left = launch(LegalPersonAuthenticationActivity::class.java).get()
        idleUntil { dialogText().contains("【张伟】") }
        // Cancelling the notice closes the screen.
        tapDialog(R.id.tv_cancel)
        assertTrue(left.isFinishing)

        // Changing the name in the backend's reading makes it disagree with the legal person.
        backend.state().getAsJsonObject("tools_legal_ocr").addProperty("Name", "李强")
        grantStorage()
        val activity = open()
        choose(activity.binding.btnUpload, localFile("id-card.jpg"))
        idleUntil { activity.binding.btnSubmitSave.isShown }
        activity.binding.btnSubmitSave.performClick()
        assertEquals(string(R.string.legal_person_info_upload_tips_4), lastToast())
        assertTrue(activity.binding.btnUpload.isShown)
        assertEquals("1", legal.get("step").asString)

        // With the backend at step 2, the next open shows the face step.
        legal.addProperty("step", "2")
        val face = open()
        // The face step needs the camera permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        face.binding.btnLegalPersonFaceAuthentication.performClick()
        // With verifyCode left unchanged, the SDK reports failure and the step stays at 2.
        idleUntil { dialogTip() == "刷脸服务开启失败" }
        assertEquals("2", legal.get("step").asString)
    }

    @Test
    fun `a face the SDK verified has its result fetched and ends the verification`() {
        Backend.login()
        legal.addProperty("step", "2")
        val activity = open()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // 1000 makes the face check succeed. The finally block puts 1001 back even if the wait
        // fails, since the value is shared by later tests.
        ZIMFacade.verifyCode = 1000
        try {
            activity.binding.btnLegalPersonFaceAuthentication.performClick()
            idleUntil { lastToast() == string(R.string.authentication_success) }
        } finally {
            ZIMFacade.verifyCode = 1001
        }
        assertEquals("3", legal.get("step").asString)
    }
}
