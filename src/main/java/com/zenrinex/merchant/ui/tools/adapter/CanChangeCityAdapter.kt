/*
 * Shows the cities that can be switched to, each with its annual fee and a tick drawn from
 * selected, with LoadMoreModule for paging.
 */
package com.zenrinex.merchant.ui.tools.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrinex.merchant.R
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.ui.tools.bean.CanChangeCityBean

class CanChangeCityAdapter(data:MutableList<CanChangeCityBean.ListBean>? = null): BaseQuickAdapter<CanChangeCityBean.ListBean, BaseViewHolder>(R.layout.item_can_change_city,data),LoadMoreModule{
    init {
        // Child clicks fire for the whole ll_select container, not just the icon. The tick changes
        // only after the listener flips selected and the row is rebound.
        addChildClickViewIds(R.id.ll_select)
    }
    override fun convert(holder: BaseViewHolder, item: CanChangeCityBean.ListBean) {
        holder.setText(R.id.tv_city_name,formatNullString(item.city_name))
            .setText(R.id.tv_annual_fee,formatNullString(item.amount))
            .setImageResource(R.id.iv_select,if (item.selected) R.mipmap.ic_cc_selected else R.mipmap.ic_cc_normal)
    }
}
