/*
 * Shows a titled dialog with a scrollable list of strings between cancel and confirm buttons. The
 * view binding and the list adapter are both created lazily, and the init block forces both into
 * being by setting the content view and then wiring the list. Callers fill in the title, list
 * contents, button texts and button actions through the setters.
 */
package com.zenrinex.merchant.widget.dialog

import android.content.Context
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrinex.merchant.R
import com.zenrinex.merchant.adapter.NormalNotificationAdapter
import com.zenrinex.merchant.databinding.DialogNormalRecyclerViewBinding
import com.zenrinex.merchant.extension.getScreenHeight
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.widget.decoration.NormalLinearDecoration

class NormalRecyclerViewDialog @JvmOverloads constructor(context: Context, themeResId: Int = R.style.dialog_normal_style) : AppCompatDialog(context, themeResId) {

    private val binding by lazy { DialogNormalRecyclerViewBinding.inflate(layoutInflater) }
    private val adapter by lazy { NormalNotificationAdapter() }

    init {
        setContentView(binding.root)
        initRecyclerView()
    }

    fun setTitleText(resId: Int) {
        binding.tvTitle.text = resIdToString(resId)
    }

    fun setContentList(list: List<String>) {
        adapter.setList(list)
    }

    fun setCancelText(cancelText: String) {
        binding.tvCancel.text = cancelText
    }

    fun setConfirmText(confirmText: String) {
        binding.tvConfirm.text = confirmText
    }

    /**
     * Each call replaces the earlier cancel handler; the dialog is dismissed first, then the
     * callback runs.
     */
    fun setCancelOnClickListener(listener: () -> Unit) {
        binding.tvCancel.setOnClickListener {
            dismiss()
            listener.invoke()
        }
    }

    /**
     * Works like the cancel setter: a later call replaces this handler, and dismissal comes before
     * the callback.
     */
    fun setConfirmOnClickListener(listener: () -> Unit) {
        binding.tvConfirm.setOnClickListener {
            dismiss()
            listener.invoke()
        }
    }

    /**
     * Stacks the items vertically, spaces them with the project decoration and caps the list
     * height, truncating the cap to whole pixels, so a 2001-pixel screen gives 2001 × 0.75 =
     * 1500.75, stored as 1500.
     */
    private fun initRecyclerView() {
        binding.rvHintContent.layoutManager = LinearLayoutManager(binding.rvHintContent.context)
        binding.rvHintContent.addItemDecoration(NormalLinearDecoration(R.dimen.dp_10, R.color.white, false))
        binding.rvHintContent.adapter = adapter
        // The list may take at most three quarters of the screen height
        binding.rvHintContent.setMaxHeight((getScreenHeight() * 0.75).toInt())
    }
}
