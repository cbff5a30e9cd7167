/*
 * Shows a merchant's invite code and a QR code for inviting massage therapists, and shares an
 * invitation as a WeChat mini-program card. initData reads the merchant from the "data" bundle,
 * then either reuses QR images whose file names are cached in KVCacheUtils or generates new ones.
 * A plain QR for the merchant's link is saved first to the internal invite-code folder. When the
 * merchant has a non-default logo, generateLogoImage then downloads the logo, draws it onto that
 * saved plain QR, and stores a second image. The plain file must therefore exist before the logo
 * version is built, because generateLogoImage decodes it from disk.
 */
package com.zenrinex.merchant.ui.tools.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseActivity
import com.zenrinex.merchant.databinding.ActivityInviteMassagistEnterBinding
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.extension.setOnClickListener
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.utils.DialogUtils
import com.zenrinex.merchant.utils.FileUtils
import com.zenrinex.merchant.utils.GlobalUtils
import com.zenrinex.merchant.utils.KVCacheUtils
import com.zenrinex.merchant.utils.LogUtils
import com.zenrinex.merchant.utils.QRCodeUtils
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * @describe：邀请按摩师入驻页面
 */
class InviteMassagistEnterActivity : BaseActivity<ActivityInviteMassagistEnterBinding>() {

    private var merchantName: String = ""
    private var merchantId: String? = null
    /**
     * Merchant logo URL; initData blanks it for the default supplier logo, so blank means plain QR
     * and default-avatar thumbnail.
     */
    private var logo: String? = null

    //微信SDK
    private val wxApi: IWXAPI by lazy {
        // Created on first access, which is the first tap on the invite button.
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
    }

    override fun getViewBinding(): ActivityInviteMassagistEnterBinding =
        ActivityInviteMassagistEnterBinding.inflate(layoutInflater)

    override fun setTitle(): Int = R.string.invite_massagist_enter

    override fun initView() {

    }

    /**
     * Filled only from the bundle and copied to the clipboard by the copy button.
     */
    private var inviteCode: String = ""
    override fun initData() {
        // Without this bundle, no QR work happens and only the error dialog at the end is shown.
        val bundleExtra = intent.getBundleExtra("data")
        if (bundleExtra != null) {
            merchantId = bundleExtra.getString("merchant_id", "")
            merchantName = bundleExtra.getString("merchant_name", "")
            inviteCode = bundleExtra.getString("invite_code", "")
            binding.tvInviteCode.text = inviteCode //设置邀请码

            logo = bundleExtra.getString("merchant_logo", "")
            // A URL containing "supplier_default_logo" becomes "", so the merchant is handled as
            // having no logo.
            logo = if (!logo?.contains("supplier_default_logo")!!) logo else ""

            // The merchant id is part of both the share URL and the logo cache key, so a blank id
            // stops here.
            if (merchantId.isNullOrBlank()) {
                showErrorTipsDialog()
                return
            }

            // Reuse path: taken when either cached file name is set.
            if (!KVCacheUtils.merchantShareCodeNameNotLogo.isNullOrBlank() || !KVCacheUtils.merchantShareCodeNameLogo.isNullOrBlank()) {
                if (!logo.isNullOrBlank() && !KVCacheUtils.merchantShareCodeNameLogo.isNullOrBlank()) {
                    // For merchant id 42 and logo ".../img/a1.png", the key is "42a1.png"; a match
                    // reuses the saved logo QR, otherwise it is rebuilt.
                    val imageName = logo!!.substring(logo!!.lastIndexOf("/") + 1)
                    if ("$merchantId${imageName}" == KVCacheUtils.merchantShareCodeNameLogo) {
                        loadLogoImage()
                    } else {
                        generateLogoImage(logo!!)
                    }
                } else {
                    // Reached when no logo-QR name is cached or the merchant has no logo.
                    if (logo.isNullOrBlank()) {
                        loadNotLogoImage()
                    } else {
                        generateLogoImage(logo!!)
                    }
                }
            } else {
                // Nothing is cached yet, so a fresh plain QR is built from the merchant's link.
                val shareUrl = "https://www.merchant-app.example/massage/index/index/supplier_id/$merchantId"
                val bitmap = QRCodeUtils.createQRCodeBitmap(
                    shareUrl,
                    resources.getDimensionPixelOffset(R.dimen.dp_280),
                    resources.getDimensionPixelOffset(R.dimen.dp_280),
                    "",
                    "",
                    "2"
                )
                if (bitmap == null) {
                    R.string.generate_qr_code_failure.showToast()
                } else {
                    // A newly generated name replaces any previous plain QR name;
                    // generateLogoImage later reads the file saved under it.
                    KVCacheUtils.merchantShareCodeNameNotLogo = "${GlobalUtils.generateId()}.jpg"
                    //保存预览图
                    FileUtils.saveImageFileToInterior(
                        FileUtils.getMerchantInviteCodeFile(context!!),
                        KVCacheUtils.merchantShareCodeNameNotLogo!!,
                        bitmap
                    )
                    // The plain QR is saved before this branch, so generateLogoImage can use it as
                    // its base.
                    if (logo.isNullOrBlank()) {
                        loadNotLogoImage()
                    } else {
                        generateLogoImage(logo!!)
                    }
                }
            }
        } else {
            showErrorTipsDialog()
        }
    }

