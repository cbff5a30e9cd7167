/*
 * Nests manual categories, each holding its question entries; every field is nullable but defaults
 * to empty.
 */
package com.zenrinex.merchant.ui.tools.bean

data class OperationManualBean(
    val lists: List<ListBean?>? = ArrayList()
) {
    data class ListBean(
        val cate_id: String? = "",
        val cate_name: String? = "",
        val questions: List<QuestionsBean?>? = ArrayList()
    ) {
        /**
         * Each question repeats its owning category's cate_id next to its own id.
         */
        data class QuestionsBean(
            val cate_id: String? = "",
            val id: String? = "",
            val title: String? = ""
        )
    }
}
