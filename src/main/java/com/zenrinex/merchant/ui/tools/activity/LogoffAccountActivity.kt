/*
 * Asks the user to confirm closing the account, then shows a loading dialog for two seconds before
 * dismissing it, setting the cached isD flag, showing a success toast and logging out through
 * GlobalUtils. The view and data hooks are empty, so all work starts from the button listener.
 */
package com.zenrinex.merchant.ui.tools.activity

import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseActivity
import com.zenrinex.merchant.databinding.ActivityLogoffAccountBinding
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.utils.DialogUtils
import com.zenrinex.merchant.utils.GlobalUtils
import com.zenrinex.merchant.utils.KVCacheUtils
import com.zenrinex.merchant.utils.TimeUtils

class LogoffAccountActivity : BaseActivity<ActivityLogoffAccountBinding>() {

    /**
     * Created on first use only; the safe calls below skip show and dismiss when this is null.
     */
    private val loadingDialog by lazy { DialogUtils.loadingDialog(context) }

    override fun getViewBinding(): ActivityLogoffAccountBinding =
        ActivityLogoffAccountBinding.inflate(layoutInflater)

    override fun initView() {

    }

    override fun initData() {

    }

    override fun addListener() {
        binding.bntLogoffAccount.setOnClickListener {
            DialogUtils.showNormalDialog(
                context,
                resIdToString(R.string.logoff_account_tips),
                confirmListener = {
                    loadingDialog?.show()
                    // Close the loading dialog after a short pause, then log out
                    TimeUtils.delay(this@LogoffAccountActivity, 2000L) {
                        loadingDialog?.dismiss()
                        // The flag is written before logout runs, so it is already stored when
                        // GlobalUtils.logout leaves this screen.
                        KVCacheUtils.isD = true
                        R.string.logoff_account_succeed.showToast()
                        GlobalUtils.logout(activity)
                    }
                },
            )
        }
    }

    override fun setTitle(): Int = R.string.logoff_account
}
