/*
 * Loads the merchant profile into the mine screen and saves its one editable setting, whether
 * massagists may receive orders. Loading runs through the screen's MultipleStatusView, while
 * saving uses a loading subscriber and shows failures in an error dialog.
 */
package com.zenrinex.merchant.ui.mine.presenter

import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BasePresenter
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeLoading
import com.zenrinex.merchant.network.subscribe.subscribeMultipleStatusViewIntact
import com.zenrinex.merchant.ui.mine.bean.MineInfoBean
import com.zenrinex.merchant.ui.mine.fragment.MineFragment
import com.zenrinex.merchant.utils.DialogUtils

class MinePresenter : BasePresenter<MineFragment>() {
    fun getMineInfo() {
        model.getMineInfo(view)
            .subscribeMultipleStatusViewIntact(
                activity,
                view.getMultipleStatusView(),
                onSuccess = {
                    it?.let {
                        composeMineInfo(it)
                    }
                })
    }

    private fun composeMineInfo(bean: MineInfoBean) {
        // Every field passes through formatNullString before it reaches its setter.
        view.setMerchantName(bean.supplier_name.formatNullString())
        view.setContactPerson(bean.contacts_name.formatNullString())
        view.setContactPersonPhone(bean.contacts_phone.formatNullString())
        view.setStandbyPhone(bean.backup_phone.formatNullString())
        view.setMassagistOrderType(bean.authorization_receive_order.formatNullString())
        view.setAddress(bean.address.formatNullString())
        view.setMerchantIntro(bean.intro.formatNullString())
    }

    fun submitMineInfo() {
        // Any checked button other than rb_allow_order, including none at all, sends "0". The same
        // string goes to submitSucceed, so the view reflects exactly what was sent.
        val type = if (R.id.rb_allow_order == view.getMassagistOrderRadioGroup().checkedRadioButtonId) "1" else "0"
        val map = mutableMapOf<String,String>()
        map["authorization_receive_order"] = type
        model.submitMineInfo(map.encrypt(), view)
            .subscribeLoading(
                activity,
            onSuccess = {
                view.submitSucceed(type)
            },
            onFailed = { code: Int, msg: String ->
                DialogUtils.showErrorDialog(activity, msg)
            })
    }
}
