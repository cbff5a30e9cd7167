/*
 * Screen for adding a withdrawal account. initData marks account types whose ids arrive in the
 * intent as unselectable and fills the type list. onItemClick records the chosen type and shows
 * only that type's input section. The verification-code button checks that type's fields and opens
 * SafetyVerificationActivity; an OK result sets getCode and starts a 60-second countdown on the
 * button. The add button hands off to the presenter, which reads input through the view getters.
 * WeChat authorization is sent with wxApi, and its reply returns through onMessageEvent to the
 * presenter.
 */
package com.zenrinex.merchant.ui.tools.activity

import android.os.CountDownTimer
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.reflect.TypeToken
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseMvpActivity
import com.zenrinex.merchant.databinding.ActivityAddWithdrawAccountBinding
import com.zenrinex.merchant.event.MessageEvent
import com.zenrinex.merchant.event.WeiXinResultEvent
import com.zenrinex.merchant.extension.gone
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.extension.setOnClickListener
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.extension.visible
import com.zenrinex.merchant.ui.login.activity.SafetyVerificationActivity
import com.zenrinex.merchant.ui.tools.adapter.AddWithdrawAccountAdapter
import com.zenrinex.merchant.ui.tools.presenter.AddWithdrawAccountPresenter
import com.zenrinex.merchant.ui.tools.view.AddWithdrawAccountView
import com.zenrinex.merchant.utils.DialogUtils
import com.zenrinex.merchant.utils.GlobalUtils
import com.zenrinex.merchant.utils.JsonUtils

/**
 * 添加提现账户
 */
