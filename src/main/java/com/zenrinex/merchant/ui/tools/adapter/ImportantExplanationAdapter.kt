/*
 * Shows each explanation string prefixed with its one-based layout position.
 */
package com.zenrinex.merchant.ui.tools.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrinex.merchant.R

/**
 * @Desc: 重要事项说明
 */
class ImportantExplanationAdapter(data:MutableList<String>? = null) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_important_explanation,data){
    override fun convert(holder: BaseViewHolder, item: String) {
        // Position 0 reads "1. " plus the item; layoutPosition also counts header rows, which
        // would shift numbering.
        val txt = (holder.layoutPosition + 1).toString() + ". " + item
        holder.setText(R.id.text,txt)
    }
}
