/*
 * Wraps at most one nested MassageInfo record, which is null when absent.
 */
package com.zenrinex.merchant.ui.tools.bean

data class MassagistCertificationListBean(

    val massageInfo: MassageInfo? = null

) {

    /**
     * Six nullable string fields, each defaulting to empty rather than null.
     */
    data class MassageInfo(

        val massage_id: String? = "",

        val name: String? = "",

        val cert_name: String? = "",

        val cert: String? = "",

        val health: String? = "",

        val active_state: String? = ""

    )

}
