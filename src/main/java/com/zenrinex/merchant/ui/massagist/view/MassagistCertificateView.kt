/*
 * Contract for a certificate screen: the presenter reads the massagist id, certificate type and
 * picked image path, then pushes back images, refusal reason and an edit flag.
 */
package com.zenrinex.merchant.ui.massagist.view

import com.zenrinex.merchant.widget.MultipleStatusView

interface MassagistCertificateView {

    fun getMassagistId(): String

    fun getCertType(): String

    fun getCertImagePath(): String

    fun getMultipleStatusView(): MultipleStatusView

    fun setCertificateImage(
        isCanEdit: Boolean,
        certificateImage: String,
        certificateImageUrlBig: String,
        certificateReviewImage: String,
        refuseReason: String
    )

}
