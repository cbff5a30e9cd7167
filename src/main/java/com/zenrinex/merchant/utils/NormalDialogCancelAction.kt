/*
 * Dialog cancel callback that runs the optional listener; with null it does nothing.
 */
package com.zenrinex.merchant.utils

class NormalDialogCancelAction(
    private val cancelListener: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        cancelListener?.invoke()
    }
}
