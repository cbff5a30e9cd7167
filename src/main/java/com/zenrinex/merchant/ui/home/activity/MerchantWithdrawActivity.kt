/*
 * Shows the merchant withdrawal screen as the view half of an MVP pair with
 * MerchantWithdrawPresenter. On start and on retry it asks the presenter to load withdrawal data,
 * and the set* methods put balances, amounts, the account list and the layout choice on screen.
 * The get* methods give the presenter the typed amount, the available amount, the withdraw type
 * and the account RadioGroup. Tapping the account row opens the add-account screen, and a
 * successful return reloads the data.
 */
package com.zenrinex.merchant.ui.home.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseMvpActivity
import com.zenrinex.merchant.databinding.ActivityMerchantWithdrawBinding
import com.zenrinex.merchant.extension.dimenResToFloat
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.gone
import com.zenrinex.merchant.extension.setOnClickListener
import com.zenrinex.merchant.extension.visible
import com.zenrinex.merchant.ui.home.bean.MerchantWithdrawBean
import com.zenrinex.merchant.ui.home.presenter.MerchantWithdrawPresenter
import com.zenrinex.merchant.ui.home.view.MerchantWithdrawView
import com.zenrinex.merchant.ui.tools.activity.AddWithdrawAccountActivity
import com.zenrinex.merchant.widget.MultipleStatusView

class MerchantWithdrawActivity : BaseMvpActivity<MerchantWithdrawPresenter, ActivityMerchantWithdrawBinding>(),
    MerchantWithdrawView {

    /**
     * 申请提现的类型
     * */
    override fun getWithdrawType(): String = "-1"

    /**
     * 添加收款账户回调
     * */
    private val addProceedsAccountActivityForResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // The launcher is registered as a field initializer so it exists before the activity
        // starts, as the Activity Result API requires. Only RESULT_OK reloads, so cancelling the
        // add-account screen leaves the data unchanged.
        if (it.resultCode == Activity.RESULT_OK) {
            activityPresenter.getMerchantWithdrawData(1000)
        }
    }

    override fun getViewBinding(): ActivityMerchantWithdrawBinding = ActivityMerchantWithdrawBinding.inflate(layoutInflater)

    /**
     * The presenter is bound to this view before it is returned, so it can call back into the set*
     * methods.
     */
    override fun getPresenter(): MerchantWithdrawPresenter = MerchantWithdrawPresenter().also { it.setView(this) }

    override fun getMultipleStatusView(): MultipleStatusView =
        binding.multipleStatusView

    override fun initView() {
    }

    override fun initData() {
        activityPresenter.getMerchantWithdrawData(2000)
    }

    override fun addListener() {
        binding.multipleStatusView.setOnRetryClickListener {
            activityPresenter.getMerchantWithdrawData(2000)
        }

        // Both views use this activity as their listener; onViewClick tells them apart by id.
        setOnClickListener(binding.bntSubmitApply, binding.clProceedsAccount, listener = this)
    }

    override fun setTitle(): Int = R.string.merchant_withdraw_deposit

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.bnt_submit_apply -> {
                activityPresenter.merchantWithdraw()
            }
            R.id.cl_proceeds_account -> {
                // The launcher registered above receives the result, so a newly added account
                // triggers a reload.
                startToActivityForResult(
                    AddWithdrawAccountActivity::class.java,
                    addProceedsAccountActivityForResult
                )
            }
        }
    }

    override fun setAccountBalance(balance: String) {
        binding.tvAccountBalance.text = balance
    }

    override fun setCanWithdrawMoney(money: String) {
        binding.tvCanWithdrawMoney.text = money
    }

    /**
     * Reads back the text last shown by setCanWithdrawMoney, trimmed; no separate number is
     * stored.
     */
    override fun getCanWithdrawMoney(): String = binding.tvCanWithdrawMoney.text.toString().trim()

    override fun setWithdrawOfMoney(money: String) {
        binding.tvWithdrawOfMoney.text = money
    }

    override fun setAlreadyWithdrawMoney(money: String) {
        binding.tvAlreadyWithdrawMoney.text = money
    }

    /**
     * Input is trimmed, so surrounding spaces are dropped, and an empty field gives an empty
     * string.
     */
    override fun getWithdrawMoney(): String =
        binding.etWithdrawMoney.text.toString().trim()

    @SuppressLint("SetTextI18n")
    override fun setWithdrawAccountType(list: MutableList<MerchantWithdrawBean.AccountBean>) {
        if (list.isEmpty()) {
            //没有账户提现信息
            binding.llGoAdd.visible()
            binding.rgProceedsAccountType.gone()
        } else {
            binding.llGoAdd.gone()
            binding.rgProceedsAccountType.visible()
            // 重新加载时先清空旧的账户按钮
            binding.rgProceedsAccountType.removeAllViews()
            var radioButton: RadioButton
            for (item in list) {
                radioButton = RadioButton(context).apply {
                    // The textSize setter takes sp, so the dimension is divided by scaledDensity
                    // to turn pixels back into sp: for example, 39 px at scaledDensity 3.0 gives
                    // 13.
                    textSize =
                        dimenResToFloat(R.dimen.sp_13) / resources.displayMetrics.scaledDensity
                    // A blank account number leaves only the type name; otherwise the number is
                    // appended in brackets, so type Bank with number 6222 shows Bank(6222).
                    text = if (item.account_no.isNullOrBlank()) {
                        formatNullString(item.account_type_name)
                    } else {
                        formatNullString(item.account_type_name) + "(" + formatNullString(item.account_no) + ")"
                    }
                    // The button id is taken from account_id so that the checked id leads back to
                    // the account. A null id becomes View.NO_ID (-1), the value RadioGroup reports
                    // when nothing is checked.
                    this.id = item.account_id?.toInt() ?: View.NO_ID
                    tag = formatNullString(item.account_id)
                }
                binding.rgProceedsAccountType.addView(radioButton)
            }
        }
    }

    override fun showWithdrawLayout(isCanWithdrawDeposit: Boolean) {
        /*是否可以申请提现*/
        if (isCanWithdrawDeposit) {
            // Exactly one of the two layouts is visible: the form when withdrawing is allowed, and
            // the review layout otherwise.
            binding.llWithdrawContents.visible()
            binding.llWithdrawReview.gone()
        } else {
            binding.llWithdrawContents.gone()
            binding.llWithdrawReview.visible()
        }
    }

    /**
     * Exposes the group whose button ids come from account ids, so its checked id identifies the
     * chosen account.
     */
    override fun getRadioGroup(): RadioGroup =
        binding.rgProceedsAccountType
}
