/*
 * Massagist list adapter with load-more support. convert fills each row from a ListBean, and init
 * registers the child views whose taps go to the page's child-click listener instead of the row
 * click. Text values pass through formatNullString before they are shown.
 */
package com.zenrinex.merchant.ui.massagist.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrinex.merchant.R
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.loadImage
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.ui.massagist.bean.MassagistListInfoBean

/**
 * 技师列表
 */
class MassagistAdapter(data: MutableList<MassagistListInfoBean.ListBean>? = null) :
    BaseQuickAdapter<MassagistListInfoBean.ListBean, BaseViewHolder>(R.layout.item_massagist, data),
    LoadMoreModule {

    init {
        // 技师信息、服务项目、健康档案、排班时间、排班状态与两个认证入口交给页面的子控件点击处理
        addChildClickViewIds(
            R.id.tv_massagist_info,
            R.id.tv_massagist_project,
            R.id.tv_health_record,
            R.id.tv_order_time,
            R.id.iv_massagist_order_status,
            R.id.ll_merchant_qualification_view,
            R.id.ll_qualification_auth_view
        )
    }

    /**
     * The real-name tag shows only when name_type is exactly "1". Sex "1" maps to male and "2" to
     * female; any other value, null included, maps to unknown. The status icon is the open one
     * only for status "5"; every other value, "4" included, gets the closed icon.
     */
    override fun convert(holder: BaseViewHolder, item: MassagistListInfoBean.ListBean) {
        // status "5" 排班中，"4" 暂停排班
        holder.setText(R.id.tv_massagist_name, formatNullString(item.name))
            .setGone(R.id.tv_real_name_tag, "1" != item.name_type)
            .setText(
                R.id.tv_massagist_sex, when (item.sex) {
                    "1" -> resIdToString(R.string.male)
                    "2" -> resIdToString(R.string.female)
                    else -> resIdToString(R.string.unknown)
                }
            )
            .setText(R.id.tv_active_state_name, formatNullString(item.active_state_name))
            .setText(R.id.tv_sing_time, formatNullString(item.sign_time))
            .setImageResource(
                R.id.iv_massagist_order_status,
                if ("5" == item.status) R.mipmap.ic_massagist_order_status_open
                else R.mipmap.ic_massagist_order_status_close
            )
        // The avatar is loaded from formatNullString's result, not from the raw headimg.
        holder.getView<ImageView>(R.id.riv_massagist_avatar).loadImage(formatNullString(item.headimg))
    }
}
