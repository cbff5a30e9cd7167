/*
 * Renders each city as a chip whose look follows item.selected: selected rows get white text on
 * the shape_radius_d4_main_bg background, others get gray_969696 text on the framed
 * shape_frame_d4_graycd_bg background.
 */
package com.zenrinex.merchant.ui.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrinex.merchant.R
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.resIdToColorId
import com.zenrinex.merchant.ui.order.bean.OrderCityListBean

/**
 * Desc:所选城市
 */
class OrderCityAdapter(data: MutableList<OrderCityListBean.ListBean>? = null) :
    BaseQuickAdapter<OrderCityListBean.ListBean, BaseViewHolder>(R.layout.item_city, data) {

    /**
     * Text color and background are both set on every bind, in both branches, so a recycled view
     * never keeps the previous row's selected styling.
     */
    override fun convert(holder: BaseViewHolder, item: OrderCityListBean.ListBean) {
        holder.setText(R.id.tv_city_info, formatNullString(item.city_name))
            .setTextColor(
                R.id.tv_city_info,
                if (item.selected) resIdToColorId(R.color.white)
                else resIdToColorId(R.color.gray_969696)
            ).setBackgroundResource(
                R.id.tv_city_info,
                if (item.selected) R.drawable.shape_radius_d4_main_bg
                else R.drawable.shape_frame_d4_graycd_bg
            )
    }
}
