package com.zenrinex.merchant.ui.tools.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrinex.merchant.R
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.loadImage
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.ui.tools.bean.SignInfoBean

/**
 * @Description:签到信息
 */
class SignInfoAdapter(data: MutableList<SignInfoBean.ListBean>? =null) :
    BaseQuickAdapter<SignInfoBean.ListBean, BaseViewHolder>(R.layout.item_sign_info,data), LoadMoreModule {
    /**
     * Every label joins a localized prefix with the field text. The avatar load comes last because
     * getView returns the ImageView, not the holder, so the chain cannot continue after it.
     */
    override fun convert(holder: BaseViewHolder, item: SignInfoBean.ListBean) {
        holder.setText(
            R.id.tv_massagist_name,
            R.string.name_colon.resIdToString() + item.name.formatNullString()
        )
            .setText(
                R.id.tv_discretization,
                R.string.discretization_colon.resIdToString() + item.fraction.formatNullString()
            )
            .setText(
                R.id.tv_sing_time,
                R.string.sing_time_colon.resIdToString() + item.time_txt.formatNullString()
            )
            .setText(R.id.tv_sign_address,item.address.formatNullString())
            .getView<ImageView>(R.id.riv_massagist_avatar)
            .loadImage(item.headimg.formatNullString())
    }
}
