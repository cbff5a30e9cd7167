/*
 * Fills home order-info rows with an icon, a title and a count badge, using BaseQuickAdapter's
 * per-item convert callback.
 */
package com.zenrinex.merchant.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrinex.merchant.R
import com.zenrinex.merchant.ui.home.bean.HomeOrderInfoItemBean
import com.zenrinex.merchant.utils.LogUtils

class HomeOrderInfoAdapter(data: MutableList<HomeOrderInfoItemBean>? = null) :
    BaseQuickAdapter<HomeOrderInfoItemBean, BaseViewHolder>(
        R.layout.item_home_order_info, data
    ) {
    override fun convert(
        holder: BaseViewHolder,
        item: HomeOrderInfoItemBean
    ) {
        // The badge is hidden only for the exact string 0, so a value such as 00 still shows.
        holder.setText(R.id.tv_title, item.title)
            .setImageResource(R.id.iv_icon, item.icon)
            .setText(
                R.id.tv_number,
                try {
                    // Counts above 99 are capped, so 150 shows as 99+. A string that toInt cannot
                    // parse is logged and shown unchanged, so abc stays abc.
                    if (item.number.toInt() > 99) "99+" else item.number
                } catch (e: Exception) {
                    LogUtils.e("类型转换错误 = $e")
                    item.number
                }
            )
            .setVisible(R.id.tv_number, "0" != item.number)
    }
}
