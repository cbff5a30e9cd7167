/*
 * Lists platform notices with their text and time, and implements LoadMoreModule so the list can
 * page in further notices.
 */
package com.zenrinex.merchant.ui.tools.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrinex.merchant.R
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.ui.tools.bean.PlatformInformBean

class PlatformInformAdapter(data: MutableList<PlatformInformBean.ListBean>? = null) :
    BaseQuickAdapter<PlatformInformBean.ListBean, BaseViewHolder>(R.layout.item_platform_inform, data),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: PlatformInformBean.ListBean) {
        // The time label is the inform_time_colon string followed directly by add_time, with
        // nothing inserted between them here. Content and time both pass through formatNullString
        // first.
        holder.setText(R.id.tv_inform_text, item.content.formatNullString())
            .setText(R.id.tv_inform_time, resIdToString(R.string.inform_time_colon) + item.add_time.formatNullString())
    }
}
