/*
 * A non-cancellable dialog that shows the total and completed order counts as given strings. It
 * closes when its confirm button is clicked, and the dialog handles that click itself in onClick.
 */
package com.zenrinex.merchant.widget.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.zenrinex.merchant.R
import com.zenrinex.merchant.databinding.DialogDbzOrderStatisticsBinding
import com.zenrinex.merchant.extension.setOnClickListener

/**
 * DBZ 订单统计
 */
class DBZOrderStatisticsDialog(context: Context) : AppCompatDialog(context, R.style.dialog_normal_style), View.OnClickListener {
    private val binding by lazy { DialogDbzOrderStatisticsBinding.inflate(layoutInflater) }

    init {
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // The dialog registers itself as the listener, and onClick then picks the action by view
        // id.
        setOnClickListener(binding.btnConfirm, listener = this)
    }

    /**
     * 设置显示数据
     */
    fun setData(totalOrder:String,completedOrder:String) {
        binding.tvDbzTotalOrder.text = totalOrder
        binding.tvDbzCompletedOrder.text = completedOrder
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_confirm -> {
                dismiss()
            }
        }
    }
}
