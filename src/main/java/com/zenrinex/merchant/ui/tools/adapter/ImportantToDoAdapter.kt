/*
 * Lists pending items, each with its icon and title, and registers the finish button for child
 * clicks so the host handles the action.
 */
package com.zenrinex.merchant.ui.tools.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrinex.merchant.R
import com.zenrinex.merchant.ui.tools.bean.ImportantToDoItemBean

/**
 * @Desc: 待处理事项
 */
class ImportantToDoAdapter(data:MutableList<ImportantToDoItemBean>? = null) :
    BaseQuickAdapter<ImportantToDoItemBean, BaseViewHolder>(R.layout.item_important_to_do,data){
    init{
        // Without this, taps on tv_to_finish never reach the child-click listener.
        addChildClickViewIds(R.id.tv_to_finish)
    }
    override fun convert(holder: BaseViewHolder, item: ImportantToDoItemBean) {
        holder.setImageResource(R.id.icon,item.icon)
            .setText(R.id.title, item.title)
    }
}
