/*
 * A two-button dialog: callers set the title, tip and button texts and attach one callback to each
 * button. Each callback runs only after the dialog has been dismissed.
 */
package com.zenrinex.merchant.widget.dialog

import android.content.Context
import androidx.appcompat.app.AppCompatDialog
import com.zenrinex.merchant.R
import com.zenrinex.merchant.databinding.DialogNormalBinding

/**
 * 通用模式的对话框
 */
class NormalDialog(context: Context, themeResId: Int) : AppCompatDialog(context, themeResId) {
    private val binding by lazy { DialogNormalBinding.inflate(layoutInflater) }

    init {
        setContentView(binding.root)
    }

    /**
     * Without a theme argument, the dialog uses dialog_normal_style.
     */
    constructor(context: Context) : this(context, R.style.dialog_normal_style)

    /**
     * 设置标题的内容描述文字
     */
    fun setTitleText(title: String) {
        binding.tvTitle.text = title
    }

    /**
     * 设置中间的提示语言
     */
    fun setTipsText(tipsText: String) {
        binding.tvTipsContent.text = tipsText
    }

    /**
     * 设置取消按钮的文字
     */
    fun setCancelText(cancelText: String) {
        binding.tvCancel.text = cancelText
    }

    /**
     * 设置确定按钮的文字
     */
    fun setConfirmText(confirmText: String) {
        binding.tvConfirm.text = confirmText
    }

    /**
     * 设置取消按钮的点击事件，点击后关闭对话框
     */
    fun setCancelOnClickListener(listener: () -> Unit) {
        // Each call replaces any earlier listener on this button. Until a listener is set, this
        // class attaches no click handling to it.
        binding.tvCancel.setOnClickListener {
            dismiss()
            listener()
        }
    }

    /**
     * 设置确定按钮的点击事件，点击后关闭对话框
     */
    fun setConfirmOnClickListener(listener: () -> Unit) {
        binding.tvConfirm.setOnClickListener {
            dismiss()
            listener()
        }
    }
}
