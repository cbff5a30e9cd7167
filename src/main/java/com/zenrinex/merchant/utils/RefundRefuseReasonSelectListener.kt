/*
 * Reason-selection callback that shows the chosen name in the refuse-reason dialog and stores its
 * id in the shared Ref, so any holder of that Ref sees the latest selection.
 */
package com.zenrinex.merchant.utils

import com.zenrinex.merchant.databinding.DialogRefundRefuseReasonBinding
import kotlin.jvm.internal.Ref

class RefundRefuseReasonSelectListener(
    private val binding: DialogRefundRefuseReasonBinding,
    private val refuseReasonId: Ref.ObjectRef<String>
) : (String, String) -> Unit {
    override fun invoke(id: String, name: String) {
        binding.tvRefuseReason.text = name
        refuseReasonId.element = id
    }
}
