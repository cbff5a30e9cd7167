/*
 * Shows a merchant's mini-program code image and lets the user save it to shared storage. initView
 * colors the tail of two tip strings red. initData takes the image URL from the "data" bundle and
 * then either downloads it once through FileUtils.cacheFile, recording its file name in
 * KVCacheUtils.merchantWechatAppCode, or loads the file already named there. That stored name is
 * the shared state: the save button reads it both to decide whether the image is ready and to
 * rebuild the file path. So saving works only after a download has finished in this or an earlier
 * session.
 */
package com.zenrinex.merchant.ui.tools.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.permissionx.guolindev.PermissionX
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseActivity
import com.zenrinex.merchant.databinding.ActivityShopWechatAppBinding
import com.zenrinex.merchant.extension.loadImageFile
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.utils.DialogUtils
import com.zenrinex.merchant.utils.FileUtils
import com.zenrinex.merchant.utils.KVCacheUtils
import java.io.File

/**
 * 商家微信小程序码
 */
class ShopWechatAppActivity : BaseActivity<ActivityShopWechatAppBinding>() {

    override fun getViewBinding(): ActivityShopWechatAppBinding {
        return ActivityShopWechatAppBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The one red span object is attached to both tip strings, each time from a fixed offset
        // to the end. setSpan throws if a string is shorter than its start offset, so tip 1 needs
        // at least 20 characters and tip 2 at least 17.
        val color = ContextCompat.getColor(context!!, R.color.red)
        val colorSpan1 = ForegroundColorSpan(color)
        //提示信息1
        val text1 = resIdToString(R.string.shop_wechat_app_code_tips_1)
        val spanStr1 = SpannableStringBuilder()
        spanStr1.append(text1)
        spanStr1.setSpan(colorSpan1, 20, text1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvCodeTips1.text = spanStr1
        //提示信息2
        val text2 = resIdToString(R.string.shop_wechat_app_code_tips_2)
        val spanStr2 = SpannableStringBuilder()
        spanStr2.append(text2)
        spanStr2.setSpan(colorSpan1, 17, text2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvCodeTips2.text = spanStr2
    }

    override fun initData() {
        //1.获取参数
        val bundle = intent.getBundleExtra("data")
        if (bundle != null) {
            //2.获取小程序吗url
            val shopWechatApp =
                bundle.getString("shop_wechat_app_qrcode","")
            // A missing bundle and a blank URL both end in the same error dialog, and nothing is
            // loaded.
            if (shopWechatApp.isNullOrBlank()){
                //显示错误提示框
                showErrorTipsDialog()
            }else{
                //3.判断本地KV是否保存有qrCode，若没有则使用小程序码Url路径进行下载
                if (KVCacheUtils.merchantWechatAppCode.isNullOrBlank()) {
                    //获取小程序码名称
                    val qrCodName = shopWechatApp.substring(shopWechatApp.lastIndexOf("/")+1)

                    // Runs only when no name is cached; a cached name is reused even if the passed
                    // URL differs. The name is the text after the last slash, so
                    // ".../img/code.png" gives "code.png". It is written to KV only inside the
                    // callback, after the download, so until then the save button only shows the
                    // generating toast.
                    FileUtils.cacheFile(
                        activity = this,
                        url = shopWechatApp,
                        saveFile = FileUtils.getMerchantWechatAppCodeFile(context!!),
                    ){
                        //保存信息到内部存储
                        KVCacheUtils.merchantWechatAppCode = qrCodName
                        //加载图片显示到界面上
                        binding.ivShopWechatAppCode.loadImageFile(it)
                    }
                }else{
                    //本地已缓存,页面上显示
                    binding.ivShopWechatAppCode.loadImageFile(File(FileUtils.getMerchantWechatAppCodeFile(context!!),KVCacheUtils.merchantWechatAppCode!!))
                }
            }
        }else{
            //显示错误提示框
            showErrorTipsDialog()
        }
    }
    override fun addListener() {
        binding.btnSaveShopWechatAppCode.setOnClickListener(this)
    }

    override fun onViewClick(viewId: Int?) {
        viewId?.let {
            if (it == R.id.btn_save_shop_wechat_app_code) {
                // A blank cached name means no image has been downloaded yet, so the user is told
                // the code is still being generated instead of anything being saved.
                if (KVCacheUtils.merchantWechatAppCode.isNullOrBlank()) {
                    showToast(R.string.generating_wechat_app_code)
                } else {
                    //判断权限
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        //Android 10.0 以后无需权限
                        FileUtils.saveImageFileToExternal(
                            context = context,
                            imageName = KVCacheUtils.merchantWechatAppCode!!,
                            imageFile = File(
                                FileUtils.getMerchantWechatAppCodeFile(context!!),
                                KVCacheUtils.merchantWechatAppCode!!
                            )
                        )
                    } else {
                        // Below Android 10, writing to shared storage needs
                        // WRITE_EXTERNAL_STORAGE, and the request runs only when activity is
                        // non-null. If the permission is denied, a dialog offers to open this
                        // app's details page in system settings.
                        activity?.let { _ ->
                            PermissionX.init(this)
                                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .request { allGranted, _, _ ->
                                    if (allGranted) {
                                        FileUtils.saveImageFileToExternal(
                                            context = context,
                                            imageName = KVCacheUtils.merchantWechatAppCode!!,
                                            imageFile = File(
                                                FileUtils.getMerchantWechatAppCodeFile(context!!),
                                                KVCacheUtils.merchantWechatAppCode!!
                                            )
                                        )
                                    } else {
                                        // The settings intent targets this app through "package:"
                                        // followed by packageName, where the user can grant
                                        // storage access by hand.
                                        DialogUtils.showNormalDialog(
                                            context = context,
                                            tipsText = resIdToString(R.string.save_qrcode_permissions_tips),
                                            confirmText = resIdToString(R.string.go_setting),
                                            confirmListener = {
                                                //打开应用设置界面
                                                val intent = Intent()
                                                intent.action =
                                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                                intent.data =
                                                    Uri.parse("package:$packageName")
                                                startActivity(intent)
                                            }
                                        )
                                    }
                                }
                        }
                    }
                }
            }
        }
    }

    override fun setTitle()= R.string.shop_wechat_app
}
