/*
 * Binds the paged city management list. Each city's status string, from "1" to "4", drives the
 * status text color, the principal section, and which single action (change, renew or open) is
 * shown. Five child views are registered for clicks so the hosting screen can handle change,
 * renewal, opening, adding a principal and deletion.
 */
package com.zenrinex.merchant.ui.tools.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrinex.merchant.R
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.resIdToColorId
import com.zenrinex.merchant.ui.tools.bean.CityManageBean

class CityManageAdapter(data:MutableList<CityManageBean.ListBean>? = null): BaseQuickAdapter<CityManageBean.ListBean, BaseViewHolder>(R.layout.item_city_manage,data),LoadMoreModule{
    init {
        // tv_delete is registered here, but convert never toggles its visibility, so it keeps
        // whatever the layout gives it.
        addChildClickViewIds(
            R.id.ll_change_city,
            R.id.tv_renewal,
            R.id.tv_open_city,
            R.id.ll_add_city_principal,
            R.id.tv_delete,
        )
    }
    override fun convert(holder: BaseViewHolder, item: CityManageBean.ListBean) {
        holder.setText(R.id.tv_city_name,formatNullString(item.city_name))
            .setText(R.id.tv_open_annual_fee,formatNullString(item.amount))
            .setText(R.id.tv_open_status,formatNullString(item.status_text))
        // Statuses "1" and "2" color the status text black, and "3" and "4" color it gray_A2A2A2.
        // The text itself comes from status_text, not from status.
        when(item.status){
            "1"-> holder.setTextColor(R.id.tv_open_status,resIdToColorId(R.color.black))
            "2"-> holder.setTextColor(R.id.tv_open_status,resIdToColorId(R.color.black))
            "3"-> holder.setTextColor(R.id.tv_open_status,resIdToColorId(R.color.gray_A2A2A2))
            "4"-> holder.setTextColor(R.id.tv_open_status,resIdToColorId(R.color.gray_A2A2A2))
        }
        // Statuses "1" to "3" always show the principal block and then choose between the phone
        // line and the add-principal entry. Status "4" hides all three views.
        when(item.status){
            "1","2","3"-> {
                // show the principal's phone if there is one, otherwise offer to add a principal
                if (!item.supplier_city_phone.isNullOrEmpty()){
                    holder.setGone(R.id.ll_city_principal,false)
                        .setGone(R.id.ll_city_principal_phone,false)
                        .setText(R.id.tv_city_principal_phone,formatNullString(item.supplier_city_phone))
                        .setGone(R.id.ll_add_city_principal,true)
                }else{
                    holder.setGone(R.id.ll_city_principal,false)
                        .setGone(R.id.ll_city_principal_phone,true)
                        .setGone(R.id.ll_add_city_principal,false)
                }
            }
            "4"-> {
                holder.setGone(R.id.ll_city_principal,true)
                    .setGone(R.id.ll_city_principal_phone,true)
                    .setGone(R.id.ll_add_city_principal,true)
            }
        }
        // For each status from "1" to "4", exactly one action stays visible. For example, status
        // "2" hides the open and change views and shows tv_renewal, while "3" and "4" both show
        // only tv_open_city.
        when(item.status){
            "1"-> holder.setGone(R.id.tv_open_city,true)
                .setGone(R.id.ll_change_city,false)
                .setGone(R.id.tv_renewal,true)
            "2"-> holder.setGone(R.id.tv_open_city,true)
                .setGone(R.id.ll_change_city,true)
                .setGone(R.id.tv_renewal,false)
            "3","4"-> holder.setGone(R.id.tv_open_city,false)
                .setGone(R.id.ll_change_city,true)
                .setGone(R.id.tv_renewal,true)
        }
    }
}
