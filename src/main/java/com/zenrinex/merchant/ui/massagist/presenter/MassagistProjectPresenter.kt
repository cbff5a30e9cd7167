/*
 * Loads the projects a massagist can offer into the project screen, and submits the ones the user
 * checked. Both requests send the massagist id read from the view. The list request drives the
 * screen's status view; submitting shows loading and closes the screen on success.
 */
package com.zenrinex.merchant.ui.massagist.presenter

import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BasePresenter
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeLoading
import com.zenrinex.merchant.network.subscribe.subscribeMultipleStatusViewIntact
import com.zenrinex.merchant.ui.massagist.activity.MassagistProjectActivity
import com.zenrinex.merchant.ui.massagist.adapter.MassagistProjectAdapter
import com.zenrinex.merchant.ui.massagist.bean.MassagistProjectBean
import com.zenrinex.merchant.utils.DialogUtils
import com.zenrinex.merchant.utils.JsonUtils
import java.net.URLEncoder

class MassagistProjectPresenter : BasePresenter<MassagistProjectActivity>() {

    /**
     * The one-entry map goes through encrypt to the model. A null bean does nothing, a null or
     * empty lists shows the empty state, and any other list goes to the view.
     */
    fun getMassagistProjectList() {
        val mMap = mutableMapOf<String, Any>()
        mMap["massage_id"] = getView().getMassagistId()
        getModel().getMassagistProjectList(encrypt(mMap), getView())
            .subscribeMultipleStatusViewIntact(
                activity, getView().getMultipleStatusView(), onSuccess = { bean: MassagistProjectBean? ->
                    bean?.let {
                        val list = it.lists
                        if (!list.isNullOrEmpty()) {
                            getView().setMassagistProjectList(list)
                        } else {
                            getView().getMultipleStatusView().showEmpty()
                        }
                    }
                }
            )
    }

    /**
     * Reads the check flag on every adapter item, so the adapter data must already hold the user's
     * choices. With nothing checked, it only shows a hint toast and sends no request.
     */
    fun submitMassagistProject(adapter: MassagistProjectAdapter) {
        val list =
            adapter.data.filter { it.check }
        if (list.isNotEmpty()) {
            val goodsIds = mutableListOf<String>()
            list.forEach {
                goodsIds.add(formatNullString(it.goods_id))
            }
            // The ids are sent as one JSON array, then URL-encoded as UTF-8, so ids 12 and 15
            // become %5B%2212%22%2C%2215%22%5D.
            val goodsIdsStr = URLEncoder.encode(JsonUtils.objToJson(goodsIds), "utf-8")
            val mMap = mutableMapOf(
                "massage_id" to getView().getMassagistId(),
                "goods_ids" to goodsIdsStr
            )
            // On success it toasts and leaves the screen; on failure the server message appears in
            // an error dialog and the screen stays open.
            getModel().submitMassagistProject(encrypt(mMap), getView())
                .subscribeLoading(
                    activity, onSuccess = {
                        R.string.submit_succeed.showToast()
                        getView().back()
                    }, onFailed = { _, msg ->
                        DialogUtils.showErrorDialog(activity, msg)
                    })
        } else {
            R.string.massagist_project_tips.showToast()
        }
    }

}
