/*
 * A loading dialog like LoadingDialog that also has a title text which can be set.
 */
package com.zenrinex.merchant.widget.dialog

import android.content.Context
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatDialog
import com.zenrinex.merchant.app.AppApplication
import com.zenrinex.merchant.databinding.DialogLoadingTitleBinding

/**
 * 通用模式的加载 Dialog
 */
class LoadingTitleDialog(context: Context) : AppCompatDialog(context) {
    private val binding by lazy { DialogLoadingTitleBinding.inflate(layoutInflater) }

    init {
        setContentView(binding.root)
        // A transparent window background leaves only the layout's own content visible.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    /**
     * 设置 Loading 的颜色
     */
    fun setIndeterminateTint(@ColorRes colorResId: Int) {
        // Unlike LoadingDialog, this resolves the color state list against the application context
        // and its theme, not against the dialog's context.
        binding.progressBar.indeterminateTintList = AppApplication.appContext.resources.getColorStateList(colorResId, AppApplication.appContext.theme)
    }

    /**
     * 设置文本的内容
     */
    fun setTitleText(title: String) {
        binding.tvTitle.text = title
    }
}
