/*
 * Shows five fixed account entries in a vertical list, where tapping an entry opens its screen,
 * and fills the first entry's balance from a network request. initData builds the list and then
 * asks for the balance. The response callback writes into item 0 of the adapter, so the balance
 * entry has to stay first. When a PaySucceedEvent arrives through onMessageEvent, the same request
 * runs again so the shown balance is refreshed.
 */
package com.zenrinex.merchant.ui.tools.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseActivity
import com.zenrinex.merchant.databinding.ActivityAccountCentralBinding
import com.zenrinex.merchant.event.MessageEvent
import com.zenrinex.merchant.event.PaySucceedEvent
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.network.model.AppModel
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeDefault
import com.zenrinex.merchant.ui.tools.adapter.AccountCentralAdapter
import com.zenrinex.merchant.ui.tools.bean.AccountCentralItemBean

class AccountCentralActivity : BaseActivity<ActivityAccountCentralBinding>(), OnItemClickListener {
    /**
     * A single adapter is created lazily on first use and shared by initView, initData, the click
     * handler and the balance callback.
     */
    private val accountCentralAdapter by lazy { AccountCentralAdapter() }


    override fun getViewBinding(): ActivityAccountCentralBinding =
        ActivityAccountCentralBinding.inflate(layoutInflater)

    override fun initView() {
        binding.rvAccountCentral.run {
            layoutManager = LinearLayoutManager(context)
            adapter = accountCentralAdapter
        }
    }

    override fun initData() {
        // The order of this list matters: getAccountBalanceData writes into data[0], so the
        // account balance entry must stay at index 0.
        accountCentralAdapter.setList(
            mutableListOf(
                AccountCentralItemBean(
                    R.mipmap.ic_ac_account_balance,
                    resIdToString(R.string.account_balance),
                    activity = AccountBalanceActivity::class.java
                ),
                AccountCentralItemBean(
                    R.mipmap.ic_ac_income_details,
                    resIdToString(R.string.income_details),
                    activity = IncomeDetailActivity::class.java
                ),
                AccountCentralItemBean(
                    R.mipmap.ic_ac_disbursement_detils,
                    resIdToString(R.string.disbursement_details),
                    activity = DisbursementDetailActivity::class.java
                ),
                AccountCentralItemBean(
                    R.mipmap.ic_ac_order_entry_record,
                    resIdToString(R.string.order_entry_record),
                    activity = OrderRecordedActivity::class.java
                ),
                AccountCentralItemBean(
                    R.mipmap.ic_ac_annual_fee,
                    resIdToString(R.string.annual_fee),
                    activity = AnnualFeeActivity::class.java
                )
            )
        )
        // This request is made after setList, so data[0] already exists when the response arrives.
        getAccountBalanceData()
    }

    override fun addListener() {
        accountCentralAdapter.setOnItemClickListener(this)
    }

    /**
     * An item whose activity is null does nothing when tapped; every entry built in initData sets
     * one.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        accountCentralAdapter.data[position]
            .activity?.let { startToActivity(it) }
    }

    private fun getAccountBalanceData() {
        // The single parameter, show_notice set to "0", goes through the encrypt extension before
        // it is sent.
        AppModel().getAccountBalanceData(mutableMapOf("show_notice" to "0").encrypt(), this)
            .subscribeDefault(activity, {
                // If the response or its supplierInfo is null, nothing changes and the row keeps
                // the balance it already shows.
                it?.supplierInfo?.let { supplierInfo ->
                    accountCentralAdapter.data[0].run {
                        // The balance string is the fixed escaped character followed by the
                        // formatted supplier balance.
                        balance = "\uFFE5${supplierInfo.balance.formatNullString()}"
                        // Only row 0 is redrawn, not the whole list.
                        accountCentralAdapter.notifyItemChanged(0)
                    }
                }
            })
    }

    override fun onMessageEvent(messageEvent: MessageEvent) {
        when (messageEvent) {
            is PaySucceedEvent -> {
                // The balance is fetched again after a payment so the first row reflects it.
                getAccountBalanceData()
            }
        }
    }

    override fun setTitle(): Int = R.string.account_central
}
