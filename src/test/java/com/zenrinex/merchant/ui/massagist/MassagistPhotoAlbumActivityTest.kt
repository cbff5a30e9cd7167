/*
 * Covers the album screen: picking photos into grid cells, picking a video and its cover, and
 * submitting them for review. It checks how the backend's massagist_album entry then records
 * image_str, video_key, video_cover_key and can_edit. Files are chosen from local copies through
 * choose and uploaded to the fake backend. As the first test shows, they come back as
 * upload/file-N keys in the order they were chosen, while kept items keep their stored keys.
 * Further tests cover video compression and opening the player. They also cover removing a photo
 * and the refusals for an unchanged album, a cover without a video and an album with no photos.
 */
package com.zenrinex.merchant.ui.massagist

import android.os.Environment
import android.view.View
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.choose
import com.zenrinex.merchant.dialogTip
import com.zenrinex.merchant.grantStorage
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.item
import com.zenrinex.merchant.lastToast
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.localFile
import com.zenrinex.merchant.rowView
import com.zenrinex.merchant.string
import com.zenrinex.merchant.tapDialog
import com.zenrinex.merchant.ui.massagist.activity.MassagistPhotoAlbumActivity
import com.zenrinex.merchant.ui.massagist.activity.VideoActivity
import com.zenrinex.merchant.ui.massagist.adapter.MassagistPhotoAlbumAdapter
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class MassagistPhotoAlbumActivityTest {
    private val backend = Backend.fresh()

    init {
        Backend.login()
        // Grants storage access before any test picks files.
        grantStorage()
    }

    /**
     * The massagist_album entry with the given massage_id; the !! fails the test if it is missing.
     */
    private fun album(id: String) = item("massagist_album", "massage_id", id)!!

    private fun open(id: String): MassagistPhotoAlbumActivity {
        val activity = launch(MassagistPhotoAlbumActivity::class.java, "id" to id).get()
        // Returns only once the adapter holds the loaded cells, so tests can index cells right
        // away.
        idleUntil { adapter(activity).data.isNotEmpty() }
        return activity
    }

    private fun adapter(activity: MassagistPhotoAlbumActivity) = activity.binding.rvMassagistPhotoAlbum.adapter as MassagistPhotoAlbumAdapter

    /** A view in the grid cell at [position]. */
    private fun cell(activity: MassagistPhotoAlbumActivity, position: Int, id: Int): View = rowView(activity.binding.rvMassagistPhotoAlbum, position, id)

    /** Submits and confirms. */
    private fun submit(activity: MassagistPhotoAlbumActivity) {
        activity.binding.btnSubmit.performClick()
        // Submit opens a confirm dialog, which tapDialog answers with its default button.
        tapDialog()
    }

    @Test
    fun `a third photo, a video and its cover are uploaded and the album is sent for review`() {
        val activity = open("1")
        val b = activity.binding
        // Album 1 starts with two photos followed by one add cell, the one with canAdd true.
        assertEquals(listOf(false, false, true), adapter(activity).data.map { it.canAdd })
        choose(cell(activity, 2, R.id.riv_massagist_photo), localFile("photo.jpg"))
        // The third photo fills the add cell and no new add cell appears, so three photos fill the
        // grid.
        assertEquals(listOf(false, false, false), adapter(activity).data.map { it.canAdd })
        choose(b.rivMassagistVideo, localFile("video.mp4"), "video/mp4", 8_000)
        choose(b.rivMassagistVideoCover, localFile("cover.jpg"))
        submit(activity)
        idleUntil { lastToast() == string(R.string.submit_succeed_review) }
        val saved = album("1")
        // The new photo is stored as image1 under its upload key, and the two existing photos keep
        // their stored keys as image2 and image3.
        assertEquals("""{"image1":"upload/file-1","image2":"massage_album/1-1.jpg","image3":"massage_album/1-2.jpg"}""",
            saved.get("image_str").asString)
        assertEquals("upload/file-2" to "upload/file-3", saved.get("video_key").asString to saved.get("video_cover_key").asString)
        // Sending for review stores can_edit as "0".
        assertEquals("0", saved.get("can_edit").asString)
        idleUntil { activity.isFinishing }
    }

    @Test
    fun `a video of over 200 KB a second is compressed and the compressed file uploaded`() {
        val activity = open("1")
        // 2 * 1024 * 1024 = 2,097,152 bytes. Over 8 seconds, that is 262,144 bytes, or 256 KB, a
        // second, which is above the 200 KB a second the test is named for.
        val video = localFile("large.mp4").apply { writeBytes(ByteArray(2 * 1024 * 1024) { it.toByte() }) }
        choose(activity.binding.rivMassagistVideo, video, "video/mp4", 8_000)
        submit(activity)
        idleUntil { lastToast() == string(R.string.submit_succeed_review) }
        // The compressed file is written to the app's external Movies directory under the chosen
        // name with a result_ prefix.
        assertTrue(File(activity.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "result_large.mp4").isFile)
        // Reads the uploaded file back over HTTP from the backend's files/ path and compares it
        // with the chosen video's bytes.
        assertArrayEquals(video.readBytes(), URL(backend.baseUrl() + "files/" + album("1").get("video_key").asString).readBytes())
    }

    @Test
    fun `deleting a photo of a full album keeps the stored video and cover`() {
        val activity = open("3")
        // Album 3 carries an audit-failure reason, shown after the reason prefix.
        assertEquals(string(R.string.reason_colon) + "视频不清晰", activity.binding.tvAuditFailedReason.text.toString())
        assertTrue(activity.binding.tvAuditFailedReason.isShown)
        activity.binding.rivMassagistVideo.performClick()
        // Tapping the stored video starts VideoActivity with the video's full URL under "url" in
        // the data bundle.
        val video = shadowOf(activity).nextStartedActivity
        assertEquals(VideoActivity::class.java.name, video.component?.className)
        assertEquals("https://img.merchant.example/massage_album/3-v.mp4", video.getBundleExtra("data")!!.getString("url"))
        // Launching the player with that same intent shows that its VideoView is given the URL.
        val player = launch(VideoActivity::class.java, video).get()
        assertEquals("https://img.merchant.example/massage_album/3-v.mp4", shadowOf(player.binding.videoView).videoURIString)

        // Deleting the first of the three photos hides the failure reason and brings back an add
        // cell at the end.
        cell(activity, 0, R.id.iv_bad_symbol).performClick()
        assertFalse(activity.binding.tvAuditFailedReason.isShown)
        assertEquals(listOf(false, false, true), adapter(activity).data.map { it.canAdd })
        // The two remaining photos plus the add cell make three grid children.
        assertEquals(3, activity.binding.rvMassagistPhotoAlbum.childCount)
        submit(activity)
        idleUntil { lastToast() == string(R.string.submit_succeed_review) }
        val saved = album("3")
        // The remaining photos are renumbered from image1, and the untouched video and cover keep
        // their stored keys.
        assertEquals("""{"image1":"massage_album/3-2.jpg","image2":"massage_album/3-3.jpg"}""", saved.get("image_str").asString)
        assertEquals("massage_album/3-v.mp4" to "massage_album/3-c.jpg", saved.get("video_key").asString to saved.get("video_cover_key").asString)
    }

    @Test
    fun `an unchanged album, a cover without a video and an album without photos are refused`() {
        val activity = open("1")
        // Nothing has changed yet, so submit is refused with no_modification_operation.
        activity.binding.btnSubmit.performClick()
        assertEquals(string(R.string.no_modification_operation), lastToast())
        choose(activity.binding.rivMassagistVideoCover, localFile("cover.jpg"))
        activity.binding.btnSubmit.performClick()
        // A cover with no video is refused in a dialog rather than a toast, and that dialog is
        // dismissed next.
        assertEquals(string(R.string.video_cover_error), dialogTip())
        tapDialog()
        // Two deletes at position 0 remove both of album 1's photos.
        cell(activity, 0, R.id.iv_bad_symbol).performClick()
        cell(activity, 0, R.id.iv_bad_symbol).performClick()
        activity.binding.btnSubmit.performClick()
        assertEquals(string(R.string.please_add_picture), lastToast())
        // None of the refused submits wrote image_str to the backend.
        assertFalse(album("1").has("image_str"))
    }
}
