/*
 * Binds each massagist entry in a paged list, showing the massage name, city name and avatar from
 * a DBZMassagistBean.MassagistBean. LoadMoreModule lets the hosting screen append further pages.
 */
package com.zenrinex.merchant.ui.tools.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrinex.merchant.R
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.loadImage
import com.zenrinex.merchant.ui.tools.bean.DBZMassagistBean

/**
 * @Desc: 单幕专区
 */
class DBZMassagistAdapter(data:MutableList<DBZMassagistBean.MassagistBean>? = null) :
    BaseQuickAdapter<DBZMassagistBean.MassagistBean, BaseViewHolder>(R.layout.item_dbz_massagist,data),
    LoadMoreModule{
    override fun convert(holder: BaseViewHolder, item: DBZMassagistBean.MassagistBean) {
        holder.setText(R.id.tv_massagist_name,formatNullString(item.massage_name))
            .setText(R.id.tv_city_name,formatNullString(item.city_name))
        // The avatar path passes through formatNullString before loadImage, so the image view gets
        // whatever that extension returns for a null path.
        loadImage(holder.getView<ImageView>(R.id.riv_massagist_avatar),formatNullString(item.headimg_path))
    }
}
