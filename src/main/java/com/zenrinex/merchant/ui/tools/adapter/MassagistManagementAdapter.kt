/*
 * Binds each massagist to an item_massagist_management row showing name, city, authentication
 * status in text and colour, sign and health record times, chargeback and finished order counts,
 * and the avatar. LoadMoreModule lets the screen append pages. The action views registered in init
 * send their taps to the screen's child click listener, which tells them apart by view id.
 */
package com.zenrinex.merchant.ui.tools.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrinex.merchant.R
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.loadImage
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.ui.tools.bean.MassagistManagementBean

/**
 * MassagistManagementSearchAdapter binds rows the same way, but with its own layout, no load-more,
 * and two extra fields: the state name and the merchant name.
 */
class MassagistManagementAdapter(data: MutableList<MassagistManagementBean.ListBean>? = null) :
    BaseQuickAdapter<MassagistManagementBean.ListBean, BaseViewHolder>(R.layout.item_massagist_management, data),
    LoadMoreModule {

    /**
     * These views are registered for child clicks, so the screen's child click listener
     * receives their taps.
     */
    init {
        addChildClickViewIds(
            R.id.tv_undercarriage_massagist,
            R.id.ll_qualification_auth_view,
            R.id.ll_merchant_qualification_view,
            R.id.tv_logoff_massagist,
            R.id.tv_revoke_logoff_massagist,
        )
    }

    /**
     * A null, blank or "0" authenticate_time counts as unauthorized and shows in red; any other
     * value shows green. The off-shelf button shows only for active_state "1" or "2".
     */
    override fun convert(holder: BaseViewHolder, item: MassagistManagementBean.ListBean) {
        // The label and its colour each test the same condition, so changing the rule means
        // editing both. For example, authenticate_time "0" gives the unauthorized label in
        // red_DF4835. active_state "3" hides the off-shelf button. getView comes last because it
        // returns the ImageView, not the holder.
        holder.setText(R.id.tv_massagist_name, formatNullString(item.name))
            .setText(R.id.tv_city, formatNullString(item.city_name))
            .setText(
                R.id.tv_identity_authentication,
                if (item.authenticate_time.isNullOrBlank() || "0" == item.authenticate_time) resIdToString(
                    R.string.unauthorized
                ) else resIdToString(
                    R.string.authenticated
                )
            )
            .setTextColorRes(
                R.id.tv_identity_authentication,
                if (item.authenticate_time.isNullOrBlank() || "0" == item.authenticate_time
                ) R.color.red_DF4835 else R.color.green_2D7A31
            )
            .setText(R.id.tv_sing_time, formatNullString(item.sign_time))
            .setText(R.id.tv_health_record_time, formatNullString(item.health_time))
            .setText(R.id.tv_chargeback_order, formatNullString(item.back_count))
            .setText(R.id.tv_already_finish_order, formatNullString(item.order_count))
            .setGone(R.id.tv_undercarriage_massagist, "1" != item.active_state && "2" != item.active_state)
            .getView<ImageView>(R.id.riv_massagist_avatar).loadImage(formatNullString(item.headimg))
    }
}
