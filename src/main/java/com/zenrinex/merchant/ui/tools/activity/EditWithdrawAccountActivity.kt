/*
 * Lets the user edit an existing withdrawal account, with the screen acting as the view for
 * EditWithdrawAccountPresenter. initData reads the account id from the launch bundle and asks the
 * presenter to load it, and setWithdrawAccountInfo then stores the account type and shows only the
 * matching input section. Tapping the code button checks the fields for that type and opens
 * SafetyVerificationActivity, and a successful result sets getCode and starts a 60-second
 * countdown. The presenter reads the form back through the getter overrides and can request WeChat
 * authorization, whose reply arrives in onMessageEvent and goes back to the presenter.
 */
package com.zenrinex.merchant.ui.tools.activity

import android.app.Activity
import android.os.CountDownTimer
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseMvpActivity
import com.zenrinex.merchant.databinding.ActivityEditWithdrawAccountBinding
import com.zenrinex.merchant.event.MessageEvent
import com.zenrinex.merchant.event.WeiXinResultEvent
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.extension.setOnClickListener
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.extension.gone
import com.zenrinex.merchant.extension.visible
import com.zenrinex.merchant.ui.login.activity.SafetyVerificationActivity
import com.zenrinex.merchant.ui.tools.bean.WithdrawAccountInfoBean
import com.zenrinex.merchant.ui.tools.presenter.EditWithdrawAccountPresenter
import com.zenrinex.merchant.ui.tools.view.EditWithdrawAccountView
import com.zenrinex.merchant.utils.DialogUtils
import com.zenrinex.merchant.widget.MultipleStatusView

/**
 * 修改提现账户
 */
