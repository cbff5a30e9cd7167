/*
 * Loads a massagist's daily order time window into the activity and submits a new one after the
 * user confirms it. getMassagistAppointmentTime fills in the start and end times, marking an end
 * that is not after the start as next day. submitMassagistAppointmentTime checks that both times
 * are set, picks a confirmation text by comparing them, and posts the times only when the dialog
 * is confirmed.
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
import com.zenrinex.merchant.ui.massagist.activity.MassagistOrderTimeActivity
import com.zenrinex.merchant.ui.massagist.bean.MassagistAppointmentTimeBean
import com.zenrinex.merchant.utils.DialogUtils

class MassagistOrderTimePresenter : BasePresenter<MassagistOrderTimeActivity>() {
    fun getMassagistAppointmentTime() {
        val params = mutableMapOf(
            "massage_id" to view.getMassagistId()
        )
        model.getMassagistAppointmentTime(encrypt(params), view).subscribeMultipleStatusViewIntact(
            activity,
            view.getMultipleStatusView(),
            onSuccess = {
            it?.let { bean: MassagistAppointmentTimeBean ->
                bean.massageInfo?.let { timeBean ->
                    val startTime = timeBean.work_start_time.formatNullString()
                    val endTime = timeBean.work_end_time.formatNullString()
                    view.setStartTime(startTime)
                    var showEndTime = ""
                    if (endTime.isNotBlank()) {
                        // Times are compared as strings, which orders them correctly only when
                        // both share a fixed zero-padded form: start "22:00" and end "06:00" give
                        // start >= end, so the end is shown with the next_day prefix; equal times
                        // are also shown as next day.
                        showEndTime =
                            if (startTime >= endTime) "${resIdToString(R.string.next_day)}$endTime"
                            else endTime
                    }
                    // The raw end time goes alongside its display text; a blank end leaves the
                    // display text empty.
                    view.setEndTime(endTime, showEndTime)
                }
            }
        })
    }

    fun submitMassagistAppointmentTime() {
        val startTime = view.getStartTime()
        val endTime = view.getEndTime()
        if (startTime.isBlank()) {
            showToast(R.string.start_time_tips)
            return
        }
        if (endTime.isBlank()) {
            showToast(R.string.end_time_tips)
            return
        }

        // This uses the same string comparison as on load, but equal times get their own message
        // (tips_2) instead of counting as next day; start > end builds a message quoting both
        // times, for example 22:00 and 06:00.
        val showTips = if (startTime == endTime) {
            resIdToString(R.string.order_time_setting_tips_2)
        } else if (startTime > endTime) {
            "${resIdToString(R.string.order_time_setting_tips_3)}${startTime} ${resIdToString(R.string.order_time_setting_tips_4)}${endTime}${
                resIdToString(R.string.order_time_setting_tips_5)
            }"
        } else {
            resIdToString(R.string.order_time_setting_tips_1)
        }

        // The request is built and sent only inside the confirm callback, so dismissing the dialog
        // sends nothing.
        DialogUtils.showNormalDialog(context, showTips) {
            val params = mutableMapOf(
                "massage_id" to view.getMassagistId(),
                "start_time" to startTime,
                "end_time" to endTime
            )

            // On success the page closes through view.back(); on failure the message is shown and
            // the page stays open.
            model.submitMassagistAppointmentTime(encrypt(params), view).subscribeLoading(
                activity,
                onSuccess = {
                    showToast(R.string.submit_succeed)
                    view.back()
                },
            ) { _, msg ->
                DialogUtils.showErrorDialog(
                    activity,
                    msg
                )
            }
        }
    }
}
