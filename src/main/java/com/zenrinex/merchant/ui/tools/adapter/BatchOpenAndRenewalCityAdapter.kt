/*
 * Lists cities with their annual fee and a selection tick for batch opening or renewal, and
 * supports paged loading through LoadMoreModule.
 */
package com.zenrinex.merchant.ui.tools.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrinex.merchant.R
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.ui.tools.bean.BatchOpenAndRenewalCityBean

/**
 * 批量开通或续费
 */
class BatchOpenAndRenewalCityAdapter(data:MutableList<BatchOpenAndRenewalCityBean.ListBean>? = null): BaseQuickAdapter<BatchOpenAndRenewalCityBean.ListBean,BaseViewHolder>(R.layout.item_batch_open_and_renewal_city,data),LoadMoreModule{
    init {
        // Registers the tick icon for child clicks so the screen's item-child-click listener can
        // toggle selected. This adapter never changes selected itself, so the listener must update
        // the item and refresh the row for the tick to change.
        addChildClickViewIds(R.id.iv_select)
    }
    override fun convert(holder: BaseViewHolder, item: BatchOpenAndRenewalCityBean.ListBean) {
        holder.setText(R.id.tv_city_name,formatNullString(item.city_name))
            .setText(R.id.tv_city_annual_fee,formatNullString(item.amount))
            .setImageResource(R.id.iv_select,if (item.selected) R.mipmap.ic_cc_selected else R.mipmap.ic_cc_normal)
    }
}
