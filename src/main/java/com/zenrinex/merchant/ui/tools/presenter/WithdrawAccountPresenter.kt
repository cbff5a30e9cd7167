/*
 * Loads the merchant's withdrawal accounts into WithdrawAccountActivity and deletes one after the
 * user confirms. getProceedsAccountInfo subscribes to the model's list request in one of two
 * modes. Both modes end in composeProceedsAccountInfoInfo, which always hands the view a non-null
 * list. deleteProceedsAccount sends the encrypted account id and, on success, reloads the list in
 * mode 1000.
 */
package com.zenrinex.merchant.ui.tools.presenter

import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BasePresenter
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeDefault
import com.zenrinex.merchant.network.subscribe.subscribeLoading
import com.zenrinex.merchant.network.subscribe.subscribeMultipleStatusViewIntact
import com.zenrinex.merchant.ui.tools.activity.WithdrawAccountActivity
import com.zenrinex.merchant.ui.tools.bean.WithdrawAccountBean
import com.zenrinex.merchant.utils.DialogUtils

class WithdrawAccountPresenter : BasePresenter<WithdrawAccountActivity>() {

    // 1000：直接刷新并显示内容；2000：通过状态页完整加载
    fun getProceedsAccountInfo(requestType: Int) {
        // Any requestType other than 1000 or 2000 matches no branch, so nothing subscribes to this
        // request.
        val proceedsAccountList = model.getProceedsAccountList(view)
        when (requestType) {
            1000 -> {
                proceedsAccountList.subscribeDefault(activity, onSuccess = {
                    it?.apply {
                        // Mode 1000 switches the status view to content itself, because
                        // subscribeDefault is not given the status view.
                        view.multipleStatusView.showContent()
                        composeProceedsAccountInfoInfo(this)
                    }
                })
            }

            2000 -> {
                proceedsAccountList.subscribeMultipleStatusViewIntact(
                    activity,
                    view.multipleStatusView,
                    onSuccess = {
                        it?.apply {
                            composeProceedsAccountInfoInfo(this)
                        }
                    }
                )
            }
        }
    }


    private fun composeProceedsAccountInfoInfo(bean: WithdrawAccountBean?) {
        // A null bean and a null lists field both become an empty list, so setWithdrawAccountData
        // never receives null.
        if (null == bean) {
            val arrayList: ArrayList<WithdrawAccountBean.ListBean> = arrayListOf()
            view.setWithdrawAccountData(arrayList)
        } else {
            val arrayList: ArrayList<WithdrawAccountBean.ListBean> = arrayListOf()
            view.setWithdrawAccountData(bean.lists ?: arrayList)
        }
    }

    //删除收款账户
    fun deleteProceedsAccount(id: String) {
        DialogUtils.showNormalDialog(context, resIdToString(R.string.delete_proceeds_account_tips)) {
            val params = mutableMapOf<String, Any>("account_id" to id)
            // On success the list is reloaded in mode 1000, which refreshes the content without
            // the full status-page load. On failure the server message is shown in an error
            // dialog.
            model.deleteProceedsAccount(encrypt(params), view).subscribeLoading(activity, onSuccess = {
                R.string.delete_succeed.showToast()
                getProceedsAccountInfo(1000)
            }, onFailed = { _, msg ->
                DialogUtils.showErrorDialog(activity, msg)
            })
        }
    }

}
