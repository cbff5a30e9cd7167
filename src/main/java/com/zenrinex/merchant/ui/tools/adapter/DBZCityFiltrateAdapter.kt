/*
 * Renders each filter city as its name with its count in parentheses, and the selected flag picks
 * both background and text color.
 */
package com.zenrinex.merchant.ui.tools.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrinex.merchant.R
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.resIdToColorId
import com.zenrinex.merchant.ui.tools.bean.DBZCityBean

/**
 * @Desc: 单幕专区筛选城市
 */
class DBZCityFiltrateAdapter(data:MutableList<DBZCityBean.CityBean>? = null) :
    BaseQuickAdapter<DBZCityBean.CityBean, BaseViewHolder>(R.layout.item_dbz_city_filtrate,data){
    override fun convert(holder: BaseViewHolder, item: DBZCityBean.CityBean) {
        // For example, city_name "A" with count 3 reads "A(3)"; a selected city gets the
        // main-color background with white text, others gray with dark text.
        holder.setText(R.id.tv_text,formatNullString(item.city_name) + "(" + formatNullString(item.count) + ")")
            .setBackgroundResource(R.id.tv_text,if(item.selected) R.drawable.shape_arc_main_color else R.drawable.shape_arc_gray_efefef)
            .setTextColor(R.id.tv_text,if(item.selected) resIdToColorId(R.color.white) else resIdToColorId(R.color.black_333333))
    }
}
