/*
 * Loads the merchant's avatar state into MerchantAvatarActivity and uploads a newly chosen avatar
 * image. getMerchantAvatarInfo picks which image to show and whether editing is allowed from the
 * supplier info. uploadMerchantAvatar builds a multipart form from the view's image path. A
 * successful upload sends HomeRefreshEvent and calls view.back(), and a failure in either call
 * opens an error dialog with the server message.
 */
package com.zenrinex.merchant.ui.home.presenter

import android.webkit.MimeTypeMap
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BasePresenter
import com.zenrinex.merchant.event.HomeRefreshEvent
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.sendMessageEvent
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeLoading
import com.zenrinex.merchant.network.subscribe.subscribeMultipleStatusViewIntact
import com.zenrinex.merchant.ui.home.activity.MerchantAvatarActivity
import com.zenrinex.merchant.utils.DialogUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class MerchantAvatarPresenter : BasePresenter<MerchantAvatarActivity>() {
    fun getMerchantAvatarInfo() {
        // A null bean or a null supplierInfo leaves the view unchanged. The failure code is
        // ignored, and only msg reaches the dialog.
        model.getMerchantAvatarInfo(view).subscribeMultipleStatusViewIntact(activity,
            view.getMultipleStatusView(),
            onSuccess = {
                it?.let { bean ->
                    bean.supplierInfo?.let { supplierInfoBean ->
                        val logo = supplierInfoBean.logo
                        val reviewLogo = supplierInfoBean.review_logo

                        /*
                         *  reviewLogo不为null也不为空字符串,显示reviewLogo
                         *  reviewLogo为null或空字符串，且logo不为null也不为空字符串，显示logo
                         *  reviewLogo为null或空字符串，logo为null或空字符串，显示从本地选择
                         * */
                        if (reviewLogo.isNullOrBlank().not()) {
                            // Example: review_logo "r.png" shows r.png whatever logo holds, and a
                            // blank review_logo with logo "a.png" shows a.png.
                            view.setAvatar(reviewLogo.formatNullString())
                        } else if (logo.isNullOrBlank().not()) {
                            view.setAvatar(logo.formatNullString())
                        } else {
                            view.setAvatar("")
                        }

                        val refuse_reason = supplierInfoBean.refuse_reason
                        view.setAuditFailedReason(refuse_reason.formatNullString())

                        /*
                        * 1.审核驳回可以编辑
                        * 2.其他需要判断review_logo显示正确的状态
                        * */
                        if (refuse_reason.isNullOrBlank().not()) {
                            // A refusal reason wins over a pending review logo. With refuse_reason
                            // "bad" and review_logo "r.png", the avatar still shows r.png but
                            // editing is enabled. The same logo with no reason locks editing.
                            view.setEditStatus(true)
                        } else if (reviewLogo.isNullOrBlank().not()) {
                            view.setEditStatus(false)
                        } else {
                            view.setEditStatus(true)
                        }
                    }
                }
            },
            onFailed = { code, msg ->
                DialogUtils.showErrorDialog(activity, msg)
            })
    }

    fun uploadMerchantAvatar() {
        val imagePath = view.getAvatarPath()
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        val file = File(imagePath)
        // The extension is the text after the last '.', for example "/x/a.png" gives "png". With
        // no '.', lastIndexOf returns -1 and the whole path is looked up. An unknown extension
        // makes the lookup null, and the part is then sent without a content type.
        val mediaType =
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(imagePath.substring(imagePath.lastIndexOf(".") + 1, imagePath.length))
                ?.toMediaTypeOrNull()
        val requestBody = file.asRequestBody(mediaType)

        // The image goes in first as the "avatar" part, named after the file, ahead of the fields
        // that come from encrypt.
        builder.addFormDataPart("avatar", file.name, requestBody)

        // The map starts empty, so any entries come only from encrypt, and each one is added as a
        // plain form field.
        val params = mutableMapOf<String, String>().encrypt()
        params.forEach {
            builder.addFormDataPart(it.key, it.value)
        }

        model.uploadMerchantAvatar(builder.build(), view)
            .subscribeLoading(activity, onSuccess = {
                it?.let { bean ->
                    R.string.upload_succeed_review.showToast()
                    HomeRefreshEvent().sendMessageEvent()
                    // A null result shows the failure toast and keeps the screen open, and no
                    // refresh event is sent.
                    view.back()
                } ?: R.string.upload_failure.showToast()
            },
                onFailed = { code, msg ->
                    DialogUtils.showErrorDialog(activity, msg)
                })
    }
}
