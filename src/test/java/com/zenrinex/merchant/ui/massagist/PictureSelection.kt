package com.zenrinex.merchant.ui.massagist

import android.Manifest
import android.view.View
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The storage permission that the screens ask before they open the picture selector, as granted. */
fun grantStorage() {
    shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
}

/** A small file in the app's cache folder, standing for a picture or video on the phone. */
fun localFile(name: String): File =
    File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(name.toByteArray()) }

/**
 * Taps [view], which opens the picture selector, and answers the selector as if [file] had been chosen there.
 * The selector ignores a tap within 600 ms of its last one, by a clock that starts afresh in each test while its
 * record of the last tap stays from the test before, so that record is cleared first.
 */
fun choose(view: View, file: File, mimeType: String = "image/jpeg", durationMs: Long = 0) {
    DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.set(null, Long.MIN_VALUE / 2)
    view.performClick()
    val media = LocalMedia().apply {
        path = file.path
        sandboxPath = file.path
        this.mimeType = mimeType
        duration = durationMs
    }
    SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
}
