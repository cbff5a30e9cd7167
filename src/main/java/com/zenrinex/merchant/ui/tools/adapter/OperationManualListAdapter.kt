/*
 * OperationManualAdapter builds this inner list for each category, and it shows one question title
 * per row. Its item clicks are wired by that outer adapter, not here.
 */
package com.zenrinex.merchant.ui.tools.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrinex.merchant.R
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.ui.tools.bean.OperationManualBean

class OperationManualListAdapter(data: MutableList<OperationManualBean.ListBean.QuestionsBean>? = null) : BaseQuickAdapter<OperationManualBean.ListBean.QuestionsBean, BaseViewHolder>(R.layout.item_operation_manual_list, data){
    override fun convert(helper: BaseViewHolder, item: OperationManualBean.ListBean.QuestionsBean) {
        helper.setText(R.id.tv_title, item.title.formatNullString())
    }
}
