package com.zenrinex.merchant.ui.home.view

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenrinex.merchant.ui.home.bean.HomeInfoBean
import com.zenrinex.merchant.ui.home.bean.HomeMerchantStatisticsDataItemBean
import com.zenrinex.merchant.ui.home.bean.HomeOrderInfoItemBean
import com.zenrinex.merchant.ui.home.bean.HomeToolsCenterItemBean
import com.zenrinex.merchant.widget.MultipleStatusView

/**
 * <pre>
 *     des   : 首页view
 * </pre>
 */
interface HomeView {
    /**获取刷新器*/
    fun getSwipeRefreshLayout(): SwipeRefreshLayout

    /**获取MultipleStatusView*/
    fun getMultipleStatusView(): MultipleStatusView?

    /** 设置店铺名称
     * @param merchantName    /**店铺名字*/
     */
    fun setMerchantName(merchantName: String)

    /** 获取店铺状态 */
    fun getShopStatus(): String

    /** 设置店铺状态
     * @param shopStatus             /**店铺状态*/
     * @param shopStatusName         /**店铺状态名称*/
     * @param needRefresh           /**是否需要刷新*/
     */
    fun setMerchantShopStatus(
        shopStatus: String, shopStatusName: String,
        needRefresh: Boolean = false
    )

    /**
     * 设置商家头像
     */
    fun setMerchantAvatar(avatarUrl: String, cacheAvatar: String, isAvatarAuditFailed: Boolean)

    /**
     * 设置商家统计数据
     */
    fun setMerchantStatisticsData(list: List<HomeMerchantStatisticsDataItemBean>)

    /** 设置商家账号  */
    fun setMerchantAccount(merchantAccount: String)

    /** 设置商家营运步骤数据  */
    fun setOperationStep(bean: HomeInfoBean.StepInfoBean, merchantType: String)

    /**
     * 设置商家账户余额
     * @param accountBalance 账户余额
     * @param balance 余额
     */
    fun setAccountBalance(accountBalance: String, balance: String)

    /**
     * 商家账户中的工具状态
     */
    fun setToolsStatus(
        isCanOpenDBZ: Boolean,
        isOpenDBZ: Boolean,
        isCanOpenMassagistPopularize: Boolean
    )

    /**
     * 设置订单数量
     * @param list 订单
     */
    fun setOrderInfo(list: List<HomeOrderInfoItemBean>)

    /**
     * 设置待办事件
     * @param isShow true 显示，否则不显示
     * @param count 数量
     */
    fun setImportantToDoData(isShow: Boolean, count: String)

    /**
     * 设置ToolsCenter界面数据
     * @param tools                  工具
     * @param refundTools            退款管理等工具
     * @param accountTools           账户与认证等工具
     * @param massagistEnterMessage  技师入驻提示信息
     * @param merchantId             商家id
     * @param phone                  手机号
     * @param merchantPlatform       商家平台
     */
    fun setToolsCenter(
        tools: List<HomeToolsCenterItemBean>, refundTools: List<HomeToolsCenterItemBean>,
        accountTools: MutableList<HomeToolsCenterItemBean>,
        massagistEnterMessage: String, merchantId: String,
        phone: String, merchantPlatform: String
    )

    /**
     * 商家退单率
     */
    fun setMerchantChargebackRate(rate: String)

    /**
     * 设置店铺数据头部相关事件
     */
    fun setHomeInfo(bean: HomeInfoBean)
}
