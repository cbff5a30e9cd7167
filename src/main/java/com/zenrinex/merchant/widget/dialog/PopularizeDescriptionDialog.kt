/*
 * Shows a fixed description layout in a dialog with the shared dialog style; it has no setters or
 * handlers, so all its content comes from the inflated layout.
 */
package com.zenrinex.merchant.widget.dialog

import android.content.Context
import androidx.appcompat.app.AppCompatDialog
import com.zenrinex.merchant.R
import com.zenrinex.merchant.databinding.DialogPopularizeDescriptionBinding

class PopularizeDescriptionDialog(context: Context) : AppCompatDialog(context, R.style.dialog_normal_style) {

    private val binding by lazy { DialogPopularizeDescriptionBinding.inflate(layoutInflater) }

    init {
        setContentView(binding.root)
    }
}
