package com.zenrinex.merchant.ui.tools.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrinex.merchant.R
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.ui.order.adapter.OrderServiceListAdapter
import com.zenrinex.merchant.ui.tools.bean.RefundManagementBean

/**
 * @Description:退款管理
 */
class RefundManagementAdapter(data: MutableList<RefundManagementBean.ListBean>? = null) :
    BaseQuickAdapter<RefundManagementBean.ListBean, BaseViewHolder>(R.layout.item_refund_management,data),
    LoadMoreModule {

    init {
        // Taps on tv_order_log go to the adapter's child-click listener rather than the row click
        // listener.
        addChildClickViewIds(R.id.tv_order_log)
    }

    override fun convert(holder: BaseViewHolder, item: RefundManagementBean.ListBean) {
        holder.setText(
            R.id.tv_order_number,
            R.string.order_number_colon.resIdToString() + item.order_sn.formatNullString()
        )
            .setText(R.id.tv_refund_status,item.format_status_back.formatNullString())
            .setText(R.id.tv_massagist_name,item.name.formatNullString())
            .setText(
                R.id.tv_order_time,
                R.string.order_time_colon.resIdToString() + item.add_time.formatNullString()
            )
            .setText(R.id.tv_order_money,"￥" + item.order_amount.formatNullString())

        //服务项目
        val rvServiceProject = holder.getView<RecyclerView>(R.id.rv_service_project)
        // Copies the order's order_type onto each service item so the nested list can read it.
        // This changes the bean items in place. A null goods list skips this step.
        item.goods?.apply {
           this.forEach {
               it.order_type = item.order_type.formatNullString()
           }
        }


        // A new adapter and layout manager are built on every bind. This replaces whatever a
        // recycled holder was showing.
        val serviceProjectAdapter = OrderServiceListAdapter(item.goods)
        rvServiceProject.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = serviceProjectAdapter
            // Stops the nested list from scrolling or taking touches inside the row.
            suppressLayout(true)
        }
    }
}
