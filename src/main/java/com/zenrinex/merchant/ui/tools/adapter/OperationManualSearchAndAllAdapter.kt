/*
 * Lists search or see-all results in the same item_operation_manual_list row layout used by
 * OperationManualListAdapter, showing only each entry's title. No child click ids are registered,
 * so the host relies on the plain item-click listener.
 */
package com.zenrinex.merchant.ui.tools.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrinex.merchant.R
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.ui.tools.bean.OperationManualSearchAndAllBean

/**
 * 操作手册-搜索-查看全部
 */
class OperationManualSearchAndAllAdapter(data: MutableList<OperationManualSearchAndAllBean.ListBean>? = null) :
    BaseQuickAdapter<OperationManualSearchAndAllBean.ListBean, BaseViewHolder>(
        R.layout.item_operation_manual_list,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: OperationManualSearchAndAllBean.ListBean) {
        helper.setText(R.id.tv_title, item.title.formatNullString())
    }
}
