/*
 * Binds massagist search results to item_massagist_management_search rows. It uses the same
 * fields, authentication rule and action click ids as the paged management list, and adds the
 * active state name and the merchant name from KVCacheUtils. It does not implement LoadMoreModule.
 */
package com.zenrinex.merchant.ui.tools.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrinex.merchant.R
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.loadImage
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.ui.tools.bean.MassagistManagementBean
import com.zenrinex.merchant.utils.KVCacheUtils

class MassagistManagementSearchAdapter(data: MutableList<MassagistManagementBean.ListBean>? = null) :
    BaseQuickAdapter<MassagistManagementBean.ListBean, BaseViewHolder>(
        R.layout.item_massagist_management_search,
        data
    ) {

    init {
        // These are the same five action views as the management list, so one child click handler
        // can serve both lists by view id.
        addChildClickViewIds(
            R.id.tv_undercarriage_massagist,
            R.id.ll_qualification_auth_view,
            R.id.ll_merchant_qualification_view,
            R.id.tv_logoff_massagist,
            R.id.tv_revoke_logoff_massagist,
        )
    }

    override fun convert(holder: BaseViewHolder, item: MassagistManagementBean.ListBean) {
        // A null, blank or "0" authenticate_time gives the unauthorized label in red; any other
        // value gives authenticated in green. active_state_name is set without formatNullString.
        // The merchant name comes from KVCacheUtils, not the item, so every row shows the same
        // value. The off-shelf button appears only for active_state "1" or "2".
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
            .setText(R.id.tv_active_state_name, item.active_state_name)
            .setText(R.id.tv_merchant_name, KVCacheUtils.merchantName)
            .setGone(R.id.tv_undercarriage_massagist, "1" != item.active_state && "2" != item.active_state)
            .getView<ImageView>(R.id.riv_massagist_avatar).loadImage(formatNullString(item.headimg))
    }
}
