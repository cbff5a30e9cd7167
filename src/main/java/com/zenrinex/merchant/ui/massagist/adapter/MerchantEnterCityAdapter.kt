/*
 * Adapter for the city filter chips. Each chip shows the city name with its massagist count in
 * parentheses, and the selected flag switches the text color and the background together.
 */
package com.zenrinex.merchant.ui.massagist.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrinex.merchant.R
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.resIdToColorId
import com.zenrinex.merchant.ui.massagist.bean.MerchantEnterCityBean

/**
 * 商家入驻城市：城市名(技师人数)
 */
class MerchantEnterCityAdapter(data: MutableList<MerchantEnterCityBean.ListBean>? = null) :
    BaseQuickAdapter<MerchantEnterCityBean.ListBean, BaseViewHolder>(R.layout.item_massagist_city, data) {

    override fun convert(holder: BaseViewHolder, item: MerchantEnterCityBean.ListBean) {
        // With city_name "A" and massage_count "12", the chip reads A(12). A selected chip gets
        // white text on the filled main background; an unselected chip gets gray text on the
        // framed background.
        holder.setText(
            R.id.tv_city_info,
            formatNullString(item.city_name) + "(" + formatNullString(item.massage_count) + ")"
        ).setTextColor(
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
