/*
 * Numbers each notice by layout position and passes the first two rows through richTextColor with
 * fixed phrases in a blue color.
 */
package com.zenrinex.merchant.ui.tools.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrinex.merchant.R
import com.zenrinex.merchant.extension.richTextColor

/**
 * @Desc: 重要事项说明
 */
class DBZDescriptionAdapter(data:MutableList<String>? = null) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dbz_description,data){
    override fun convert(holder: BaseViewHolder, item: String) {
        // Position 1 nests two richTextColor calls so both phrases get the color; positions from 2
        // are only numbered, e.g. position 2 gives "3. " plus the item.
        val txt = when(holder.layoutPosition){
            0-> richTextColor(
                (holder.layoutPosition +1).toString() + ". " + item,"获得更多曝光和订单机会",R.color.blue_4881FF)
            1-> richTextColor(
                richTextColor(
                    (holder.layoutPosition +1).toString() + ". " + item,"不得爽约",R.color.blue_4881FF),"必须打卡",R.color.blue_4881FF)
            else->(holder.layoutPosition +1).toString() + ". " + item
        }
        holder.setText(R.id.tv_text,txt)
    }
}
