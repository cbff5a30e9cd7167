/*
 * Sets the height to fill the screen below the anchor before each drop-down show.
 */
package com.zenrinex.merchant.widget.popupwindow

import android.content.Context
import android.view.View
import android.widget.PopupWindow

import com.gyf.immersionbar.ktx.statusBarHeight
import com.zenrinex.merchant.extension.screenHeight

open class FullHeightPopupWindow2(val context: Context) : PopupWindow() {
    override fun showAsDropDown(anchor: View) {
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        // Example: screen 2340, anchor top 400, anchor height 120 and status bar 80 give 1900.
        height = screenHeight - location[1] - anchor.height + context.statusBarHeight
        super.showAsDropDown(anchor)
    }
}
