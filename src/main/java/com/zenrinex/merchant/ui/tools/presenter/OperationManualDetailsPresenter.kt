/*
 * Fetches one operation manual by the activity's id and fills the title, content list and image of
 * the details screen. getOperationManualDetails posts the encrypted id through the model. On
 * success, composeOperationManualDetailsData sets each part on its own, and a body without info
 * raises an error dialog instead. The image is first cached to the file from FileUtils, and is
 * decoded into a bitmap only in the cache callback.
 */
package com.zenrinex.merchant.ui.tools.presenter

import android.graphics.BitmapFactory

import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BasePresenter
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeMultipleStatusViewIntact
import com.zenrinex.merchant.ui.tools.activity.OperationManualDetailsActivity
import com.zenrinex.merchant.ui.tools.bean.OperationManualDetailsBean
import com.zenrinex.merchant.utils.DialogUtils
import com.zenrinex.merchant.utils.FileUtils

/**
 * 查看操作手册详情ap
 *
 * @constructor Create empty Operation manual details presenter
 */
class OperationManualDetailsPresenter : BasePresenter<OperationManualDetailsActivity>() {

    /**
     * 获取操作手册详情
     */
    fun getOperationManualDetails() {
        val map = mutableMapOf(
            "id" to view.id
        )
        model.getOperationManualDetails(map.encrypt(), view)
            .subscribeMultipleStatusViewIntact(activity, view.getMultipleStatusView(), onSuccess = { data ->
                data?.let { composeOperationManualDetailsData(it) }
            })
    }

    /**
     * 组装操作手册详情
     *
     * @param entity 信息bean
     */
    private fun composeOperationManualDetailsData(entity: OperationManualDetailsBean) {
        // A body with a null info is treated as bad data: no field is set, and the data_error
        // dialog is shown.
        if (entity.info != null) {
            view.setOperationTitle(formatNullString(entity.info.title))
            // Content is set only when it is non-empty, so an empty or null list leaves the view's
            // content untouched while the title is still updated.
            if (!entity.info.content.isNullOrEmpty()) {
                view.setData(entity.info.content.filterNotNull())
            }
            // A blank image string skips the download. context!! throws if the presenter holds no
            // context here. The callback receives the cached file, and its absolute path is
            // decoded into the bitmap.
            if (!entity.info.image.isNullOrBlank()) {
                FileUtils.cacheFile(
                    view,
                    formatNullString(entity.info.image),
                    FileUtils.getOperationImageFile(context!!)
                ) {
                    view.setImageBitmap(BitmapFactory.decodeFile(it.absolutePath))
                }
            }
        } else
            DialogUtils.showErrorDialog(
                activity,
                resIdToString(R.string.data_error), false, true
            )
    }
}
