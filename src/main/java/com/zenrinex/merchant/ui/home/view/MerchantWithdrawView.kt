package com.zenrinex.merchant.ui.home.view

import android.widget.RadioGroup
import com.zenrinex.merchant.ui.home.bean.MerchantWithdrawBean
import com.zenrinex.merchant.widget.MultipleStatusView

/**
 * <pre>
 *     des   : 商家提现页面view
 * </pre>
 */
interface MerchantWithdrawView {

    /**获取mMultipleStatusView*/
    fun getMultipleStatusView(): MultipleStatusView?

    /** 设置可提现余额
     * @param money 可提现余额
     */
    fun setCanWithdrawMoney(money: String)

    /** 获取提现金额  */
    fun getWithdrawMoney(): String

    /** 设置单次提现金额限制  */
    fun setWithdrawOfMoney(money: String)

    /** 已提现余额
     * @param money 已提现余额
     */
    fun setAlreadyWithdrawMoney(money: String)

    /**
     * 账户余额
     * @param balance 账户余额
     */
    fun setAccountBalance(balance: String)

    /**
     * 设置允许提现类型
     */
    fun setWithdrawAccountType(list: MutableList<MerchantWithdrawBean.AccountBean>)

    /**
     * 是否显示提现布局
     */
    fun showWithdrawLayout(isCanWithdrawDeposit: Boolean)

    /** 获取用户选中的提现类型  */
    fun getWithdrawType(): String?

    /** 获取可提现金额  */
    fun getCanWithdrawMoney(): String

    /**
     * 获取 radioGroup
     */
    fun getRadioGroup(): RadioGroup?
}
