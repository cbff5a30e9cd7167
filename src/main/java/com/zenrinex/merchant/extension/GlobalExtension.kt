/*
 * Top-level Kotlin helpers that resolve resources through AppApplication.appContext, bind one
 * click handler to many views, wrap TextWatcher callbacks in lambdas, post events, check signing
 * certificates and color a substring. The resource helpers need appContext to be set before any of
 * them runs.
 */
package com.zenrinex.merchant.extension

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenrinex.merchant.app.AppApplication
import com.zenrinex.merchant.event.EventBusUtils
import com.zenrinex.merchant.event.MessageEvent

/**
 * One listener instance is shared by every view passed in, and null entries are skipped.
 */
fun setOnClickListener(vararg v: View?, block: (View) -> Unit) {
    val listener = View.OnClickListener { block(it) }
    v.forEach {
        it?.setOnClickListener(listener)
    }
}

fun setOnClickListener(vararg v: View?, listener: View.OnClickListener) {
    v.forEach {
        it?.setOnClickListener(listener)
    }
}

fun Int.resIdToString() = AppApplication.appContext.resources.getString(this)

fun Int.resIdToColorId() = ContextCompat.getColor(AppApplication.appContext, this)

fun Int.dimenResToInt() = AppApplication.appContext.resources.getDimensionPixelOffset(this)

fun Int.dimenResToFloat() = AppApplication.appContext.resources.getDimension(this)

/**
 * Both null and whitespace-only input give an empty result. Any other string is returned as it is,
 * without trimming.
 */
fun String?.formatNullString(): String {
    return if (this.isNullOrBlank()) "" else this
}

/**
 * Checks whether this string equals the hash code of the app's concatenated signing certificates.
 */
@SuppressLint("PackageManagerGetSignatures")
fun String.ml(context: Context): Boolean {

    val packageManager = context.packageManager

    val stringBuilder = StringBuilder()
    try {
        // API 28 and later read apkContentsSigners from signingInfo, while older versions read
        // signatures. The char strings of all signers are appended in array order, so that order
        // affects the result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                ?.signingInfo?.apkContentsSigners?.run {
                    for (index in this.indices) stringBuilder.append(this[index].toCharsString())
                }
        } else {
            packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)?.signatures?.run {
                for (index in this.indices) stringBuilder.append(this[index].toCharsString())
            }
        }
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    // hashCode is an Int, so its decimal text can start with a minus sign, and the receiver has to
    // match that form exactly.
    return this == stringBuilder.toString().hashCode().toString()
}

/**
 * Each callback defaults to a no-op, so callers can pass only the ones they need by name. The
 * returned watcher can later be given to removeTextChangedListener.
 */
fun TextView.addTextChangedListener(
    beforeTextChanged: (text: CharSequence?, start: Int, count: Int, after: Int) -> Unit = { text, start, count, after -> },
    onTextChanged: (text: CharSequence?, start: Int, before: Int, count: Int) -> Unit = { text, start, before, count -> },
    afterTextChanged: (text: Editable?) -> Unit = { text -> }
): TextWatcher {
    val watcher = object : TextWatcher {
        override fun afterTextChanged(text: Editable?) {
            afterTextChanged.invoke(text)
        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            beforeTextChanged.invoke(text, start, count, after)
        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            onTextChanged.invoke(text, start, before, count)
        }
    }
    addTextChangedListener(watcher)
    return watcher
}

fun TextView.getTextString(): String = text.toString().trim()


fun MessageEvent.sendMessageEvent() = EventBusUtils.sendEvent(this)

/**
 * Only the first occurrence is colored, and color is a color resource id resolved through
 * resIdToColorId. For example, in "Total 100" with text "100", index is 6 and endIndex is 9.
 */
fun CharSequence.richTextColor(text: String, color: Int): CharSequence {

    if (!contains(text)) return this

    val index = indexOf(text)

    val endIndex = index + text.length

    val span = SpannableStringBuilder(this)

    // EXCLUSIVE_EXCLUSIVE keeps text that is later inserted at either edge of the span from taking
    // the color.
    span.setSpan(ForegroundColorSpan(color.resIdToColorId()), index, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    return span
}
