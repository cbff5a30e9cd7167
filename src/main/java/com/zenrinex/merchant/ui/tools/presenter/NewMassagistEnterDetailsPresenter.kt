/*
 * Shows one new massagist's entry details and marks that entry as contacted.
 * getNewMassagistEnterDetailsInfo fetches by the view's id. composeNewMassagistEnterDetailsInfo
 * turns the returned info into label/value rows plus a coloured contact row, and tells the view
 * whether contacting is still allowed. updateNewMassagistEnterStatus asks for confirmation, posts
 * the change, then reloads the details. It also sends events so the new-entry list and the home
 * data refresh.
 */
package com.zenrinex.merchant.ui.tools.presenter

import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BasePresenter
import com.zenrinex.merchant.event.HomeRefreshEvent
import com.zenrinex.merchant.event.NewMassagistEnterRefreshEvent
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.extension.sendMessageEvent
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeDefault
import com.zenrinex.merchant.network.subscribe.subscribeLoading
import com.zenrinex.merchant.network.subscribe.subscribeMultipleStatusViewIntact
import com.zenrinex.merchant.ui.tools.activity.NewMassagistEnterDetailActivity
import com.zenrinex.merchant.ui.tools.bean.NewMassagistEnterDetailsBean
import com.zenrinex.merchant.ui.tools.bean.NewMassagistEnterDetailsItemBean
import com.zenrinex.merchant.utils.DialogUtils

class NewMassagistEnterDetailsPresenter : BasePresenter<NewMassagistEnterDetailActivity>() {

    /**
     * 获取入驻详情
     * requestType
     * 1000、进入页面默认刷新数据都走这个接口
     * 2000、首次刷新第一次加载数据使用这个type，自带加载框和加载失败页面
     */
    fun getNewMassagistEnterDetailsInfo(requestType: Int) {
        // The only request field is the view's id, encrypted in the same way as the status update
        // below.
        val param = mutableMapOf("id" to view.getId()).encrypt()
        val flowable = model.getNewMassagistEnterDetailsInfo(param, view)
        when (requestType) {
            1000 -> {
                //根据业务需求修改异常提示及处理方式
                flowable.subscribeDefault(
                    activity,
                    onSuccess = { result ->
                        result?.let {
                            // subscribeDefault receives no status view, so this path switches it
                            // to content itself. This has to come before compose, which may switch
                            // it to empty when info is null.
                            view.getMultipleStatusView().showContent()
                            composeNewMassagistEnterDetailsInfo(result)
                        }
                    }
                )
            }

            // subscribeMultipleStatusViewIntact receives the status view, so this branch leaves
            // showContent to that helper.
            2000 -> {
                //根据业务需求修改异常提示及处理方式
                flowable.subscribeMultipleStatusViewIntact(
                    activity,
                    view.getMultipleStatusView(),
                    onSuccess = { result ->
                        result?.let {
                            composeNewMassagistEnterDetailsInfo(result)
                        }
                    }
                )
            }
        }
    }

    /**
     * 处理数据
     */
    private fun composeNewMassagistEnterDetailsInfo(result: NewMassagistEnterDetailsBean) {
        // A null info shows the empty state and leaves the name, rows and contact flag untouched.
        val info = result.info
        if (info != null) {
            view.setName(info.massage_name.formatNullString())
            // Each of the six fixed rows pairs a string resource label with a field passed through
            // formatNullString, so null fields still produce a row.
            val list = mutableListOf(
                NewMassagistEnterDetailsItemBean(
                    R.string.compellation_name.resIdToString(),
                    info.massage_name.formatNullString()
                ),
                NewMassagistEnterDetailsItemBean(
                    R.string.phone.resIdToString(),
                    info.phone.formatNullString()
                ),
                NewMassagistEnterDetailsItemBean(
                    R.string.wechat_number.resIdToString(),
                    info.we_chat.formatNullString()
                ),
                NewMassagistEnterDetailsItemBean(
                    R.string.enter_city.resIdToString(),
                    info.city.formatNullString()
                ),
                NewMassagistEnterDetailsItemBean(
                    R.string.sex.resIdToString(),
                    info.gender.formatNullString()
                ),
                NewMassagistEnterDetailsItemBean(
                    R.string.intro.resIdToString(),
                    info.intro.formatNullString()
                ),
            )
            // Only status "2" counts as contacted: the row reads already_contacted in green and
            // setIsContact(false). Any other status, including null, gives not_contacted in red
            // and setIsContact(true).
            if ("2" == info.status) {
                list.add(
                    NewMassagistEnterDetailsItemBean(
                        R.string.if_connection.resIdToString(),
                        R.string.already_contacted.resIdToString(),
                        R.color.green_19BE6B
                    )
                )
                view.setIsContact(false)
            } else {
                list.add(
                    NewMassagistEnterDetailsItemBean(
                        R.string.if_connection.resIdToString(),
                        R.string.not_contacted.resIdToString(),
                        R.color.red
                    )
                )
                view.setIsContact(true)
            }
            view.setData(list)
        } else {
            view.getMultipleStatusView().showEmpty()
        }
    }

    /**
     * 已联系
     */
    fun updateNewMassagistEnterStatus() {
        // An id of "-1" is rejected with a data_error toast before any dialog or request.
        if ("-1" == view.getId()) {
            R.string.data_error.showToast()
            return
        }
        // The id is read again inside the confirm listener, so the request uses the view's id at
        // confirm time. On success the details reload through type 1000, then both refresh events
        // are sent. Failures show an error dialog.
        DialogUtils.showNormalDialog(
            context,
            tipsText = R.string.update_new_massagist_enter_status_tips.resIdToString(),
            confirmListener = {
                val param = mutableMapOf("id" to view.getId()).encrypt()
                model.updateNewMassagistEnterStatus(param, view).subscribeLoading(
                    activity,
                    onSuccess = {
                        //从新加载页面
                        getNewMassagistEnterDetailsInfo(1000)
                        //刷新新进技师列表
                        NewMassagistEnterRefreshEvent().sendMessageEvent()
                        //刷新新进技师首页数据
                        HomeRefreshEvent().sendMessageEvent()
                    },
                    onFailed = { _, errorMessage ->
                        DialogUtils.showErrorDialog(activity, errorMessage)
                    }
                )
            }
        )
    }
}
