/*
 * Follows the shop's code picture from the URL passed in, through the download into the app's file
 * and the KV cache, to saving it in the gallery. The test registers Gallery as the MediaStore
 * provider and adds an output stream at the row URI that its insert answers. The bytes the
 * activity writes are captured there and compared with the seed picture. A launch with an empty
 * URL ends in the data error tip.
 */
package com.zenrinex.merchant.ui.tools

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.dialogTip
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.lastToast
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.state
import com.zenrinex.merchant.string
import com.zenrinex.merchant.ui.tools.activity.ShopWechatAppActivity
import com.zenrinex.merchant.utils.FileUtils
import com.zenrinex.merchant.utils.KVCacheUtils
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ShopWechatAppActivityTest {
    private val backend = Backend.fresh()
    /** The seed's picture for the shop's code, which the backend's file service serves. */
    private val code = File("stubs/backend/files/qrcode.png").readBytes()

    /** The phone's gallery (MediaStore): keeps each new picture's row; its bytes go to the stream the test gives. */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        // Each insert records the values and answers the same row, the given URI plus "1", which
        // is where the test registers its stream.
        override fun insert(uri: Uri, values: ContentValues?): Uri = Uri.withAppendedPath(uri, "1").also { rows += values!! }
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0

        companion object {
            /**
             * Kept in the companion, so the rows outlive one test; the test clears them before
             * saving.
             */
            val rows = mutableListOf<ContentValues>()
        }
    }

    @Test
    fun `the code image that home passes is downloaded, cached and saved to the gallery`() {
        Backend.login()
        // Clears the cached file name, so the wait below sees the name written by this launch.
        KVCacheUtils.merchantWechatAppCode = ""
        // The state holds a relative files/ path, so the base URL is put in front of it to build
        // the full URL.
        val qrCode = backend.baseUrl() + state("home_info.supplier_info.qr_code").asString // as the home answer gives it
        val activity = launch(ShopWechatAppActivity::class.java, "shop_wechat_app_qrcode" to qrCode).get()
        idleUntil { KVCacheUtils.merchantWechatAppCode == "12.png" }
        assertArrayEquals(code, File(FileUtils.getMerchantWechatAppCodeFile(activity), "12.png").readBytes())

        Gallery.rows.clear()
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        val picture = ByteArrayOutputStream()
        // The activity writes the picture through the content resolver to this URI, so its bytes
        // land in picture.
        shadowOf(activity.contentResolver).registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), picture)
        activity.binding.btnSaveShopWechatAppCode.performClick()
        assertEquals(string(R.string.save_succeed), lastToast())
        assertEquals("12.png", Gallery.rows.single().getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        assertArrayEquals(code, picture.toByteArray())

        launch(ShopWechatAppActivity::class.java, "shop_wechat_app_qrcode" to "").get()
        assertEquals(string(R.string.data_error), dialogTip())
    }
}
