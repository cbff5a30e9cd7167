/*
 * A non-cancellable upload dialog that shows a tip line and, on request, a progress area with a
 * file-count label, a progress text and a horizontal bar. Callers update it through the setters
 * and close the progress area again with hideProgress.
 */
package com.zenrinex.merchant.widget.dialog

import android.content.Context
import androidx.appcompat.app.AppCompatDialog
import com.zenrinex.merchant.R
import com.zenrinex.merchant.databinding.DialogAlbumUploadBinding
import com.zenrinex.merchant.extension.gone
import com.zenrinex.merchant.extension.visible

/**
 * 相册上传视频还有图片
 */
class AlbumUploadDialog(context: Context) : AppCompatDialog(context, R.style.dialog_normal_style) {
    private val binding by lazy { DialogAlbumUploadBinding.inflate(layoutInflater) }

    init {
        setContentView(binding.root)
        // Back presses and outside taps are both disabled, so the caller has to dismiss the dialog
        // itself.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    /**
     * 设置提示的文本内容
     */
    fun setTipsText(tipsText: String) {
        binding.tvTips.text = tipsText
    }

    /**
     * 显示文件进度的 Tip 内容
     */
    fun setFileProgressTips(tips: String) {
        visible(binding.clProgressTipsView)
        binding.tvFileNumber.text = tips
    }

    /**
     * 设置文件的进度状态
     */
    fun setFileProgress(progress: Int, progressText: String) {
        // The container is passed too, so the progress still appears when setFileProgressTips was
        // never called.
        visible(binding.clProgressTipsView)
        visible(binding.horizontalProgressBar)
        binding.tvFileProgress.text = progressText
        binding.horizontalProgressBar.progress = progress
    }

    /**
     * 关闭进度显示
     */
    fun hideProgress() {
        gone(binding.clProgressTipsView)
        gone(binding.horizontalProgressBar)
    }
}
