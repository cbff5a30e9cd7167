/*
 * Binds each open-city entry to one row of item_adw_city_manage_city and shows only its city_name,
 * passed through formatNullString. The list comes from the constructor, and BaseQuickAdapter calls
 * convert for each row it binds.
 */
package com.zenrinex.merchant.ui.tools.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrinex.merchant.R
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.ui.massagist.bean.ServiceOpenCityBean

class ADWCityManageCityAdapter(data:MutableList<ServiceOpenCityBean.ListBean>? = null): BaseQuickAdapter<ServiceOpenCityBean.ListBean, BaseViewHolder>(R.layout.item_adw_city_manage_city,data){

    override fun convert(holder: BaseViewHolder, item: ServiceOpenCityBean.ListBean) {
        holder.setText(R.id.tv_text,formatNullString(item.city_name))
    }
}
