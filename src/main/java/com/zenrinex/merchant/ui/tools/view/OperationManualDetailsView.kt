/*
 * Declares a screen that exposes its status widget and id, and receives a title, a list of strings
 * and a Bitmap image.
 */
package com.zenrinex.merchant.ui.tools.view

import android.graphics.Bitmap

import com.zenrinex.merchant.widget.MultipleStatusView

interface OperationManualDetailsView {
    fun getMultipleStatusView(): MultipleStatusView

    /**
     * Unlike getMultipleStatusView, id is a read-only property.
     */
    val id: String

    fun setOperationTitle(title: String)

    fun setData(data: List<String>)

    fun setImageBitmap(bitmap: Bitmap)
}
