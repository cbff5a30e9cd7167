/*
 * Pairs a to-do list with supplier details; when omitted, the list defaults to empty and supplier
 * info to null.
 */
package com.zenrinex.merchant.ui.tools.bean

data class ImportantToDoBean(
    val lists: List<ListBean>? = ArrayList(),
    val supplierInfo: SupplierInfoBean? = null,
){
    data class ListBean(
        val id: String? = "",
        val name: String? = "",
        val type: String? = ""
    )

    /**
     * active_state is held as text, not as a boolean.
     */
    data class SupplierInfoBean(
        val supplier_id: String? = "",
        val supplier_name: String? = "",
        val supplier_type: String? = "",
        val active_state: String? = ""
    )
}
