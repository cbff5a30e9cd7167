package com.zenrinex.merchant.ui.massagist.view

import com.zenrinex.merchant.ui.massagist.bean.PhotoBean
import com.zenrinex.merchant.widget.MultipleStatusView

interface MassagistPhotoAlbumView {

    fun getMassagistId(): String

    fun getMultipleStatusView(): MultipleStatusView

    /**
     * Photos, video and refusal reason arrive in a single call along with the canEdit flag.
     */
    fun setMassagistPhotoAlbumData(
        canEdit: Boolean, photoList: MutableList<PhotoBean>, videoUrl: String,
        videoCoverUrl: String, videoCoverUrlBig: String, refuseReason: String
    )

    fun videoRetry()

}
