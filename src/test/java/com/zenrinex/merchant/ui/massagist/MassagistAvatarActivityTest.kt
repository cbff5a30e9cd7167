/*
 * Tests the massagist avatar screen against a fresh fake backend, opening it by id. open waits for
 * a condition given by the caller. upload picks a local file, taps upload and returns the dialog
 * that shows the backend's similarity score. Confirming or cancelling that dialog decides whether
 * the picture is kept. Each test then reads the massagist's avatar entry in the backend to see
 * what was stored.
 */
package com.zenrinex.merchant.ui.massagist

import android.view.View
import android.widget.TextView
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.choose
import com.zenrinex.merchant.dialog
import com.zenrinex.merchant.grantStorage
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.item
import com.zenrinex.merchant.lastToast
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.localFile
import com.zenrinex.merchant.string
import com.zenrinex.merchant.ui.massagist.activity.MassagistAvatarActivity
import com.zenrinex.merchant.visibleText
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URL

/** MassagistAvatarActivity is started by no screen of the app; it is opened here by its own Intent. */
@RunWith(RobolectricTestRunner::class)
class MassagistAvatarActivityTest {
    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the fresh backend
     * exists before the init block logs in.
     */
    private val backend = Backend.fresh()

    init {
        Backend.login()
        grantStorage()
    }

    /**
     * Finds the massagist_avatar entry with this massage_id; the !! fails the test if there is
     * none.
     */
    private fun avatar(id: String) = item("massagist_avatar", "massage_id", id)!!

    private fun open(id: String, shown: (MassagistAvatarActivity) -> Boolean): MassagistAvatarActivity {
        val activity = launch(MassagistAvatarActivity::class.java, "id" to id).get()
        idleUntil { shown(activity) }
        return activity
    }

    /** Picks [file] and uploads it; answers the dialog that shows the backend's similarity score. */
    private fun upload(activity: MassagistAvatarActivity, name: String): android.app.Dialog {
        choose(activity.binding.civMassagistAvatar, localFile(name))
        activity.binding.bntUpload.performClick()
        // Waits until a dialog with the avatar view is showing, so the returned dialog is the
        // score dialog.
        idleUntil { dialog()?.findViewById<View>(R.id.civ_avatar) != null }
        return dialog()!!
    }

    @Test
    fun `a refused avatar is replaced by an upload that is kept for review`() {
        // Massagist 1 has a refused avatar and its reason.
        val activity = open("1") { it.binding.tvAuditFailedReason.text.toString() == string(R.string.reason_colon) + "非本人照片" }
        activity.binding.bntUpload.performClick()
        assertEquals(string(R.string.no_modification_operation), lastToast())
        val dialog = upload(activity, "face.jpg")
        // The score 92 sits between the two tip strings.
        assertEquals(string(R.string.massagist_avatar_tips_1) + "92" + string(R.string.massagist_avatar_tips_2),
            dialog.findViewById<TextView>(R.id.tv_tips).text.toString())
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals(string(R.string.upload_succeed_review), lastToast())
        val url = avatar("1").get("avatar").asString
        // The stored avatar URL must serve exactly the bytes of the text face.jpg.
        assertArrayEquals("face.jpg".toByteArray(), URL(url).readBytes())
        idleUntil { activity.isFinishing }
    }

    @Test
    fun `an upload can be withdrawn, and without a picture nothing is uploaded`() {
        // Massagist 2 has no avatar, so the screen asks for one.
        val activity = open("2") { it.binding.tvSelectTipsText.text.toString() == string(R.string.select_avatar_tips) }
        assertFalse(visibleText(activity.binding.root).contains("审核结果"))
        activity.binding.bntUpload.performClick()
        assertEquals(string(R.string.select_avatar_tips), lastToast())
        upload(activity, "face.jpg").findViewById<View>(R.id.tv_cancel).performClick()
        // Cancelling the score dialog leaves the backend's avatar empty.
        idleUntil { avatar("2").get("avatar").asString.isEmpty() }
        // After the cancel the screen again asks for a picture, so the picked one was dropped.
        activity.binding.bntUpload.performClick()
        assertEquals(string(R.string.select_avatar_tips), lastToast())
        // a picture whose name has no extension is sent all the same
        upload(activity, "face")

        // Massagist 3 is under review, so the upload button is hidden.
        val review = open("3") { it.binding.bntUpload.visibility == View.GONE }
        assertEquals(View.VISIBLE, review.binding.tvUnderReview.visibility)
        assertEquals(View.GONE, review.binding.tvSelectTipsText.visibility)
    }
}
