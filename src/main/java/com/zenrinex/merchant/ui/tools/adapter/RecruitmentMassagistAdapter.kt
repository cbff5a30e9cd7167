/*
 * Lists recruitable massagists with avatar, name and city, and pages further results through
 * LoadMoreModule. The contact area is registered as a child-click target so the screen can act on
 * it per row.
 */
package com.zenrinex.merchant.ui.tools.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrinex.merchant.R
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.loadImage
import com.zenrinex.merchant.ui.tools.bean.RecruitmentMassagistBean

class RecruitmentMassagistAdapter(data: MutableList<RecruitmentMassagistBean.ListBean>? = null) :
    BaseQuickAdapter<RecruitmentMassagistBean.ListBean, BaseViewHolder>(
        R.layout.item_recruitment_massagist,
        data
    ), LoadMoreModule {

    init {
        // Registering ll_contact_massagist routes its taps to the item-child click listener, so
        // the screen learns which row's contact area was tapped.
        addChildClickViewIds(
            R.id.ll_contact_massagist,
        )
    }

    override fun convert(holder: BaseViewHolder, item: RecruitmentMassagistBean.ListBean) {
        holder.setText(R.id.tv_compellation_name, item.massage_name.formatNullString())
            .setText(R.id.tv_city, item.city_name.formatNullString())
            .setVisible(
                R.id.ll_contact_massagist,
                "1" == item.show_contact_massage.formatNullString()
            )
            .getView<ImageView>(R.id.civ_avatar).loadImage(item.headimg_path.formatNullString())
    }
}
