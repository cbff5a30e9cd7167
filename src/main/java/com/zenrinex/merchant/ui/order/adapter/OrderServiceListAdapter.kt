/*
 * Lists an order's GoodsBean service items with name and ×count, and shows the four tags only on
 * the first row.
 */
package com.zenrinex.merchant.ui.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrinex.merchant.R
import com.zenrinex.merchant.bean.GoodsBean
import com.zenrinex.merchant.extension.formatNullString

/**
 * Description:订单服务项目列表
 */
class OrderServiceListAdapter(data: MutableList<GoodsBean>? = null) :
    BaseQuickAdapter<GoodsBean, BaseViewHolder>(R.layout.item_order_service_list, data) {

    override fun convert(holder: BaseViewHolder, item: GoodsBean) {
        holder.setText(R.id.tv_service_name, formatNullString(item.goods_name))
            .setText(R.id.tv_service_number, "×" + formatNullString(item.goods_number))
        // Tags follow each flag's exact value, e.g. real_arrive "2" shows iv_order_dbz_tag, and
        // are read from the item at position 0.
        if (holder.layoutPosition == 0) {
            holder.setGone(R.id.tv_discounts_service_tag, (item.order_type != "2"))
                .setGone(R.id.tv_popularize_order_tag, (item.order_promotion != "2"))
                .setGone(R.id.iv_order_dbz_tag, (item.real_arrive != "2"))
                .setGone(R.id.iv_order_adw_tag, (item.platform != "3"))
        } else {
            // Every later row hides all four tags explicitly, so a holder recycled from position 0
            // does not carry its tags into other rows.
            holder.setGone(R.id.tv_discounts_service_tag, true)
                .setGone(R.id.tv_popularize_order_tag, true)
                .setGone(R.id.iv_order_dbz_tag, true)
                .setGone(R.id.iv_order_adw_tag, true)
        }
    }
}
