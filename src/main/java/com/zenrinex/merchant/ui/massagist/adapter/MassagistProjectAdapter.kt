/*
 * Adapter for a massagist's service items. Each row shows the item's name, price and duration,
 * plus a selection icon chosen from the check flag.
 */
package com.zenrinex.merchant.ui.massagist.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrinex.merchant.R
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.ui.massagist.bean.MassagistProjectBean

/**
 * 技师服务项目：勾选图随check变化
 */
class MassagistProjectAdapter(data: MutableList<MassagistProjectBean.ListBean>? = null) :
    BaseQuickAdapter<MassagistProjectBean.ListBean, BaseViewHolder>(R.layout.item_massagist_project, data) {

    override fun convert(holder: BaseViewHolder, item: MassagistProjectBean.ListBean) {
        // The price gets a "￥" prefix and the duration gets the minute string as a suffix; price
        // "99" with service_time "60" shows ￥99 and 60 followed by the minute text. This adapter
        // only reads check and never changes it.
        holder.setText(R.id.tv_project_name, formatNullString(item.goods_name))
            .setText(R.id.tv_project_price, "￥" + formatNullString(item.price))
            .setText(R.id.tv_project_time, formatNullString(item.service_time) + resIdToString(R.string.minute))
            .setImageResource(
                R.id.iv_select,
                if (item.check) R.mipmap.ic_circle_select_selected else R.mipmap.ic_circle_select_normal
            )
    }
}
