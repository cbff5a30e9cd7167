/*
 * Contract for a health-record screen: the presenter reads the massagist id, health code,
 * temperature and epidemic contact status, and writes them back with an update time.
 */
package com.zenrinex.merchant.ui.massagist.view

import com.zenrinex.merchant.widget.MultipleStatusView

interface MassagistHealthRecordView {

    fun getMassagistId(): String

    fun getHealthCode(): String

    fun setHealthCode(code: String)

    fun getTemperature(): String

    fun setTemperature(temperature: String)

    fun getEpidemicContactHistoryStatus(): String

    fun setEpidemicHistoryStatus(epidemicHistoryStatus: String)

    fun setUpdateTime(updateTime: String)

    fun getMultipleStatusView(): MultipleStatusView

}
