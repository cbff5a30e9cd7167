/*
 * A single-button dialog with settable tip and confirm texts, whose confirm callback runs after
 * the dialog is dismissed.
 */
package com.zenrinex.merchant.widget.dialog

import android.content.Context
import androidx.appcompat.app.AppCompatDialog
import com.zenrinex.merchant.R
import com.zenrinex.merchant.databinding.DialogNormalErrorBinding

/**
 * 仅仅只有一个确定按钮的对话框
 */
class NormalErrorDialog(context: Context, themeResId: Int) : AppCompatDialog(context, themeResId) {
    private val binding by lazy { DialogNormalErrorBinding.inflate(layoutInflater) }

    init {
        setContentView(binding.root)
    }

    /**
     * Without a theme argument, the dialog uses dialog_normal_style.
     */
    constructor(context: Context) : this(context,R.style.dialog_normal_style)

    fun setTipsContentText(text: String) {
        binding.tvTipsContent.text = text
    }

    fun setConfirmText(confirmText: String) {
        binding.tvConfirm.text = confirmText
    }

    fun setConfirmOnClickListener(listener: () -> Unit) {
        // dismiss runs before the listener, and a later call replaces this listener.
        binding.tvConfirm.setOnClickListener {
            dismiss()
            listener()
        }
    }
}
