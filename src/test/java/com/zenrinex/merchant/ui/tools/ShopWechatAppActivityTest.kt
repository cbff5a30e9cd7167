package com.zenrinex.merchant.ui.tools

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
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ShopWechatAppActivityTest {
    private val backend = Backend.fresh()
    private val code = byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 1, 2, 3, 4, 5)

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
    fun `the code image is downloaded once, cached and saved to the gallery`() {
        Backend.login()
        KVCacheUtils.merchantWechatAppCode = ""
        val url = publish("qrcode/shop-35.png")
        val activity = Money.open(ShopWechatAppActivity::class.java, "shop_wechat_app_qrcode" to url)
        idleUntil { KVCacheUtils.merchantWechatAppCode == "shop-35.png" }
        assertArrayEquals(code, File(FileUtils.getMerchantWechatAppCodeFile(activity), "shop-35.png").readBytes())
        activity.binding.btnSaveShopWechatAppCode.performClick()
        assertEquals(string(R.string.save_succeed), lastToast())

        Money.open(ShopWechatAppActivity::class.java, "shop_wechat_app_qrcode" to "")
        assertEquals(string(R.string.data_error), Money.dialog()!!.findViewById<TextView>(R.id.tv_tips_content).text.toString())
    }
}
