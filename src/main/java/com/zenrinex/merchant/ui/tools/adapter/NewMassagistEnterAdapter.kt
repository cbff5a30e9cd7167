/*
 * Renders newly joined massagist records with name, phone, WeChat id and city, plus a
 * contact-status label whose text and colour depend on status. Through LoadMoreModule the host can
 * page in more rows. Taps and long presses on chosen views go to the host's child listeners.
 */
package com.zenrinex.merchant.ui.tools.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrinex.merchant.R
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.ui.tools.bean.NewMassagistEnterBean

/**
 * 新加入按摩师
 */
class NewMassagistEnterAdapter(data: MutableList<NewMassagistEnterBean.ListBean>? = null) :
    BaseQuickAdapter<NewMassagistEnterBean.ListBean, BaseViewHolder>(
        R.layout.item_new_massagist_enter, data
    ), LoadMoreModule {

    init {
        // The details button takes only a tap and the phone number takes a tap.
        addChildClickViewIds(R.id.bnt_see_details_info, R.id.tv_phone)
        // The phone number and the WeChat id also take a long press.
        addChildLongClickViewIds(R.id.tv_phone,R.id.tv_wechat_number)
    }

    override fun convert(helper: BaseViewHolder, item: NewMassagistEnterBean.ListBean) {
        helper.setText(R.id.tv_compellation_name, item.massage_name.formatNullString())
            .setText(R.id.tv_phone, item.phone.formatNullString())
            .setText(R.id.tv_wechat_number, item.we_chat.formatNullString())
            .setText(R.id.tv_enter_city, item.city.formatNullString())
        // Only status "2" counts as contacted, with a green label, and every other value, null
        // included, gets the red not-contacted label. Both branches set text and colour, so a
        // recycled row never keeps the previous item's state.
        if ("2" == item.status) {
            helper.setText(R.id.tv_if_connection, resIdToString(R.string.already_contacted))
                .setTextColorRes(R.id.tv_if_connection, R.color.green_19BE6B)
        } else {
            helper.setText(R.id.tv_if_connection, resIdToString(R.string.not_contacted))
                .setTextColorRes(R.id.tv_if_connection, R.color.red)
        }
    }
}
