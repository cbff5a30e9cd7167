/*
 * Drives a massagist's avatar screen. It loads the avatar under review with its refusal URL and
 * reason, uploads a newly chosen avatar file as a multipart form, and withdraws an upload the user
 * declines. Each request takes the massagist id from the view and goes through the model. A
 * successful upload opens a dialog with the returned avatar and score. Confirming closes the
 * screen with RESULT_OK, while cancelling sends the withdraw request and resets the view's avatar,
 * as a failed upload also does.
 */
package com.zenrinex.merchant.ui.massagist.presenter

import android.app.Activity
import android.webkit.MimeTypeMap
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BasePresenter
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeDefault
import com.zenrinex.merchant.network.subscribe.subscribeLoading
import com.zenrinex.merchant.network.subscribe.subscribeMultipleStatusViewIntact
import com.zenrinex.merchant.ui.massagist.activity.MassagistAvatarActivity
import com.zenrinex.merchant.ui.massagist.bean.MassagistAvatarBean
import com.zenrinex.merchant.utils.DialogUtils
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class MassagistAvatarPresenter : BasePresenter<MassagistAvatarActivity>() {

    fun getMassagistReviewAvatar() {
        val map = mutableMapOf<String, String>()
        map["massage_id"] = view.getMassagistId()
        // Parameters pass through encrypt() before sending, and the view's status view tracks the
        // request; a null bean leaves the screen unchanged.
        model.getMassagistReviewAvatar(map.encrypt(), view).subscribeMultipleStatusViewIntact(
            activity,
            view.getMultipleStatusView(),
            onSuccess = { it: MassagistAvatarBean? ->
                if (null != it) {
                    view.setMassagistReviewAvatar(
                        formatNullString(it.avatar),
                        formatNullString(it.refuse_url),
                        formatNullString(it.refuse_reason)
                    )
                }
            }
        )
    }

    fun uploadMassagistAvatar() {
        val avatarPath = view.getMassagistAvatar()
        // A blank path stops here with a prompt to pick an avatar, and nothing is sent.
        if (avatarPath.isNotBlank()) {
            val builder: MultipartBody.Builder =
                MultipartBody.Builder().setType(MultipartBody.FORM)
            val submitFile = File(avatarPath)
            // With no dot, lastIndexOf gives -1, so start is 0 and the whole path counts as the
            // extension; for "/x/face.png" it yields "png".
            val start = avatarPath.lastIndexOf(".") + 1
            val imageExtension = avatarPath.substring(
                start, avatarPath.length
            )
            val mimeType =
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(imageExtension)
            // If no MIME type is found, the file part has no content type.
            val image: RequestBody =
                submitFile.asRequestBody(mimeType?.toMediaTypeOrNull())
            builder.addFormDataPart("avatar", submitFile.name, image)
            builder.addFormDataPart("massage_id", view.getMassagistId())
            // Here encrypt() runs on an empty map, and each of its entries is added as a form
            // field beside the file and the id.
            val map = mutableMapOf<String, String>().encrypt()
            for (entry in map.entries) {
                builder.addFormDataPart(entry.key, entry.value)
            }
            model.uploadMassagistAvatar(builder.build(), view).subscribeLoading(
                activity,
                onSuccess = { it: MassagistAvatarBean? ->
                    if (it != null) {
                        DialogUtils.showMassagistAvatarDialog(
                            context,
                            formatNullString(it.avatar),
                            formatNullString(it.score),
                            cancelListener = { cancelUploadMassagistAvatar();view.resetAvatar() },
                            confirmListener = {
                                R.string.upload_succeed_review.showToast();view.setResult(
                                Activity.RESULT_OK
                            );view.back()
                            }
                        )
                    } else {
                        // A null bean only shows a toast and keeps the chosen avatar, unlike the
                        // failure path, which resets it.
                        R.string.upload_failure.showToast()
                    }
                },
                onFailed = { _, errorMsg ->
                    DialogUtils.showErrorDialog(activity, errorMsg)
                    view.resetAvatar()
                }
            )
        } else {
            R.string.select_avatar_tips.showToast()
        }
    }

    /**
     * Both outcomes are ignored, so the cancel listener resets the avatar whatever the server
     * answers.
     */
    private fun cancelUploadMassagistAvatar() {
        val map = mutableMapOf("massage_id" to view.getMassagistId())
        model.cancelUploadMassagistAvatar(map.encrypt(), view).subscribeDefault(
            activity,
            onSuccess = {},
            onFailed = { _, _ -> })
    }

}
