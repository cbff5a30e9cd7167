/*
 * Tests the screen for adding a withdraw account against a fresh backend. The types named in
 * id_list are listed but cannot be chosen. Each click on add or on get-code runs its checks in a
 * fixed order and toasts the first one that fails. A valid account also needs a verification code
 * that was requested first. A company Alipay account is saved and then offered on the withdraw
 * screen. A wrong code is refused by the backend. A WeChat account needs WeChat to be installed
 * and is saved with the code that WeChat's authorisation answer carries.
 */
package com.zenrinex.merchant.ui.tools

import android.app.Activity
import android.content.pm.PackageInfo
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.dialog
import com.zenrinex.merchant.dialogText
import com.zenrinex.merchant.dialogTip
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.lastToast
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.requestCode
import com.zenrinex.merchant.row
import com.zenrinex.merchant.string
import com.zenrinex.merchant.tapDialog
import com.zenrinex.merchant.ui.home.activity.MerchantWithdrawActivity
import com.zenrinex.merchant.ui.tools.activity.AddWithdrawAccountActivity
import com.zenrinex.merchant.ui.tools.adapter.AddWithdrawAccountAdapter
import com.zenrinex.merchant.visibleText
import com.zenrinex.merchant.wxapi.WXEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddWithdrawAccountActivityTest {
    private val backend = Backend.fresh()
    /**
     * This is lazy, so login and launch happen on first use inside a test, after the fresh backend
     * exists. The third test never touches it and launches its own screen without an id_list.
     */
    private val activity by lazy { Backend.login().let { launch(AddWithdrawAccountActivity::class.java, "id_list" to "[\"3\",\"4\"]").get() } }
    private val types by lazy { activity.binding.rvProceedsAccountType }
    /**
     * This is a getter, so each read sees the backend's current account list. The wrong-code test
     * shows that the list starts with two accounts.
     */
    private val accounts get() = backend.state().getAsJsonObject("home_withdraw").getAsJsonArray("account_lists")

    /** Type rows: 0 legal-person WeChat (3), 1 legal-person Alipay (4), 2 company Alipay (2). */
    private fun chooseType(row: Int) = row(types, row).performClick()

    /**
     * Reads the dialog's tip and then dismisses the dialog, so the next step starts with no dialog
     * open.
     */
    private fun tip(): String? = dialogTip().also { tapDialog() }

    @Test
    fun `a company Alipay account is added with a requested code and the caller gets RESULT_OK`() {
        val adapter = types.adapter as AddWithdrawAccountAdapter
        // Rows 0 and 1 are types 3 and 4, which id_list names, and they cannot be chosen; only row
        // 2 can.
        assertEquals(listOf(false, false, true), adapter.data.map { it.canSelected })
        chooseType(0)
        // Choosing a row that cannot be selected leaves the account form hidden.
        assertFalse(activity.binding.clProceedsAccountContent.isShown)
        chooseType(2)
        assertTrue(activity.binding.llCompanyAlipay.isShown)
        assertFalse(activity.binding.llLegalPersonAlipay.isShown)
        activity.binding.etCompanyAlipayName.setText("北京悦享健康科技有限公司")
        activity.binding.etCompanyAlipayAccount.setText("pay@yuexiang.example")
        // The third argument is the code the backend will accept next. The wrong-code test passes
        // a different value and is refused.
        requestCode(activity, activity.binding.tvGetVerificationCode, "135790")
        assertEquals(string(R.string.standby_phone_tips_3), lastToast())
        // After a successful request, the get-code button's text counts down and ends in the
        // regain suffix.
        idleUntil { activity.binding.tvGetVerificationCode.text.endsWith(string(R.string.second_regain)) }
        activity.binding.etVerificationCode.setText("135790")
        activity.binding.btnAdd.performClick()
        idleUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // single fails unless exactly one type 2 account exists, so this also checks that the
        // account was not added twice.
        val added = accounts.map { it.asJsonObject }.single { it.get("account_type").asString == "2" }
        assertEquals("北京悦享健康科技有限公司" to "pay@yuexiang.example", added.get("account_name").asString to added.get("account_no").asString)
        // the withdraw screen offers it under the name of its type
        val withdraw = launch(MerchantWithdrawActivity::class.java).get()
        idleUntil { visibleText(withdraw.binding.rgProceedsAccountType).contains("公司支付宝(pay@yuexiang.example)") }
    }

    @Test
    fun `the checks run in order and a wrong code is refused by the backend`() {
        // Each click stops at the first missing input, in this order: type, name, account, code,
        // then a code that was never requested.
        activity.binding.btnAdd.performClick()
        assertEquals(string(R.string.proceeds_account_type_tips), lastToast())
        chooseType(2)
        // The get-code button runs the same checks, so without a name it toasts the name tip.
        activity.binding.tvGetVerificationCode.performClick()
        assertEquals(string(R.string.company_alipay_name_tips), lastToast())
        activity.binding.etCompanyAlipayName.setText("北京悦享健康科技有限公司")
        activity.binding.btnAdd.performClick()
        assertEquals(string(R.string.company_alipay_account_tips), lastToast())
        activity.binding.etCompanyAlipayAccount.setText("pay@yuexiang.example")
        activity.binding.btnAdd.performClick()
        assertEquals(string(R.string.verification_code_tips), lastToast())
        activity.binding.etVerificationCode.setText("135790")
        activity.binding.btnAdd.performClick()
        assertEquals(string(R.string.verification_code_send_tips), lastToast())
        requestCode(activity, activity.binding.tvGetVerificationCode, "246802")
        activity.binding.btnAdd.performClick()
        // The loading dialog has no tip, so waiting for a non-null tip skips past it to the error
        // dialog.
        idleUntil { dialogTip() != null } // the loading dialog shows first
        assertEquals("验证码错误", tip())
        // The list still holds only the two starting accounts, because the refused code added
        // nothing.
        assertEquals(2, accounts.size())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun `a WeChat account needs WeChat, is authorised through it and added with the authorisation code`() {
        Backend.login()
        // This screen is launched without id_list, so the WeChat row can be chosen and first shows
        // its tip dialog.
        val another = launch(AddWithdrawAccountActivity::class.java).get()
        row(another.binding.rvProceedsAccountType, 0).performClick()
        assertTrue(dialogText().contains(string(R.string.legal_person_wechat_tips_1)))
        tapDialog()
        another.binding.etLegalPersonWechatRealName.setText("张伟")
        requestCode(another, another.binding.tvGetVerificationCode, "112233")
        another.binding.etVerificationCode.setText("112233")
        another.binding.btnAdd.performClick()
        // With no WeChat package on the device, the submit stops at this dialog.
        assertEquals(string(R.string.wechat_uninstalled_tips), tip())

        // Registering the WeChat package name makes the package manager report WeChat as
        // installed.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        another.binding.btnAdd.performClick()
        // No dialog appears this time, because the submit goes on to WeChat for authorisation.
        assertNull(dialog())
        val entry = launch(WXEntryActivity::class.java).get()
        // A cancelled authorisation only toasts a failure and adds no account.
        entry.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        assertEquals(string(R.string.authorize_failure), lastToast())
        entry.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "wx-auth-code-1" })
        idleUntil { another.isFinishing }
        val added = accounts.map { it.asJsonObject }.last()
        // Type 3 is the legal-person WeChat type, and the account number stored is the
        // authorisation code from the successful answer.
        assertEquals(listOf("3", "张伟", "wx-auth-code-1"), listOf("account_type", "account_name", "account_no").map { added.get(it).asString })
    }
}
