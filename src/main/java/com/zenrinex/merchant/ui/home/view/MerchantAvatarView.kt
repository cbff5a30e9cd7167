package com.zenrinex.merchant.ui.home.view

import com.zenrinex.merchant.widget.MultipleStatusView

/**
 * <pre>
 *     des   : 商家头像页面view
 * </pre>
 */
interface MerchantAvatarView {
    /**头像地址*/
    fun getAvatarPath(): String?

    /**获取MultipleStatusView*/
    fun getMultipleStatusView(): MultipleStatusView?

    /**设置头像*/
    fun setAvatar(avatarUrl: String)

    /**
     * 设置编辑状态
     *
     * @param isCanEdit 是否可以编辑
     */
    fun setEditStatus(isCanEdit: Boolean)

    /**
     * 设置头像审核失败原因
     */
    fun setAuditFailedReason(reason: String)
}
