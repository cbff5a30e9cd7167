package com.zenrinex.merchant.ui.tools

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.widget.TextView
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.lastToast
import com.zenrinex.merchant.string
import com.zenrinex.merchant.ui.tools.activity.ShopWechatAppActivity
import com.zenrinex.merchant.utils.FileUtils
import com.zenrinex.merchant.utils.KVCacheUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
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

    @After
    fun close() = Money.closeAll()

    /** The platform keeps the shop's mini-program code on its file service (the stand-in's upload service). */
    private fun publish(key: String): String {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("key", key)
            .addFormDataPart("file", key, code.toRequestBody("image/png".toMediaType())).build()
        OkHttpClient().newCall(Request.Builder().url(backend.baseUrl()).post(body).build()).execute().close()
        return backend.baseUrl() + "files/" + key
    }

    @Test
    fun `the code image is downloaded, cached and saved to the gallery`() {
        Backend.login()
        KVCacheUtils.merchantWechatAppCode = ""
        val activity = Money.open(ShopWechatAppActivity::class.java, "shop_wechat_app_qrcode" to publish("qrcode/shop-35.png"))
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

        Money.open(ShopWechatAppActivity::class.java, "shop_wechat_app_qrcode" to "")
        assertEquals(string(R.string.data_error), Money.dialog()!!.findViewById<TextView>(R.id.tv_tips_content).text.toString())
    }
}
