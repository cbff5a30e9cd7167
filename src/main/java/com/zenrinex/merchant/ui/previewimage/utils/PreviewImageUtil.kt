/*
 * Opens PreviewImageActivity with a list of images and the index to show first.
 */
package com.zenrinex.merchant.ui.previewimage.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.zenrinex.merchant.ui.previewimage.activity.PreviewImageActivity
import com.zenrinex.merchant.ui.previewimage.bean.PreviewImageBean
import com.zenrinex.merchant.utils.KeyboardUtils

object PreviewImageUtil{
    /**
     * A null list does nothing; the list and selectIndex go into a nested Bundle under the "data"
     * extra, so readers must unwrap it first. selectIndex is not checked against the list size.
     */
    fun startPreviewImage(activity : Activity, list : ArrayList<PreviewImageBean>?, selectIndex : Int = 0){
        list?.let {
            val dataBundle = Bundle()
            dataBundle.putParcelableArrayList("preview_image_data",list)
            dataBundle.putInt("preview_image_select_index",selectIndex)
            val intent = Intent(activity,PreviewImageActivity::class.java)
            intent.putExtra("data",dataBundle)
            KeyboardUtils.closeKeyBoard(activity)
            activity.startActivity(intent)
        }
    }

}
