/*
 * Shows the account balance and a list of explanation tips, both delivered by
 * AccountBalancePresenter through setBalance and setAccountBalanceTips. The presenter is made in
 * getPresenter with this activity bound as its view. A load is requested on first data init, on
 * retry from the status view, and after a PaySucceedEvent. The top-up, withdraw and
 * withdraw-account entries each open another screen.
 */
package com.zenrinex.merchant.ui.tools.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseMvpActivity
import com.zenrinex.merchant.databinding.ActivityAccountBalanceBinding
import com.zenrinex.merchant.event.MessageEvent
import com.zenrinex.merchant.event.PaySucceedEvent
import com.zenrinex.merchant.extension.setOnClickListener
import com.zenrinex.merchant.ui.home.activity.MerchantWithdrawActivity
import com.zenrinex.merchant.ui.tools.adapter.ImportantExplanationAdapter
import com.zenrinex.merchant.ui.tools.presenter.AccountBalancePresenter
import com.zenrinex.merchant.ui.tools.view.AccountBalanceView
import com.zenrinex.merchant.widget.MultipleStatusView
import com.zenrinex.merchant.widget.decoration.NormalLinearDecoration

/**
 * @Desc: 账户余额
 */
class AccountBalanceActivity :
    BaseMvpActivity<AccountBalancePresenter, ActivityAccountBalanceBinding>(),
    AccountBalanceView {
    private val tipsAdapter by lazy { ImportantExplanationAdapter() }

    override fun setTitle(): Int = R.string.account_balance

    override fun getViewBinding(): ActivityAccountBalanceBinding {
        return ActivityAccountBalanceBinding.inflate(layoutInflater)
    }

    /**
     * Binds this activity as the presenter's view before handing the presenter to the base class.
     */
    override fun getPresenter(): AccountBalancePresenter {
        val presenter = AccountBalancePresenter()
        presenter.setView(this)
        return presenter
    }

    override fun initView() {
        binding.rvAccountBalanceTips.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_6,R.color.white,false))
            adapter = tipsAdapter
        }
    }

    override fun initData() {
        activityPresenter.getAccountBalanceData(2000)
    }

    override fun addListener() {
        binding.multipleStatusView.setOnRetryClickListener {
            activityPresenter.getAccountBalanceData(2000)
        }
        // The three views are spread into the vararg and share this activity as listener, so their
        // clicks arrive in onViewClick keyed by view id.
        setOnClickListener(
            *arrayOf(binding.tvTopUp, binding.llWithdraw, binding.llWithdrawAccount),
            listener = this
        )
    }

    override fun onViewClick(viewId: Int?) {
        // Any id other than these three falls through with no action.
        when (viewId) {
            R.id.tv_top_up -> startToActivity(GuaranteeMoneyActivity::class.java)
            R.id.ll_withdraw -> startToActivity(MerchantWithdrawActivity::class.java)
            R.id.ll_withdraw_account -> startToActivity(WithdrawAccountActivity::class.java)
        }
    }

    override fun getMultipleStatusView(): MultipleStatusView = binding.multipleStatusView

    override fun setBalance(balance: String) {
        binding.tvAccountBalance.text = balance
    }

    override fun setAccountBalanceTips(list: List<String>?) {
        tipsAdapter.setList(list)
    }

    override fun onMessageEvent(messageEvent: MessageEvent) {
        // Refreshes the balance after a payment, passing 1000 instead of the 2000 used on first
        // load and retry; every other event is ignored.
        when(messageEvent){
            is PaySucceedEvent ->{
                activityPresenter.getAccountBalanceData(1000)
            }
            else -> {}
        }
    }
}
