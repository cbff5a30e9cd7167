/*
 * Holds one indicator's selected flag; equality and hash depend on that flag alone, so any two
 * unselected beans compare equal.
 */
package com.zenrinex.merchant.ui.previewimage.bean

data class PreviewImageIndicatorBean(var selected : Boolean = false) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PreviewImageIndicatorBean

        if (selected != other.selected) return false

        return true
    }

    override fun hashCode(): Int {
        return selected.hashCode()
    }
}