class AddWithdrawAccountActivity : BaseMvpActivity<AddWithdrawAccountPresenter, ActivityAddWithdrawAccountBinding>(),
    AddWithdrawAccountView,
    OnItemClickListener {
    /**
     * Becomes true only after SafetyVerificationActivity returns RESULT_OK, and is never reset
     * here; the presenter reads it through isGetCode.
     */
    private var getCode: Boolean = false
    /**
     * Ids of account types to disable; stays null when the intent has no "data" bundle, and then
     * every type stays selectable.
     */
    private var proceedsAccountIdList: List<String>? = null
    private val addWithdrawAccountAdapter: AddWithdrawAccountAdapter by lazy {
        AddWithdrawAccountAdapter()
    }
    /**
     * Id of the selected type; it stays empty until a selectable item is tapped, and an empty
     * value makes the code button show a tip.
     */
    private var proceedsAccountType: String = ""
    /**
     * Created in initData, so the safe calls cover use before that point and after onDestroy.
     */
    private var timeCount: TimeCount? = null

    /**
     * Built on first use, which is the first getWeChatAuthorize call.
     */
    private val wxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
    }

    override fun getViewBinding(): ActivityAddWithdrawAccountBinding {
        return ActivityAddWithdrawAccountBinding.inflate(layoutInflater)
    }

    override fun getPresenter(): AddWithdrawAccountPresenter {
        // Sets the presenter's view to this activity so the presenter can call the getters and
        // callbacks below.
        return AddWithdrawAccountPresenter().apply { view = this@AddWithdrawAccountActivity }
    }

    override fun initView() {
        binding.rvProceedsAccountType.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = addWithdrawAccountAdapter
        }
    }

    override fun initData() {
        intent.getBundleExtra("data")?.let {
            // If a "data" bundle is present, it must hold "id_list" as a JSON string array; !!
            // throws when the key is missing.
            val idList = it.getString("id_list")!!
            // An anonymous TypeToken subclass keeps the generic List<String> type at runtime for
            // Gson.
            val typeToken = object : TypeToken<List<String>>() {}
            proceedsAccountIdList = JsonUtils.gson.fromJson(idList, typeToken.type)
        }
        val proceedsAccountTypeList = GlobalUtils.getProceedsAccountType()
        // Nested match: e.g. ids ["2"] against types 2, 3 and 4 turn off canSelected on type 2
        // only.
        if (!proceedsAccountIdList.isNullOrEmpty()) {
            proceedsAccountIdList?.forEach { accountIdItem ->
                proceedsAccountTypeList.forEach { proceedsAccountItem ->
                    if (accountIdItem == proceedsAccountItem.id) {
                        proceedsAccountItem.canSelected = false
                    }
                }
            }
        }
        addWithdrawAccountAdapter.setList(proceedsAccountTypeList)
        // Sixty seconds with one tick per second; it is only started after a successful safety
        // verification.
        timeCount = TimeCount(60000L, 1000L)
    }

    override fun addListener() {
        // Both views route to onViewClick, identified by view id.
        setOnClickListener(binding.tvGetVerificationCode, binding.btnAdd, listener = this)
        addWithdrawAccountAdapter.setOnItemClickListener(this)
    }

    override fun onViewClick(viewId: Int?) {
        if (viewId == R.id.tv_get_verification_code) {
            val proceedsAccountType = getWithdrawAccountType()
            val legalPersonWechatRealName = getLegalPersonWechatRealNameText()
            val legalPersonAlipayName = getLegalPersonAlipayNameText()
            val legalPersonAlipayAccount = getLegalPersonAlipayAccountText()
            val companyAlipayName = getCompanyAlipayNameText()
            val companyAlipayAccount = getCompanyAlipayAccountText()
            // The "2", "3" and "4" branches check that type's fields in order and stop at the
            // first empty one. Any other type id opens verification with no field check.
            if (proceedsAccountType.isEmpty()) {
                showToast(R.string.proceeds_account_type_tips)
            } else {
                when (proceedsAccountType) {
                    "2" -> {
                        if (companyAlipayName.isEmpty()) {
                            showToast(R.string.company_alipay_name_tips)
                        } else if (companyAlipayAccount.isEmpty()) {
                            showToast(R.string.company_alipay_account_tips)
                        } else {
                            startToActivityForResult(SafetyVerificationActivity::class.java,
                                safetyVerificationActivityForResult)
                        }
                    }
                    "3" -> {
                        if (legalPersonWechatRealName.isEmpty()) {
                            showToast(R.string.legal_person_wechat_tips)
                        } else {
                            startToActivityForResult(SafetyVerificationActivity::class.java,
                                safetyVerificationActivityForResult)
                        }
                    }
                    "4" -> {
                        if (legalPersonAlipayName.isEmpty()) {
                            showToast(R.string.legal_person_alipay_name_tips)
                        } else if (legalPersonAlipayAccount.isEmpty()) {
                            showToast(R.string.legal_person_alipay_account_tips)
                        } else {
                            startToActivityForResult(SafetyVerificationActivity::class.java,
                                safetyVerificationActivityForResult)
                        }
                    }
                    else -> {
                        startToActivityForResult(SafetyVerificationActivity::class.java,
                            safetyVerificationActivityForResult)
                    }
                }
            }
        } else if (viewId == R.id.btn_add) {
            // Field checks for adding are left to the presenter, which reads them through the
            // getters below.
            activityPresenter.addWithdrawAccount()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val proceedsAccountTypeList = addWithdrawAccountAdapter.data
        val item = proceedsAccountTypeList[position]
        // Tapping a disabled or already selected item does nothing, so re-tapping gives no rebuild
        // and no repeat reminder dialog.
        if (item.canSelected && !item.selected) {
            proceedsAccountType = item.id
            binding.clProceedsAccountContent.visible()
            // Makes the tapped row the only selected one; e.g. tapping position 1 of 3 sets index
            // 1 true and indexes 0 and 2 false, refreshing each row.
            proceedsAccountTypeList.forEachIndexed { index, itemBean ->
                itemBean.selected = index == position
                addWithdrawAccountAdapter.notifyItemChanged(index)
            }
            // Any id other than 2, 3 or 4 leaves the three sections as they were.
            when (item.id) {
                "2" -> {
                    binding.llLegalPersonWechat.gone()
                    binding.llLegalPersonAlipay.gone()
                    binding.llCompanyAlipay.visible()
                }
                "3" -> {
                    binding.llLegalPersonWechat.visible()
                    binding.llLegalPersonAlipay.gone()
                    binding.llCompanyAlipay.gone()
                    // The reminder shows each time type 3 becomes the selection.
                    DialogUtils.showReminderDialog(context, resIdToString(R.string.legal_person_wechat_tips_1))
                }
                "4" -> {
                    binding.llLegalPersonWechat.gone()
                    binding.llLegalPersonAlipay.visible()
                    binding.llCompanyAlipay.gone()
                }
            }
        }
    }

    override fun getWithdrawAccountType(): String {
        return proceedsAccountType
    }

    override fun getLegalPersonWechatRealNameText(): String {
        // Each getter trims the text, so input made only of spaces reads as empty.
        return binding.etLegalPersonWechatRealName.text.toString().trim()
    }

    override fun getLegalPersonAlipayNameText(): String {
        return binding.etLegalPersonAlipayName.text.toString().trim()
    }

    override fun getLegalPersonAlipayAccountText(): String {
        return binding.etLegalPersonAlipayAccount.text.toString().trim()
    }

    override fun getCompanyAlipayNameText(): String {
        return binding.etCompanyAlipayName.text.toString().trim()
    }

    override fun getCompanyAlipayAccountText(): String {
        return binding.etCompanyAlipayAccount.text.toString().trim()
    }

    override fun isGetCode(): Boolean {
        return getCode
    }

    override fun getVerificationCodeText(): String {
        return binding.etVerificationCode.text.toString().trim()
    }

    override fun getWeChatAuthorize() {
        // The auth code arrives later as a WeiXinResultEvent handled in onMessageEvent.
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_demo_test"
        wxApi.sendReq(req)
    }

    override fun onMessageEvent(messageEvent: MessageEvent) {
        if (messageEvent is WeiXinResultEvent) {
            // Code 0 casts baseResp to SendAuth.Resp and sends its auth code to the presenter.
            // Codes 2 and 3 show a fixed failure message, and any other code shows the response's
            // errStr.
            when (messageEvent.code) {
                0 -> {
                    val resp = messageEvent.baseResp as SendAuth.Resp
                    activityPresenter.addAccount(resp.code)
                }
                2, 3 -> {
                    showToast(R.string.authorize_failure)
                }
                else -> {
                    val errStr = messageEvent.baseResp.errStr
                    showToast(errStr)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops ticks that would keep writing to the binding after destruction.
        timeCount?.cancel()
        timeCount = null
    }

    private val safetyVerificationActivityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (RESULT_OK == it.resultCode) {
                R.string.standby_phone_tips_3.showToast(Toast.LENGTH_LONG)
                getCode = true
                // A second start while running restarts the 60-second count.
                timeCount?.start()
            }
        }

    override fun setTitle(): Int {
        return R.string.add_withdraw_account
    }

    private inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            // The button stays unclickable during the count, so a new verification cannot start
            // until onFinish.
            binding.tvGetVerificationCode.isClickable = false
            // Integer division drops the remainder: 59400 ms shows 59, and the first tick near
            // 60000 ms shows 60.
            binding.tvGetVerificationCode.text = (millisUntilFinished / 1000).toString() + getString(R.string.second_regain)
        }

        override fun onFinish() {
            // Makes the button clickable again for a new round, which starts with another safety
            // verification.
            binding.tvGetVerificationCode.isClickable = true
            binding.tvGetVerificationCode.setText(R.string.click_regain)
        }
    }
}
