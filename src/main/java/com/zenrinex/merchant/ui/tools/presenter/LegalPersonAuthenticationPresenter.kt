/*
 * Runs legal-person verification for the activity: loading the current status, reading name and ID
 * number from an ID photo by OCR, saving them, and a face check through ZIMFacade. Each request
 * sends an encrypted parameter map through the model and shows failures in an error dialog. A
 * successful save or face check calls getLegalPersonAuthenticationInfo again so the screen shows
 * the new state. The face check runs in a fixed order: getAliVerifyToken, then the SDK verify
 * callback, then getAliVerifyResult, which also posts HomeRefreshEvent.
 */
package com.zenrinex.merchant.ui.tools.presenter

import android.widget.Toast
import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BasePresenter
import com.zenrinex.merchant.event.HomeRefreshEvent
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.sendMessageEvent
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeLoading
import com.zenrinex.merchant.network.subscribe.subscribeMultipleStatusViewIntact
import com.zenrinex.merchant.ui.tools.activity.LegalPersonAuthenticationActivity
import com.zenrinex.merchant.utils.DialogUtils
import com.zenrinex.merchant.utils.GlobalUtils
import com.zenrinex.merchant.utils.pictureselector.PictureSelectorStyleUtils

import face.security.device.api.LogUtil

//  function: 法人认证 Presenter
class LegalPersonAuthenticationPresenter : BasePresenter<LegalPersonAuthenticationActivity>() {

    // 获取法人身份认证信息
    fun getLegalPersonAuthenticationInfo() {
        // The multiple-status view covers loading and error display, and only a non-null result
        // reaches view.setData.
        model.getLegalPersonAuthenticationInfo(view)
            .subscribeMultipleStatusViewIntact(
                activity = activity,
                multipleStatusView = view.getMultipleStatusView(),
                onSuccess = {
                    if (it != null) {
                        view.setData(it)
                    }
                }
            )
    }

    // OCR识别法人身份证信息
    fun ocrLegalPersonIdentityInfo() {
        // Nothing is sent until a picture is chosen. If imageToBase64 returns null for the path,
        // an empty string is sent as imageBase64.
        PictureSelectorStyleUtils.pictureSelectorShow(
            context = context,
            resultPathListener = { filePath: String ->
                val params: MutableMap<String, String> = mutableMapOf("imageBase64" to (GlobalUtils.imageToBase64(filePath) ?: ""))
                model.ocrLegalPersonIdentityInfo(params.encrypt(), view)
                    .subscribeLoading(
                        activity = activity,
                        onSuccess = {
                            if (it != null) {
                                // The OCR result only fills the view's fields. Nothing is stored
                                // on the server until saveLegalPersonIdentityInfo runs.
                                view.setLegalPersonIdentityCardInfo(it.Name.formatNullString(), it.IdNum.formatNullString())
                            }
                        },
                        onFailed = { _, errorMessage ->
                            DialogUtils.showErrorDialog(activity, errorMessage)
                        }
                    )
            })
    }

    // 保存法人身份证信息
    fun saveLegalPersonIdentityInfo() {
        // The name and ID number come from the view's current fields, so the values saved are
        // whatever those fields hold at call time.
        val params: MutableMap<String, String> = mutableMapOf(
            "name" to view.getOCRLegalPersonName(),
            "id_card" to view.getOCRLegalPersonIdentityCardNum()
        )
        // The response body is not used. Success shows a long toast and then reloads the
        // authentication info.
        model.saveLegalPersonIdentityInfo(params.encrypt(), view)
            .subscribeLoading(
                activity = activity,
                onSuccess = {
                    R.string.legal_person_identity_save_succeed.showToast(Toast.LENGTH_LONG)
                    getLegalPersonAuthenticationInfo()
                },
                onFailed = { _, errorMessage ->
                    DialogUtils.showErrorDialog(activity, errorMessage)
                }
            )
    }

    // 获取阿里云 token
    fun getAliVerifyToken() {
        // The device meta info from ZIMFacade is sent so that the server can return a certifyId
        // for this device.
        val params: MutableMap<String, String> = mutableMapOf("metaInfo" to ZIMFacade.getMetaInfos(view.applicationContext))
        model.getAliVerifyToken(params.encrypt(), view)
            .subscribeLoading(
                activity = activity,
                onSuccess = {
                    if (it != null) {
                        val certifyId = it.certifyId.formatNullString()
                        // A blank certifyId and a null response both end in the same error dialog
                        // without starting the SDK.
                        if (certifyId.isNotBlank()) {
                            // verify runs with the server's certifyId, and its callback decides
                            // whether the outcome is queried from the server.
                            ZIMFacadeBuilder.create(view.applicationContext)
                                .verify(certifyId, true, null) { response ->
                                    LogUtil.d(
                                        "阿里云认证：\n"
                                                + "code = ${response.code}\n"
                                                + "reason = ${response.reason}\n"
                                                + "deviceToken = ${response.deviceToken}\n"
                                                + "videoFilePath = ${response.videoFilePath}\n"
                                                + "faceDectectAttr = ${response.faceDectectAttr}"
                                    )
                                    val code = response.code
                                    // Codes 1000 and 2006 both go on to the server result query.
                                    // Code 1003 ends silently, and any other code shows the
                                    // generic failure dialog.
                                    if (code == 1000 || code == 2006) {
                                        getAliVerifyResult(certifyId = certifyId.formatNullString())
                                    } else if (code != 1003) {
                                        // 1003 时不弹出错误提示
                                        DialogUtils.showErrorDialog(activity, "刷脸服务开启失败")
                                    }
                                    // The callback returns true in every branch.
                                    true
                                }
                        } else {
                            DialogUtils.showErrorDialog(activity, "刷脸服务开启失败")
                        }
                    } else {
                        DialogUtils.showErrorDialog(activity, "刷脸服务开启失败")
                    }
                },
                onFailed = { _, errorMessage ->
                    DialogUtils.showErrorDialog(activity, errorMessage)
                }
            )
    }

    // 获取阿里云认证结果
    private fun getAliVerifyResult(certifyId: String) {
        // The final outcome comes from the server response for this certifyId, not from the SDK
        // code alone.
        val params: MutableMap<String, String> = mutableMapOf("certify_id" to certifyId)
        // Success shows a toast, reloads the authentication info and posts HomeRefreshEvent
        // through sendMessageEvent, in that order.
        model.getAliVerifyResult(params.encrypt(), view)
            .subscribeLoading(
                activity = activity,
                onSuccess = {
                    R.string.authentication_success.showToast()
                    getLegalPersonAuthenticationInfo()
                    sendMessageEvent(HomeRefreshEvent())
                },
                onFailed = { _, errorMessage ->
                    DialogUtils.showErrorDialog(activity, errorMessage)
                }
            )
    }

}
