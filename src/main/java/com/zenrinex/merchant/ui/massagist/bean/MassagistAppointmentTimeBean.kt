/*
 * Holds an optional nested record with a massage id and work start and end times, all as strings.
 */
package com.zenrinex.merchant.ui.massagist.bean

data class MassagistAppointmentTimeBean(val massageInfo: MassageInfoBean? = null) {
    data class MassageInfoBean(val massage_id: String? = "",
        val work_start_time: String? = "",
        val work_end_time: String? = "",
    )
}
