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
import com.zenrinex.merchant.publishFile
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
    private val code = byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 1, 2, 3, 4, 5)

    /** The phone's gallery (MediaStore): keeps each new picture's row; its bytes go to the stream the test gives. */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri = Uri.withAppendedPath(uri, "1").also { rows += values!! }
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0

        companion object {
            val rows = mutableListOf<ContentValues>()
        }
    }

    @Test
    fun `the code image is downloaded, cached and saved to the gallery`() {
        Backend.login()
        KVCacheUtils.merchantWechatAppCode = ""
        val activity = launch(ShopWechatAppActivity::class.java, "shop_wechat_app_qrcode" to publishFile("qrcode/shop-35.png", code)).get()
        idleUntil { KVCacheUtils.merchantWechatAppCode == "shop-35.png" }
        assertArrayEquals(code, File(FileUtils.getMerchantWechatAppCodeFile(activity), "shop-35.png").readBytes())

        Gallery.rows.clear()
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        val picture = ByteArrayOutputStream()
        shadowOf(activity.contentResolver).registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), picture)
        activity.binding.btnSaveShopWechatAppCode.performClick()
        assertEquals(string(R.string.save_succeed), lastToast())
        assertEquals("shop-35.png", Gallery.rows.single().getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        assertArrayEquals(code, picture.toByteArray())

        launch(ShopWechatAppActivity::class.java, "shop_wechat_app_qrcode" to "").get()
        assertEquals(string(R.string.data_error), dialogTip())
    }
}
