/*
 * Resizes a match-parent popup on Android N and later so it fits between the anchor's bottom edge
 * and the bottom of the activity content area, then shows it below the anchor.
 */
package com.zenrinex.merchant.widget.popupwindow

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import com.zenrinex.merchant.utils.GlobalUtils

open class FullHeightPopupWindow(contentView: View) :
    PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true) {

    override fun showAsDropDown(anchor: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            if (contentView.context is Activity) {
                val activity = contentView.context as Activity
                val contentHeight = GlobalUtils.getContentHeight(activity)
                val location = IntArray(2)
                anchor.getLocationOnScreen(location)
                val availableHeight = contentHeight - location[1] - anchor.height
                // Example: content height 2000 and an anchor at top 300 that is 100 tall leave
                // 1600; MATCH_PARENT (-1) is outside 1 until 1600, so height becomes 1600, while a
                // height of 800 is kept.
                if (height in 1 until availableHeight) {
                    super.showAsDropDown(anchor)
                } else {
                    height = availableHeight
                    super.showAsDropDown(anchor)
                }
            }
        }else {
            super.showAsDropDown(anchor)

        }
        super.showAsDropDown(anchor)
    }
}
