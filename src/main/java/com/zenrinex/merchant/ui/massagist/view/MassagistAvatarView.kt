package com.zenrinex.merchant.ui.massagist.view

import com.zenrinex.merchant.widget.MultipleStatusView

interface MassagistAvatarView {

    fun getMassagistId(): String

    fun getMassagistAvatar(): String

    fun getMultipleStatusView(): MultipleStatusView

    fun resetAvatar()

    /**
     * Receives the avatar under review, the refused avatar's image and the refusal reason in one
     * call.
     */
    fun setMassagistReviewAvatar(
        avatarImage: String,
        refuseUrl: String,
        refuseReason: String
    )

}
