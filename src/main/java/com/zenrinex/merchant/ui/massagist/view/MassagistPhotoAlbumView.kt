package com.zenrinex.merchant.ui.massagist.view

import com.zenrinex.merchant.ui.massagist.bean.PhotoBean
import com.zenrinex.merchant.widget.MultipleStatusView

interface MassagistPhotoAlbumView {

    fun getMassagistId(): String

    fun getMultipleStatusView(): MultipleStatusView

    /**
     * Photos, video and refusal reason arrive in a single call along with the hasPhotoFunc flag.
     */
    fun setMassagistPhotoAlbumData(
        hasPhotoFunc: Boolean, photoList: MutableList<PhotoBean>, videoPlayer: String,
        videoPlayerImage: String, videoPlayerImageUrlBig: String, refuseReason: String
    )

    fun videoRetry()

}
