/*
 * Fills item_home_merchant_statisticsa_data rows from statistics items through BaseQuickAdapter,
 * which calls convert for each bound item. Each row shows only the item's title and data text.
 */
package com.zenrinex.merchant.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrinex.merchant.R
import com.zenrinex.merchant.ui.home.bean.HomeMerchantStatisticsDataItemBean

class HomeMerchantStatisticsDataAdapter(data: MutableList<HomeMerchantStatisticsDataItemBean>? = null) :
    BaseQuickAdapter<HomeMerchantStatisticsDataItemBean, BaseViewHolder>(
        R.layout.item_home_merchant_statisticsa_data, data
    ) {
    override fun convert(
        holder: BaseViewHolder,
        item: HomeMerchantStatisticsDataItemBean
    ) {
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_data,item.data)
    }
}
