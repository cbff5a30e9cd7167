/*
 * Order-time screen contract: the presenter reads the massagist id, start and end times, and
 * writes times back, the end time with formatted text.
 */
package com.zenrinex.merchant.ui.massagist.view

import com.zenrinex.merchant.widget.MultipleStatusView

interface MassagistOrderTimeView {

    fun getMassagistId(): String

    fun getStartTime(): String

    fun setStartTime(startTime: String)

    fun getEndTime(): String

    fun setEndTime(endTime: String, formatEndTime: String)

    fun getMultipleStatusView(): MultipleStatusView

}
