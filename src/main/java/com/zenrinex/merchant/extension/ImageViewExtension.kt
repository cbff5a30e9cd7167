/*
 * Forwards ImageView loading to ImageLoaderUtils, with gray color resources as the default
 * placeholder and error drawables.
 */
package com.zenrinex.merchant.extension

import android.widget.ImageView
import android.widget.ProgressBar
import com.zenrinex.merchant.R
import com.zenrinex.merchant.utils.ImageLoaderUtils
import com.zenrinex.merchant.utils.TimeUtils
import java.io.File

fun ImageView.loadImage(url: String?) {
    ImageLoaderUtils.display(context, url, this)
}

fun ImageView.loadImage(url: String?, placeholderResId: Int = R.color.gray_E6E6E6, errorResId: Int = R.color.gray_E6E6E6) {
    ImageLoaderUtils.display(context, url, this, placeholderResId, errorResId)
}

/**
 * A blank url shows the local path at once. Otherwise the bitmap is downloaded, the progress bar
 * is hidden in the callback, and the view is shown with the bitmap after a 50 ms delay through
 * TimeUtils. Until then the view keeps whatever visibility it had before.
 */
fun ImageView.loadPreviewImage(url: String?, path: String?, progressBar: ProgressBar, placeholderResId: Int = R.color.placeholder_color, errorResId: Int = R.color.placeholder_color) {
    if (url.isNullOrBlank()) {
        progressBar.gone()
        this.visible()
        ImageLoaderUtils.displayLocalImagePath(context, path, this, placeholderResId, errorResId)
    } else {
        ImageLoaderUtils.downloadUrlImageToBitmap(context, url) {
            progressBar.gone()
            TimeUtils.delay(null, 50L) {
                this.visible()
                this.setImageBitmap(it)
            }
        }
    }
}

fun ImageView.loadImagePath(path: String?, placeholderResId: Int = R.color.gray_E6E6E6, errorResId: Int = R.color.gray_E6E6E6) {
    ImageLoaderUtils.displayLocalImagePath(context, path, this, placeholderResId, errorResId)
}

fun ImageView.loadImageFile(file: File?, placeholderResId: Int = R.color.gray_E6E6E6, errorResId: Int = R.color.gray_E6E6E6) {
    ImageLoaderUtils.displayLocalImageFile(context, file, this, placeholderResId, errorResId)
}
