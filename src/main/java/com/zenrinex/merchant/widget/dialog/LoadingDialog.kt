/*
 * A loading dialog in the default dialog theme whose spinner tint can be changed after it is
 * created.
 */
package com.zenrinex.merchant.widget.dialog

import android.content.Context
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatDialog
import com.zenrinex.merchant.databinding.DialogLoadingBinding

/** 通用模式的对话框，用于请求时的 loading 显示 */
class LoadingDialog(context: Context) : AppCompatDialog(context) {
    private val binding by lazy { DialogLoadingBinding.inflate(layoutInflater) }

    init {
        setContentView(binding.root)
        // A transparent window background leaves only the layout's own content visible.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    /**
     * 设置加载图标颜色
     */
    fun setIndeterminateTint(@ColorRes colorResId: Int) {
        // The color is resolved with the dialog's own context theme.
        binding.progressBar.indeterminateTintList = context.resources.getColorStateList(colorResId, context.theme)
    }
}
