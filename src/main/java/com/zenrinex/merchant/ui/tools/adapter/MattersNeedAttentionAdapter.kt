/*
 * Shows each string as one item_matters_need_attention row, writing it unchanged into tv_text,
 * with no click targets registered.
 */
package com.zenrinex.merchant.ui.tools.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrinex.merchant.R

/**
 * 描述:注意事项
 *
 */
class MattersNeedAttentionAdapter(data: MutableList<String>? = null) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_matters_need_attention, data){
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_text,item)
    }
}
