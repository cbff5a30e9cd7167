/*
 * Shows a reminder dialog with a title, a tip text and one confirm button. Callers fill these in
 * through setters; the lazily inflated binding is already set as content in init.
 */
package com.zenrinex.merchant.widget.dialog

import android.content.Context
import androidx.appcompat.app.AppCompatDialog
import com.zenrinex.merchant.R
import com.zenrinex.merchant.databinding.DialogNormalReminderBinding

class NormalReminderDialog @JvmOverloads constructor(context: Context, themeResId: Int = R.style.dialog_normal_style) : AppCompatDialog(context, themeResId) {

    private val binding by lazy { DialogNormalReminderBinding.inflate(layoutInflater) }

    init {
        setContentView(binding.root)
    }

    fun setTitleText(title: String) {
        binding.tvTitle.text = title
    }

    fun setTipsContentText(text: String) {
        binding.tvTipsContent.text = text
    }

    fun setConfirmText(confirmText: String) {
        binding.tvConfirm.text = confirmText
    }

    /**
     * The dialog closes before the callback runs, and a later call replaces this handler.
     */
    fun setConfirmOnClickListener(listener: () -> Unit) {
        binding.tvConfirm.setOnClickListener {
            dismiss()
            listener.invoke()
        }
    }
}
