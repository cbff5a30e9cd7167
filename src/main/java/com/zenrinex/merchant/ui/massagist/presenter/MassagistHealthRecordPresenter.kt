/*
 * Shows and submits a massagist's health record: temperature, health code status and epidemic
 * contact history status. getMassagistHealthRecordInfo fills the view from the info object in the
 * server response. submitMassagistHealthRecord reads the values back from the view, posts them and
 * closes the screen on success.
 */
package com.zenrinex.merchant.ui.massagist.presenter

import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BasePresenter
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeLoading
import com.zenrinex.merchant.network.subscribe.subscribeMultipleStatusViewIntact
import com.zenrinex.merchant.ui.massagist.activity.MassagistHealthRecordActivity
import com.zenrinex.merchant.utils.DialogUtils

class MassagistHealthRecordPresenter : BasePresenter<MassagistHealthRecordActivity>() {

    fun getMassagistHealthRecordInfo() {
        val map: MutableMap<String, Any> =
            mutableMapOf(
                "massage_id" to view.getMassagistId()
            )
        model.getMassagistHealthRecordInfo(encrypt(map), view).subscribeMultipleStatusViewIntact(
            activity,
            view.getMultipleStatusView(),
            onSuccess = { bean ->
                bean?.let {
                    // If the info object is missing, no setter runs and every field keeps its
                    // previous value.
                    bean.info?.let {
                        // A null or blank temperature shows the select-temperature prompt text in
                        // place of a value.
                        view.setTemperature(
                            if (it.temp.isNullOrBlank()) resIdToString(R.string.select_temperature_tips) else formatNullString(
                                it.temp
                            ))
                        view.setHealthCode(formatNullString(it.code_status))
                        view.setEpidemicHistoryStatus(formatNullString(it.contact_status))
                        view.setUpdateTime(formatNullString(it.update_time))
                    }
                }
            }
        )
    }

    fun submitMassagistHealthRecord() {
        // Only the temperature is checked here; the health code and contact status are sent
        // exactly as the view returns them.
        if (view.getTemperature().isBlank()) {
            R.string.select_temperature_tips.showToast()
            return
        }
        val map: MutableMap<String, Any> =
            mutableMapOf(
                "massage_id" to view.getMassagistId(),
                "temp" to view.getTemperature(),
                "code_status" to view.getHealthCode(),
                "contact_status" to view.getEpidemicContactHistoryStatus()
            )
        // The response body is ignored on success. On failure the server message is shown and the
        // screen stays open so the user can retry.
        model.submitMassagistHealthRecord(encrypt(map), view).subscribeLoading(
            activity,
            onSuccess = {
                R.string.submit_succeed.showToast()
                view.back()
            },
            onFailed = { _, massage ->
                DialogUtils.showErrorDialog(activity, massage)
            })
    }
}
