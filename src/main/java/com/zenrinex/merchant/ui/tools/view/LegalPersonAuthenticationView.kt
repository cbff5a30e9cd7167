/*
 * Declares the legal person authentication screen. The name and ID card number recognized by OCR
 * are shown and read back, alongside the typed legal person name.
 */
package com.zenrinex.merchant.ui.tools.view

import com.zenrinex.merchant.ui.tools.bean.LegalPersonAuthenticationInfoBean
import com.zenrinex.merchant.widget.MultipleStatusView

interface LegalPersonAuthenticationView {

    fun setLegalPersonIdentityCardInfo(name: String, identityCard: String)

    fun setData(bean: LegalPersonAuthenticationInfoBean)

    fun getLegalPersonName(): String

    fun getOCRLegalPersonName(): String

    fun getOCRLegalPersonIdentityCardNum(): String

    fun getMultipleStatusView(): MultipleStatusView

}
