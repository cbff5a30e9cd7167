/*
 * Binds each goods entry of a refund detail's order into one service-project row showing name, a
 * price-and-duration line, and quantity. Each field passes through formatNullString before it is
 * written into the row's text views.
 */
package com.zenrinex.merchant.ui.tools.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrinex.merchant.R
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.ui.tools.bean.RefundDetailBean

class OrderRefundServiceProjectAdapter(data: MutableList<RefundDetailBean.OrderInfoBean.GoodsListBean>? = null) :
    BaseQuickAdapter<RefundDetailBean.OrderInfoBean.GoodsListBean, BaseViewHolder>(
        R.layout.item_order_service_project,
        data
    ) {

    override fun convert(holder: BaseViewHolder, item: RefundDetailBean.OrderInfoBean.GoodsListBean) {
        // The price line is assembled as ￥, price, "/", the person_time string, a space, the
        // service time and the minute string; for price 98 and time 60 it reads ￥98/<person_time>
        // 60<minute>. The quantity gets a × prefix.
        holder.setText(R.id.tv_project_name, item.goods_name.formatNullString())
            .setText(R.id.tv_project_price,
                "￥" + item.goods_price.formatNullString() +
                        "/" + resIdToString(R.string.person_time) + " " + item.service_time.formatNullString() + resIdToString(R.string.minute)
            )
            .setText(R.id.tv_project_number, "×" + item.goods_number.formatNullString())
    }
}
