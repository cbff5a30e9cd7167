/*
 * Profile screen contract: the presenter fills each field through a setter, reads the massagist
 * order choice from the RadioGroup, and calls submitSucceed after saving.
 */
package com.zenrinex.merchant.ui.mine.view

import android.widget.RadioGroup
import android.widget.TextView
import com.zenrinex.merchant.widget.MultipleStatusView

interface MineView {
    fun getMultipleStatusView(): MultipleStatusView
    fun getMassagistOrderRadioGroup(): RadioGroup
    /**
     * Nullable, so callers must handle its absence.
     */
    fun getTitleRightTextView(): TextView?
    fun setMerchantName(merchantName: String)
    fun setContactPerson(contactPerson: String)
    fun setContactPersonPhone(contactPersonPhone: String)
    fun setStandbyPhone(standbyPhone: String)
    fun setMassagistOrderType(massagistOrderType: String)
    fun setAddress(address: String)
    fun setMerchantIntro(merchantIntro: String)
    fun submitSucceed(massagistOrderType: String)
}
