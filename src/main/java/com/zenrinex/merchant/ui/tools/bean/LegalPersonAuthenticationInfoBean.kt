/*
 * Immutable holder that pairs a step string with optional nested supplier details.
 */
package com.zenrinex.merchant.ui.tools.bean

data class LegalPersonAuthenticationInfoBean(

    val step: String? = "",

    val supplierInfo: SupplierInfoBean? = null

) {

    /**
     * Each string field defaults to empty but still accepts null.
     */
    data class SupplierInfoBean(

        val contacts_name: String? = "",

        val legal_id_card: String? = "",

        val license_name: String? = "",

        val supplier_name: String? = ""

    )

}
