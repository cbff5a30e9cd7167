/*
 * Callable confirm handler for an error dialog that can close the host activity before running an
 * optional listener.
 */
package com.zenrinex.merchant.utils

import android.app.Activity
import com.zenrinex.merchant.R

class ErrorDialogConfirmAction(
    private val isExecuteDefaultConfirmOperation: Boolean,
    private val activity: Activity,
    private val confirmListener: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        if (isExecuteDefaultConfirmOperation) {
            activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left)
            activity.finish()
        }
        // Runs even when the activity was just finished above.
        confirmListener?.invoke()
    }
}
