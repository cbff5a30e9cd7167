package com.zenrinex.merchant.ui.tools.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrinex.merchant.R
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.ui.tools.bean.UserBlacklistBean

/**
 * @Description:用户黑名单
 */
class UserBlacklistAdapter(data: MutableList<UserBlacklistBean.ListBean>? = null) :
    BaseQuickAdapter<UserBlacklistBean.ListBean, BaseViewHolder>(R.layout.item_user_blacklist,data), LoadMoreModule {

    /**
     * Both ids go to one child-click listener, which must tell delete from remark by view id.
     */
    init {
        addChildClickViewIds(R.id.cl_delete)
        addChildClickViewIds(R.id.cl_remark)
    }

    /**
     * Only the phone and add time are bound. The delete and remark controls carry no item data.
     */
    override fun convert(holder: BaseViewHolder, item: UserBlacklistBean.ListBean) {
        holder.setText(R.id.tv_phone,item.mobile.formatNullString())
            .setText(R.id.tv_time,item.add_time.formatNullString())
    }
}
