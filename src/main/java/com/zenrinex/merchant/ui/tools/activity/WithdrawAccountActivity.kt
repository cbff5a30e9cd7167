/*
 * Lists the merchant's withdrawal accounts and lets the user add, edit or delete them. The add and
 * edit screens are both opened through one result launcher, and when either returns RESULT_OK the
 * list is fetched again. The presenter delivers the list to setWithdrawAccountData. That method
 * hides the add row when the list holds three accounts and records each account type, which is
 * sent as JSON under "id_list" when the add screen is opened.
 */
package com.zenrinex.merchant.ui.tools.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseMvpActivity
import com.zenrinex.merchant.databinding.ActivityWithdrawAccountBinding
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.gone
import com.zenrinex.merchant.extension.visible
import com.zenrinex.merchant.ui.tools.adapter.WithdrawAccountAdapter
import com.zenrinex.merchant.ui.tools.bean.WithdrawAccountBean
import com.zenrinex.merchant.ui.tools.presenter.WithdrawAccountPresenter
import com.zenrinex.merchant.ui.tools.view.WithdrawAccountView
import com.zenrinex.merchant.utils.JsonUtils
import com.zenrinex.merchant.widget.MultipleStatusView
import com.zenrinex.merchant.widget.decoration.NormalLinearDecoration

/**
 * @description 提款账户
 */
class WithdrawAccountActivity : BaseMvpActivity<WithdrawAccountPresenter, ActivityWithdrawAccountBinding>(),
    WithdrawAccountView, OnItemChildClickListener {

    private val withdrawAccountAdapter by lazy { WithdrawAccountAdapter() }
    /**
     * Holds the account types of the accounts shown right now and is rebuilt on each data update,
     * so the add screen receives the current types.
     */
    private val accountTypeList = mutableListOf<String>()

    /**
     * This is a field initializer so that the launcher is registered before the activity starts.
     * The add and edit screens share it.
     */
    private val addWithdrawAccountActivityForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (Activity.RESULT_OK == it.resultCode) {
            activityPresenter.getProceedsAccountInfo(1000)
        }
    }

    override fun getViewBinding() = ActivityWithdrawAccountBinding.inflate(layoutInflater)

    override fun getPresenter() = WithdrawAccountPresenter().also { it.setView(this) }

    override fun initView() {
        binding.rvProceedsAccount.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_12))
            adapter = withdrawAccountAdapter
        }
    }

    override fun setTitle() = R.string.withdraw_account

    override fun initData() {
        activityPresenter.getProceedsAccountInfo(2000)
    }

    override fun addListener() {
        binding.multipleStatusView.setOnRetryClickListener {
            activityPresenter.getProceedsAccountInfo(2000)
        }
        binding.llAddWithdrawAccount.setOnClickListener(this)
        withdrawAccountAdapter.setOnItemChildClickListener(this)
    }

    /**
     * Receives clicks from the add row, because the activity is set as that row's click listener.
     */
    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.ll_add_withdraw_account -> startToActivityForResult(
                AddWithdrawAccountActivity::class.java, addWithdrawAccountActivityForResult, Bundle().apply {
                    putString("id_list", JsonUtils.objToJson(accountTypeList))
                })
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val dataBean = withdrawAccountAdapter.data[position]
        when (view.id) {
            // A null account id is passed through formatNullString before deletion.
            R.id.iv_delete -> activityPresenter.deleteProceedsAccount(dataBean.account_id.formatNullString())

            R.id.iv_edit -> startToActivityForResult(
                EditWithdrawAccountActivity::class.java, addWithdrawAccountActivityForResult, Bundle().apply {
                    // Unlike the delete branch, the raw account_id is passed here without
                    // formatNullString.
                    putString("id", dataBean.account_id)
                })
        }
    }

    override val multipleStatusView: MultipleStatusView get() = binding.multipleStatusView

    override fun setWithdrawAccountData(list: List<WithdrawAccountBean.ListBean>) {
        // Exactly three accounts hide the add row; for example, two accounts keep it visible and
        // three hide it.
        if (list.size == 3) {
            binding.llAddWithdrawAccount.gone()
        } else {
            binding.llAddWithdrawAccount.visible()
        }
        withdrawAccountAdapter.setList(list)

        // The old types are cleared before refilling; for example, two accounts typed A and B
        // leave the list as [A, B].
        if (accountTypeList.isNotEmpty()) accountTypeList.clear()
        list.forEach {
            accountTypeList.add(it.account_type.formatNullString())
        }
    }
}
