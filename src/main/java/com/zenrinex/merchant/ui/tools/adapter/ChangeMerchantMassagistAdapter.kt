/*
 * Binds a paged list of massagists for the change-merchant screen: name, city, completed and
 * chargeback order counts, times, phone and avatar. The status string decides both the label
 * beside the time and whether the time and phone rows appear at all.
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
import com.zenrinex.merchant.ui.tools.bean.ChangeMerchantMassagistBean

/**
 * @description: 更换商家按摩师
 */
class ChangeMerchantMassagistAdapter(data:MutableList<ChangeMerchantMassagistBean.ListBean>? = null): BaseQuickAdapter<ChangeMerchantMassagistBean.ListBean,BaseViewHolder>(R.layout.item_change_merchant_massagist,data),LoadMoreModule{
    override fun convert(holder: BaseViewHolder, item: ChangeMerchantMassagistBean.ListBean) {
        // For the label, status "2" selects apply_have_turned_out_colon, while "1" and any other
        // value fall back to apply_roll_out_the_colon. getView ends the holder chain, so loadImage
        // is called on the avatar ImageView with headimg.
        holder.setText(R.id.tv_massagist_name,formatNullString(item.massage_name))
            .setText(R.id.tv_city_name,formatNullString(item.city_name))
            .setText(R.id.tv_already_finish_order,formatNullString(item.order_count))
            .setText(R.id.tv_chargeback_order,formatNullString(item.back_count))
            .setText(R.id.tv_time,formatNullString(item.add_time_text))
            .setText(R.id.tv_finish_time,formatNullString(item.finish_time_text))
            .setText(R.id.tv_phone,formatNullString(item.massage_phone))
            .setText(R.id.tv_time_text,when(formatNullString(item.status)){
                "1"->resIdToString(R.string.apply_roll_out_the_colon)
                "2"-> resIdToString(R.string.apply_have_turned_out_colon)
                else -> resIdToString(R.string.apply_roll_out_the_colon)})
            .getView<ImageView>(R.id.riv_massagist_avatar)
            .loadImage(item.headimg)
        // This second check reads the raw status, not the formatNullString result. Only "1" or "2"
        // show the six time and phone views; any other value hides them all. Both branches set all
        // six views, so a recycled row never keeps the previous row's visibility.
        when(item.status){
            "1","2"->{
                holder.setGone(R.id.iv_time_icon,false)
                holder.setGone(R.id.tv_time_text,false)
                holder.setGone(R.id.tv_time,false)
                holder.setGone(R.id.iv_phone_icon,false)
                holder.setGone(R.id.tv_phone_text,false)
                holder.setGone(R.id.tv_phone,false)
            }
            else->{
                holder.setGone(R.id.iv_time_icon,true)
                holder.setGone(R.id.tv_time_text,true)
                holder.setGone(R.id.tv_time,true)
                holder.setGone(R.id.iv_phone_icon,true)
                holder.setGone(R.id.tv_phone_text,true)
                holder.setGone(R.id.tv_phone,true)
            }
        }
    }

}
