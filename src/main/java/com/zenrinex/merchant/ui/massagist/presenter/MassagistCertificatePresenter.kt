/*
 * Loads and uploads one massagist's certificate image, picking the massage or health certificate
 * endpoints from the view's cert type string. getMassagistCertificate dispatches to a private
 * fetch that passes the view an editable flag, image URLs and refusal details. An upload runs only
 * after the user confirms a dialog. It then requests one upload slot from getUploadData, pushes
 * the local image through FileUtils.uploadFile into that slot, and sends the returned file key to
 * the submit endpoint for the cert type. The lazily created loading dialog spans the whole chain
 * and is dismissed in each failure branch or in uploadSucceed.
 */
package com.zenrinex.merchant.ui.massagist.presenter

import android.app.Activity
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BasePresenter
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeDefault
import com.zenrinex.merchant.network.subscribe.subscribeMultipleStatusViewIntact
import com.zenrinex.merchant.ui.massagist.activity.MassagistCertificateActivity
import com.zenrinex.merchant.utils.DialogUtils
import com.zenrinex.merchant.utils.FileUtils
import com.zenrinex.merchant.widget.dialog.LoadingDialog

class MassagistCertificatePresenter : BasePresenter<MassagistCertificateActivity>() {

    /**
     * Created on first use and shared by every step of the upload chain, so whichever step
     * finishes the chain can dismiss the same instance.
     */
    private val loadingDialog: LoadingDialog? by lazy { DialogUtils.loadingDialog(context) }

    fun getMassagistCertificate() {
        // A cert type other than these two literals starts no request, so the status view is left
        // as it is.
        when (view.getCertType()) {
            "massage_cert" -> {
                getMassagistMassageCertificate()
            }
            "health_cert" -> {
                getMassagistHealthCertificate()
            }
        }
    }

    private fun getMassagistMassageCertificate() {
        // Unlike the health request at 57, this map also carries "v_code" set to "v2".
        val map: MutableMap<String, Any> =
            mutableMapOf(
                "massage_id" to view.getMassagistId(),
                "v_code" to "v2"
            )
        model.getMassagistMassageCertificate(encrypt(map), view).subscribeMultipleStatusViewIntact(
            activity,
            view.getMultipleStatusView(),
            onSuccess = { bean ->
                bean?.let {
                    // The certificate counts as editable only when can_edit is exactly "1", so a
                    // null or any other value makes it read-only; formatNullString is applied to
                    // every field before it reaches the view.
                    view.setCertificateImage(
                        "1" == formatNullString(bean.can_edit),
                        formatNullString(bean.url),
                        formatNullString(bean.url_big),
                        formatNullString(bean.refuse_url),
                        formatNullString(bean.refuse_reason)
                    )
                }
            }
        )
    }

    private fun getMassagistHealthCertificate() {
        val map: MutableMap<String, Any> =
            mutableMapOf(
                "massage_id" to view.getMassagistId()
            )
        model.getMassagistHealthCertificate(encrypt(map), view).subscribeMultipleStatusViewIntact(
            activity,
            view.getMultipleStatusView(),
            onSuccess = { bean ->
                bean?.let {
                    view.setCertificateImage(
                        "1" == formatNullString(bean.can_edit),
                        formatNullString(bean.url),
                        formatNullString(bean.url_big),
                        formatNullString(bean.refuse_url),
                        formatNullString(bean.refuse_reason)
                    )
                }
            }
        )
    }

