/*
 * Shows a configurable success screen built from the intent's "data" bundle: an icon, a title, a
 * title color and an optional amount line. Each of these has a fallback when its key is absent or
 * blank. Confirming, or any other call to back, posts a PaySucceedEvent before the base back
 * handling runs.
 */
package com.zenrinex.merchant.ui.tools.activity

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan

import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseActivity
import com.zenrinex.merchant.databinding.ActivityPaySucceedBinding
import com.zenrinex.merchant.event.PaySucceedEvent
import com.zenrinex.merchant.extension.dimenResToInt
import com.zenrinex.merchant.extension.resIdToColorId
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.extension.sendMessageEvent
import com.zenrinex.merchant.extension.gone
import com.zenrinex.merchant.extension.visible

class PaySucceedActivity : BaseActivity<ActivityPaySucceedBinding>() {
    override fun getViewBinding(): ActivityPaySucceedBinding = ActivityPaySucceedBinding.inflate(layoutInflater)

    override fun setTitle(): Int = R.string.pay_succeed

    override fun initView() {

    }

    override fun initData() {
        intent.getBundleExtra("data")?.apply {
            // -1 marks a missing key; takeUnless turns it into null, so the default icon
            // ic_money_annual_fee is used.
            binding.ivTitleIcon.setImageResource(getInt("title_icon", -1).takeUnless { it == -1 } ?: R.mipmap.ic_money_annual_fee)
            binding.tvTitle.text = getString("title", "").run {
                when {
                    isBlank() -> resIdToString(R.string.operation_succeed)
                    else -> this
                }
            }
            // title_color holds a color resource id and is converted with resIdToColorId; when it
            // is absent the title falls back to black.
            binding.tvTitle.setTextColor(getInt("title_color", -1).takeUnless { it == -1 }?.resIdToColorId() ?: R.color.black.resIdToColorId())
            getString("pay_money", "").run {
                when {
                    isBlank() -> binding.tvPayMoney.gone()
                    else -> {
                        binding.tvPayMoney.visible()
                        // The string is non-blank here, so it has at least one character and the
                        // range 0 to 1 given to setSpan is valid. Only that first character gets
                        // the dp_18 size and bold; the single-argument AbsoluteSizeSpan reads the
                        // size as pixels. In "¥12.00", for example, only "¥" changes.
                        val spannableStringBuilder = SpannableStringBuilder(this)
                        val absoluteSizeSpan = AbsoluteSizeSpan(R.dimen.dp_18.dimenResToInt())//设置文字大小
                        val styleSpan = StyleSpan(Typeface.BOLD)//设置文字粗体
                        spannableStringBuilder.setSpan(absoluteSizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        spannableStringBuilder.setSpan(styleSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        binding.tvPayMoney.text = spannableStringBuilder
                    }
                }
            }
        } ?: setDefaultView()
    }

    override fun addListener() {
        // The activity itself is passed as the click listener, and clicks are handled in
        // onViewClick by view id.
        binding.btnConfirm.setOnClickListener(this)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.btn_confirm -> back()
        }
    }

    /**
     * Posts the event before delegating to the base back, so it is sent on every path that reaches
     * this override, including the confirm button.
     */
    override fun back() {
        sendMessageEvent(PaySucceedEvent())//发送支付成功事件
        super.back()
    }

    private fun setDefaultView() {
    }
}