    override fun addListener() {
        setOnClickListener(binding.bntCopyInviteCode, binding.bntInviteMassagistEnter, listener = this)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.bnt_copy_invite_code -> GlobalUtils.copyToClip(context, inviteCode)
            R.id.bnt_invite_massagist_enter -> {
                // If the SDK reports WeChat as missing, GlobalUtils is asked as well; the error
                // dialog appears only when both checks fail.
                if (wxApi.isWXAppInstalled) {
                    shareToWeixin()
                } else {
                    if (GlobalUtils.isWechatInstalled()) {
                        shareToWeixin()
                    } else {
                        DialogUtils.showErrorDialog(activity, R.string.wechat_uninstalled_tips.resIdToString())
                    }
                }
            }
        }
    }

    //生成带有LOGO的二维码图片
    private fun generateLogoImage(logoUrl: String) {
        // Takes the text after the last "/"; with no slash, lastIndexOf gives -1 and the whole URL
        // is used.
        val imageName = logoUrl.substring(logoUrl.lastIndexOf("/") + 1)
        // The callback receives the downloaded logo file; the saved plain QR is decoded as the
        // base image.
        FileUtils.cacheFile(this, logoUrl) { file ->
            val bitmap = QRCodeUtils.addLogoQRCodeBitmap(
                BitmapFactory.decodeFile(File(FileUtils.getMerchantInviteCodeFile(context!!), KVCacheUtils.merchantShareCodeNameNotLogo!!).absolutePath),
                BitmapFactory.decodeFile(file.absolutePath)
            )
            if (bitmap != null) {
                // The key is recorded only on success, so a failed overlay is retried on the next
                // visit.
                KVCacheUtils.merchantShareCodeNameLogo = "$merchantId${imageName}"
                //保存预览图
                FileUtils.saveImageFileToInterior(
                    FileUtils.getMerchantInviteCodeFile(context!!),
                    KVCacheUtils.merchantShareCodeNameLogo!!,
                    bitmap
                )
                loadLogoImage()
            } else {
                R.string.generate_qr_code_failure.showToast()
            }
        }
    }

    //加载有LOGO的图片
    private fun loadLogoImage() {

    }

    //加载无LOGO的图片
    private fun loadNotLogoImage() {

    }

    //保存二维码
    private fun saveQRCode() {
        // Chooses the cached file that matches the current logo state, the same rule initData
        // uses.
        if (logo.isNullOrBlank()) {
            FileUtils.saveImageFileToExternal(
                context,
                KVCacheUtils.merchantShareCodeNameNotLogo!!,
                File(FileUtils.getMerchantInviteCodeFile(context!!), KVCacheUtils.merchantShareCodeNameNotLogo!!)
            )
        } else {
            FileUtils.saveImageFileToExternal(
                context,
                KVCacheUtils.merchantShareCodeNameLogo!!,
                File(FileUtils.getMerchantInviteCodeFile(context!!), KVCacheUtils.merchantShareCodeNameLogo!!)
            )
        }
    }

    //分享到微信
    private fun shareToWeixin() {
        // The thumbnail is the downloaded logo when one is set, otherwise the bundled default
        // avatar.
        if (!logo.isNullOrEmpty()) {
            FileUtils.cacheFile(this, logo!!) { file ->
                share(BitmapFactory.decodeFile(file.absolutePath))
            }
        } else {
            share(BitmapFactory.decodeResource(resources, R.mipmap.ic_merchant_default_avatar))
        }
    }

    private fun share(thumb: Bitmap) {
        //初始化一个WXMiniProgramObject，填写跳转小程序路径等信息
        val miniProgram = WXMiniProgramObject()
        miniProgram.webpageUrl = "http://www.qq.com" //兼容低版本的网页链接
        // 地址含 p9 时分享体验版(2)，否则分享正式版(0)
        miniProgram.miniprogramType = when ("https://www.merchant-app.example/".contains("p9")) {
            true -> {
                WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW
            }
            false -> {
                WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
            }
        }

        miniProgram.userName = "YOUR_MINI_PROGRAM_ID"      // 小程序appid
        // The mini-program receives the merchant id and name as query parameters.
        miniProgram.path = "/pages/massageRegister/massageRegister?supplier_id=${merchantId}&supplier_name=${merchantName}"      //小程序路径

        val mWXMediaMessage = WXMediaMessage(miniProgram)
        // The title joins the merchant name and a localized invitation phrase.
        mWXMediaMessage.title = "${merchantName} ${R.string.invite_massagist_share_wx_tips.resIdToString()}" //小程序title

        // 分享图
        var baos: ByteArrayOutputStream? = null
        try {
            baos = ByteArrayOutputStream()
            // Quality 50 keeps the thumbnail bytes small; if encoding throws, setThumbImage passes
            // the bitmap to the SDK instead.
            thumb.compress(Bitmap.CompressFormat.JPEG, 50, baos)
            mWXMediaMessage.thumbData = baos.toByteArray()
        } catch (e: Exception) {
            LogUtils.e("小程序封面图片转换错误 = $e")
            mWXMediaMessage.setThumbImage(thumb)
        } finally {
            baos?.close()
        }

        val req = SendMessageToWX.Req()
        // The timestamp makes each request's transaction string distinct.
        req.transaction = "miniProgram" + System.currentTimeMillis()
        req.message = mWXMediaMessage
        // WXSceneSession sends the card to a chat.
        req.scene = SendMessageToWX.Req.WXSceneSession  //分享的场景,0:聊天界面,1:朋友圈,2:收藏
        wxApi.sendReq(req)
    }
}
