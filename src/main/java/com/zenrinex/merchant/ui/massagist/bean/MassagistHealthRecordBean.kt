/*
 * Wraps one optional info record whose fields are all nullable strings that default to empty.
 */
package com.zenrinex.merchant.ui.massagist.bean

data class MassagistHealthRecordBean(val info: InfoBean? = null) {
    /**
     * Each status comes with a paired _txt field; temp and update_time stay raw strings and are
     * not parsed.
     */
    data class InfoBean(val code_status: String? = "",
        val code_status_txt: String? = "",
        val contact_status: String? = "",
        val contact_status_txt: String? = "",
        val health_id: String? = "",
        val massage_id: String? = "",
        val temp: String? = "",
        val update_time: String? = "",
    )
}
