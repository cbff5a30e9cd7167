/*
 * Dialog confirm callback that runs the optional listener; with null it does nothing.
 */
package com.zenrinex.merchant.utils

class NormalDialogConfirmAction(
    private val confirmListener: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        confirmListener?.invoke()
    }
}
