/*
 * Carries an image's url and local path between screens as a Parcelable whose two strings are
 * written and read by hand.
 */
package com.zenrinex.merchant.ui.previewimage.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class PreviewImageBean (
    val url : String = "" ,
    val path : String = ""
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(url)
            writeString(path)
        }
    }

    /**
     * The companion is named CREATOR so Android can find it; createFromParcel must read url then
     * path, the order writeToParcel writes them, and each !! throws if a string comes back null.
     */
    companion object CREATOR : Parcelable.Creator<PreviewImageBean> {
        override fun createFromParcel(parcel: Parcel): PreviewImageBean {
            return PreviewImageBean(parcel.readString()!!,parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PreviewImageBean?> {
            return arrayOfNulls(size)
        }
    }
}
