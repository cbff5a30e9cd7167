/*
 * Binds each MassagistPopularizeBean.ListBean into an item_massagist_popularize row. The row shows
 * the name, the completed-order count, the city, the open tips and the avatar. String codes on the
 * item toggle the real-name tag and the two promotion status panels. LoadMoreModule lets the host
 * attach paged loading.
 */
package com.zenrinex.merchant.ui.tools.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrinex.merchant.R
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.loadImage
import com.zenrinex.merchant.ui.tools.bean.MassagistPopularizeBean

/**
 * 按摩师推广
 */
class MassagistPopularizeAdapter(data: MutableList<MassagistPopularizeBean.ListBean>? = null) : BaseQuickAdapter<MassagistPopularizeBean.ListBean, BaseViewHolder>(R.layout.item_massagist_popularize, data),LoadMoreModule{
    init {
        // Taps on either status panel go to the host's child-click listener and are not handled
        // here.
        addChildClickViewIds(R.id.cl_popularize_open_status_view,R.id.cl_popularize_close_status_view)
    }
    override fun convert(helper: BaseViewHolder, item: MassagistPopularizeBean.ListBean) {
        // setGone(id, true) hides a view, so the tag shows only when name_type is "1". The open
        // panel shows only for promotion_type "2" and the close panel only for "1", so any other
        // code, null included, hides both.
        helper.setText(R.id.tv_massagist_name,item.massage_name.formatNullString())
            .setGone(R.id.tv_real_name_tag,"1" != item.name_type)
            .setText(R.id.tv_order_number,"已完成${item.order_count.formatNullString()}单")
            .setText(R.id.tv_city_name,item.city_name.formatNullString())
            .setText(R.id.tv_can_open_time,item.open_tips.formatNullString())
            .setGone(R.id.cl_popularize_open_status_view,"2" != item.promotion_type)
            .setGone(R.id.cl_popularize_close_status_view,"1" != item.promotion_type)
            .getView<ImageView>(R.id.riv_massagist_avatar).loadImage(item.headimg_path.formatNullString())
    }
}
