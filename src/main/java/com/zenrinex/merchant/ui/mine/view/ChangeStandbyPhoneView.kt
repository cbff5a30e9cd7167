/*
 * Inputs the standby-phone form exposes: phone, verification code and isGetCode.
 */
package com.zenrinex.merchant.ui.mine.view

interface ChangeStandbyPhoneView {
    fun getStandbyPhoneText(): String
    fun getVerificationCodeText(): String
    fun isGetCode(): Boolean
}