    fun uploadMassagistCertificate() {
        // A blank local image path shows the delete prompt instead of the upload prompt, and the
        // same request chain then runs with that blank path. The lambda runs only after the user
        // confirms.
        DialogUtils.showNormalDialog(
            context,
            if (view.getCertImagePath().isNotBlank()) resIdToString(R.string.cert_upload_tips) else resIdToString(
                R.string.delete_tips
            )
        ) {
            val map: MutableMap<String, Any> =
                mutableMapOf(
                    "service_type" to if (view.getCertType() == "health_cert") "massage_health" else "massage_cert",
                    "num" to "1",
                    "massage_id" to view.getMassagistId()
                )
            // Shown before the slot request. From here on, each branch must dismiss it, either on
            // failure or through uploadSucceed.
            loadingDialog?.show()
            model.getUploadData(encrypt(map), view).subscribeDefault(
                activity,
                onSuccess = { bean ->
                    bean?.lists?.let {
                        // An empty list falls through to the error dialog below
                        if (it.isEmpty()) {
                            return@let
                        }
                        // Only the first slot receives the local path, and it must be set before
                        // uploadFile reads the list.
                        it[0].path = view.getCertImagePath()
                        FileUtils.uploadFile(
                            it,
                            uploadErrorListener = { _, _ ->
                                loadingDialog?.dismiss()
                                DialogUtils.showErrorDialog(
                                    activity,
                                    if (view.getCertType() == "health_cert") "上传健康证失败" else "上传按摩证失败"
                                )
                            }
                        ) { result ->
                            when (view.getCertType()) {
                                "health_cert" -> {
                                    // Uses the key of the first upload result only, which matches
                                    // the single slot requested with "num" = "1".
                                    uploadMassagistHealthCertificate(formatNullString(result[0].key))
                                }
                                "massage_cert" -> {
                                    uploadMassagistMassageCertificate(formatNullString(result[0].key))
                                }
                            }
                        }
                    }
                    if (bean?.lists.isNullOrEmpty()) {
                        // Reached when the bean is null, lists is null or lists is empty, because
                        // return@let above only leaves the let. For a non-empty list this block is
                        // skipped, and the upload callbacks handle dismissal instead.
                        loadingDialog?.dismiss()
                        DialogUtils.showErrorDialog(
                            activity,
                            if (view.getCertType() == "health_cert") "上传健康证失败" else "上传按摩证失败"
                        )
                    }
                },
                onFailed = { _, massage ->
                    loadingDialog?.dismiss()
                    DialogUtils.showErrorDialog(activity, massage)
                })
        }
    }

    /**
     * Reports the uploaded file key for a massage certificate. The health variant below builds an
     * identical map and differs only in the model call.
     */
    private fun uploadMassagistMassageCertificate(key: String) {
        val map: MutableMap<String, Any> =
            mutableMapOf(
                "file_key" to key,
                "v_code" to "v2",
                "massage_id" to view.getMassagistId()
            )
        model.uploadMassagistMassageCertificate(encrypt(map), view).subscribeDefault(
            activity,
            onSuccess = {
                uploadSucceed()
            },
            onFailed = { _, massage ->
                loadingDialog?.dismiss()
                DialogUtils.showErrorDialog(activity, massage)
            }
        )
    }

    private fun uploadMassagistHealthCertificate(key: String) {
        val map: MutableMap<String, Any> =
            mutableMapOf(
                "file_key" to key,
                "v_code" to "v2",
                "massage_id" to view.getMassagistId()
            )
        model.uploadMassagistHealthCertificate(encrypt(map), view).subscribeDefault(
            activity,
            onSuccess = {
                uploadSucceed()
            },
            onFailed = { _, massage ->
                loadingDialog?.dismiss()
                DialogUtils.showErrorDialog(activity, massage)
            }
        )
    }

    /**
     * Shared success path of both submit methods. The toast follows the same blank-path rule as
     * the prompt at 79, and RESULT_OK is set before back() so the calling screen receives it.
     */
    private fun uploadSucceed() {
        loadingDialog?.dismiss()
        if (view.getCertImagePath().isNotBlank()) {
            R.string.submit_succeed_review.showToast()
        } else {
            R.string.delete_succeed.showToast()
        }
        view.setResult(Activity.RESULT_OK)
        view.back()
    }
}
