/*
 * Shows each income type option with its icon and name, with the check mark only on items whose
 * selected flag is true. The mark moves only when the screen changes selected and refreshes the
 * adapter.
 */
package com.zenrinex.merchant.ui.tools.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrinex.merchant.R
import com.zenrinex.merchant.ui.tools.bean.IncomeTypeItemBean

class IncomeTypeAdapter(data: MutableList<IncomeTypeItemBean>? = null) :
    BaseQuickAdapter<IncomeTypeItemBean, BaseViewHolder>(R.layout.item_income_type, data) {

    override fun convert(holder: BaseViewHolder, item: IncomeTypeItemBean) {
        holder
            .setImageResource(R.id.iv_icon, item.icon)
            .setText(R.id.tv_title, item.name)
            .setGone(R.id.iv_select, !item.selected)
    }
}
