/*
 * Shows operation-manual categories, each row holding its category name and a nested RecyclerView
 * of its questions built by OperationManualListAdapter. A tap on a question is passed up through
 * the single lambda stored by setOnItemClickAdapterListener. The see-all link goes through the
 * standard child-click listener.
 */
package com.zenrinex.merchant.ui.tools.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrinex.merchant.R
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.ui.tools.bean.OperationManualBean
import com.zenrinex.merchant.widget.decoration.NormalLinearDecoration

/**
 * 操作手册
 */
class OperationManualAdapter(data: MutableList<OperationManualBean.ListBean>? = null) :
    BaseQuickAdapter<(OperationManualBean.ListBean), BaseViewHolder>(
        R.layout.item_operation_manual, data
    ) {

    init {
        addChildClickViewIds(R.id.ll_see_all)
    }

    /**
     * Stays null until set, and taps on questions are dropped while it is null.
     */
    private var listener: ((item: OperationManualBean.ListBean.QuestionsBean) -> Unit)? = null
    fun setOnItemClickAdapterListener(listener: ((item: OperationManualBean.ListBean.QuestionsBean) -> Unit)) {
        this.listener = listener
    }

    override fun convert(helper: BaseViewHolder, item: OperationManualBean.ListBean) {
        helper.setText(R.id.tv_title, item.cate_name.formatNullString())
        // A new inner adapter is built on every bind, and null entries are filtered out of the
        // questions.
        val mAdapter = OperationManualListAdapter(item.questions?.filterNotNull()?.toMutableList())
        val rvOperationManualList = helper.getView<RecyclerView>(R.id.rv_operation_manual_list)
        rvOperationManualList.run {
            layoutManager = LinearLayoutManager(context)
            // Recycled rows keep their decorations, so the divider is added only once per
            // RecyclerView. Without this check each rebind would stack another divider.
            if (itemDecorationCount == 0){
                // First two arguments keep their defaults; only the third is set
                addItemDecoration(NormalLinearDecoration(isShowLastLine = false))
            }
            adapter = mAdapter
        }
        // The position indexes mAdapter.data, the filtered list, so it matches the question
        // actually shown.
        mAdapter.setOnItemClickListener { _, _, position ->
            listener?.invoke(mAdapter.data[position])
        }
    }
}