class EditWithdrawAccountActivity :
    BaseMvpActivity<EditWithdrawAccountPresenter, ActivityEditWithdrawAccountBinding>(),
    EditWithdrawAccountView {
    // 提现账户ID
    private var withdrawAccountId: String = ""
    // 验证码倒计时
    private var timeCount: TimeCount? = null
    // 是否点击获取验证码
    private var getCode = false
    // 微信配置
    private val wxApi: IWXAPI by lazy {
        // Created lazily, so the WeChat API object is built only when getWeChatAuthorize first
        // touches it; the third argument turns off the SDK's signature check.
        WXAPIFactory.createWXAPI(
            this,
            "YOUR_WECHAT_APP_ID",
            false
        )
    }
    /**
     * Stays empty until setWithdrawAccountInfo fills it, and while it is empty the type checks in
     * onViewClick match no branch and verification opens straight away.
     */
    private var withdrawAccountType = ""
    /**
     * Registered as a field initializer because the activity result API needs registration before
     * the activity is started.
     */
    private val safetyVerificationActivityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // 验证成功
            if (Activity.RESULT_OK == it.resultCode) {
                // Verification only counts on RESULT_OK; other results leave getCode and the timer
                // untouched.
                R.string.standby_phone_tips_3.showToast(Toast.LENGTH_LONG)
                getCode = true
                // timeCount is null when initData found no usable id, so the safe call then starts
                // nothing.
                timeCount?.start()
            }
        }

    override fun getViewBinding(): ActivityEditWithdrawAccountBinding =
        ActivityEditWithdrawAccountBinding.inflate(layoutInflater)

    /**
     * The presenter is handed this activity as its view so it can call the getters and
     * setWithdrawAccountInfo below.
     */
    override fun getPresenter(): EditWithdrawAccountPresenter = EditWithdrawAccountPresenter().apply {
        setView(this@EditWithdrawAccountActivity)
    }

    override fun initView() {}

    override fun setTitle(): Int = R.string.edit_withdraw_account

    /**
     * A missing bundle and a blank id both end in the same error dialog, and no load is started in
     * either case.
     */
    override fun initData() {
        // 是否存在参数
        intent.getBundleExtra("data")?.let {
            withdrawAccountId = it.getString("id", "")
            if (withdrawAccountId.isNotBlank()) {
                // The presenter reads the id back through getWithdrawAccountId, so
                // withdrawAccountId must be set before this call.
                activityPresenter.getWithdrawAccountInfo()
                // 计时器
                timeCount = TimeCount(60000, 1000)
            } else {
                showErrorTipsDialog()
            }
        } ?: run {
            showErrorTipsDialog()
        }
    }

    override fun addListener() {
        // Retry reloads the same account id set in initData.
        binding.multipleStatusView.setOnRetryClickListener { activityPresenter.getWithdrawAccountInfo() }
        setOnClickListener(
            binding.tvGetVerificationCode,
            binding.btnModification,
            listener = this
        )
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            // 获取验证码
            R.id.tv_get_verification_code -> {
                // All five fields are read whatever the type, but only those of the current type
                // are checked below.
                val legalPersonWechatRealNameString = getLegalPersonWechatRealNameText()
                val legalPersonAlipayNameString = getLegalPersonAlipayNameText()
                val legalPersonAlipayAccountString = getLegalPersonAlipayAccountText()
                val companyAlipayNameString = getCompanyAlipayNameText()
                val companyAlipayAccountString = getCompanyAlipayAccountText()
                // 判断input是否为空
                when (withdrawAccountType) {
                    "2" -> {
                        if (companyAlipayNameString.isEmpty()) {
                            R.string.company_alipay_name_tips.showToast()
                            return
                        } else if (companyAlipayAccountString.isEmpty()) {
                            R.string.company_alipay_account_tips.showToast()
                            return
                        }
                    }
                    "3" -> {
                        if (legalPersonWechatRealNameString.isEmpty()) {
                            R.string.legal_person_wechat_tips.showToast()
                            return
                        }
                    }
                    "4" -> {
                        if (legalPersonAlipayNameString.isEmpty()) {
                            R.string.legal_person_alipay_name_tips.showToast()
                            return
                        } else if (legalPersonAlipayAccountString.isEmpty()) {
                            R.string.legal_person_alipay_account_tips.showToast()
                            return
                        }
                    }
                }
                // Reached only when the checks for the current type pass; each failed check shows
                // its toast and returns early.
                startToActivityForResult(
                    SafetyVerificationActivity::class.java,
                    safetyVerificationActivityForResult
                )
            }
            // 修改
            R.id.btn_modification -> {
                // The presenter gathers the form through the text getters and isGetCode.
                activityPresenter.modificationWithdrawAccountInfo()
            }
        }
    }

    override fun getMultipleStatusView(): MultipleStatusView = binding.multipleStatusView

    override fun getWithdrawAccountId(): String = withdrawAccountId

    override fun getWithdrawAccountType(): String = withdrawAccountType

    /**
     * A null accountInfo leaves everything as it was, so the type stays empty; a type other than
     * 2, 3 or 4 is stored, but no section is shown or hidden.
     */
    override fun setWithdrawAccountInfo(bean: WithdrawAccountInfoBean) {
        bean.accountInfo?.let {
            // The type is stored before the layout switch, so validation and
            // getWithdrawAccountType use the same value.
            withdrawAccountType = it.account_type.formatNullString()
            when (it.account_type.formatNullString()) {
                //支付宝对公支付宝,需要传对公支付宝账号、姓名
                "2" -> {
                    binding.llLegalPersonWechat.gone()
                    binding.llLegalPersonAlipay.gone()
                    binding.llCompanyAlipay.visible()

                    binding.etCompanyAlipayName.setText(it.account_name.formatNullString())
                    binding.etCompanyAlipayAccount.setText(it.account_no.formatNullString())
                }
                //微信对私，需要传姓名
                "3" -> {
                    binding.llLegalPersonWechat.visible()
                    binding.llLegalPersonAlipay.gone()
                    binding.llCompanyAlipay.gone()

                    //弹框提示
                    DialogUtils.showReminderDialog(
                        context,
                        R.string.legal_person_wechat_tips_1.resIdToString()
                    )
                    binding.etLegalPersonWechatRealName.setText(it.account_name.formatNullString())
                }
                //支付宝对私对私支付宝，需要传对私支付宝用户姓名和账号
                "4" -> {
                    binding.llLegalPersonWechat.gone()
                    binding.llLegalPersonAlipay.visible()
                    binding.llCompanyAlipay.gone()

                    binding.etLegalPersonAlipayName.setText(it.account_name.formatNullString())
                    binding.etLegalPersonAlipayAccount.setText(it.account_no.formatNullString())
                }
            }
        }
    }

    /**
     * The field getters trim their input, so text made only of spaces counts as empty in the
     * checks in onViewClick.
     */
    override fun getLegalPersonWechatRealNameText(): String = binding.etLegalPersonWechatRealName.text.toString().trim()

    override fun getLegalPersonAlipayNameText(): String = binding.etLegalPersonAlipayName.text.toString().trim()

    override fun getLegalPersonAlipayAccountText(): String = binding.etLegalPersonAlipayAccount.text.toString().trim()

    override fun getCompanyAlipayNameText(): String = binding.etCompanyAlipayName.text.toString().trim()

    override fun getCompanyAlipayAccountText(): String = binding.etCompanyAlipayAccount.text.toString().trim()

    /**
     * Becomes true only after a successful verification and is never reset in this class.
     */
    override fun isGetCode(): Boolean = getCode

    override fun getVerificationCodeText(): String = binding.etVerificationCode.text.toString().trim()

    /**
     * Sends a WeChat auth request with the user-info scope; the reply comes back later as a
     * WeiXinResultEvent handled in onMessageEvent.
     */
    override fun getWeChatAuthorize() {
        // 发送授权请求
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_demo_test"
        wxApi.sendReq(req)
    }

    /**
     * Code 0 is treated as success, and baseResp is cast to SendAuth.Resp so its auth code can go
     * to the presenter; 2 and 3 show a generic failure toast, and any other code shows the SDK's
     * error string.
     */
    override fun onMessageEvent(messageEvent: MessageEvent) {
        when (messageEvent) {
            is WeiXinResultEvent -> {
                when (messageEvent.code) {
                    0 -> {
                        // 修改收款账户
                        val code = (messageEvent.baseResp as SendAuth.Resp).code
                        activityPresenter.modificationProceedsAccount(code)
                    }
                    2, 3 -> {
                        R.string.authorize_failure.showToast()
                    }
                    else -> {
                        messageEvent.baseResp.errStr.showToast()
                    }
                }
            }
        }
    }

    //定义一个倒计时的内部类
    private inner class TimeCount(
        millisInFuture: Long,
        countDownInterval: Long
    ) : CountDownTimer(
        millisInFuture, countDownInterval
    ) {     //参数依次为总时长,和计时的时间间隔
        /**
         * Makes the button clickable again and changes its label, so the user can start a new
         * verification.
         */
        override fun onFinish() { //计时完毕时触发
            binding.tvGetVerificationCode.isClickable = true
            binding.tvGetVerificationCode.setText(R.string.click_regain)
        }

        override fun onTick(millisUntilFinished: Long) { //计时过程显示
            // Disabling clicks on every tick stops repeated code requests while the countdown
            // runs.
            binding.tvGetVerificationCode.isClickable = false
            // Whole seconds come from integer division, so 45300 ms left shows 45 followed by the
            // second_regain text.
            val showText = (millisUntilFinished / 1000).toString() + getString(R.string.second_regain)
            binding.tvGetVerificationCode.text = showText
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is cancelled so no further ticks write to the binding of a destroyed activity.
        timeCount?.cancel()
        timeCount = null
    }
}
