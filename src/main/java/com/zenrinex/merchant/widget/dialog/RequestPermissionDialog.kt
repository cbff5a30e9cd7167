/*
 * Asks the user to allow or refuse a permission in a dialog that the back key and outside taps
 * cannot close. Both buttons are routed into onClick, which closes the dialog and then runs the
 * stored callback for the pressed button. The callbacks sit in nullable fields and are read at
 * click time, so they can be set at any point before a press.
 */
package com.zenrinex.merchant.widget.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.zenrinex.merchant.R
import com.zenrinex.merchant.databinding.DialogRequestPermissionBinding
import com.zenrinex.merchant.extension.setOnClickListener

class RequestPermissionDialog(context: Context) : AppCompatDialog(context, R.style.dialog_normal_style), View.OnClickListener {

    private val binding by lazy { DialogRequestPermissionBinding.inflate(layoutInflater) }

    private var allowUseClickListener: (() -> Unit)? = null

    private var rejectClickListener: (() -> Unit)? = null

    init {
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setOnClickListener(binding.btnReject, binding.btnAllowUse) { view: View ->
            this@RequestPermissionDialog.onClick(view)
        }
    }

    fun setTitleText(text: String) {
        binding.tvTitle.text = text
    }

    fun setTipsContentText(text: String) {
        binding.tvTipsContent.text = text
    }

    fun setOnRejectClickListener(cancelClickListener: (() -> Unit)? = null) {
        this.rejectClickListener = cancelClickListener
    }

    fun setOnAllowUseClickListener(confirmClickListener: (() -> Unit)? = null) {
        this.allowUseClickListener = confirmClickListener
    }

    /**
     * A null view, or any view other than the two buttons, falls through the when and does
     * nothing; if a button's callback is unset, pressing it only dismisses.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_reject -> {
                dismiss()
                rejectClickListener?.invoke()
            }

            R.id.btn_allow_use -> {
                dismiss()
                allowUseClickListener?.invoke()
            }
        }
    }
}
