/*
 * Compresses images chosen in the picture selector with Luban and reports each result to the
 * selector's key-value callback. On success it pairs the source with the compressed file's
 * absolute path, and on error it pairs the source with null.
 */
package com.zenrinex.merchant.utils.pictureselector

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

class PictureSelectorImageFileCompressEngine : CompressFileEngine {
    override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener?) {

        // Luban leaves sources at or below 100 KB uncompressed.
        Luban.with(context)
            .load(source)
            .ignoreBy(100)
            .setRenameListener { s ->
                val indexOf = s!!.lastIndexOf(".")
                // Keeps the source's extension, so "a.png" yields ".png", and a name without a dot
                // gets ".jpg"; the suffix is added to a generated CMP_ file name.
                val postfix = if (indexOf != -1) {
                    s.substring(indexOf)
                } else {
                    ".jpg"
                }
                DateUtils.getCreateFileName("CMP_") + postfix
            }
            .setCompressListener(object : OnNewCompressListener {
                override fun onStart() {
                }

                override fun onSuccess(source: String?, compressFile: File?) {
                    call?.onCallback(source, compressFile?.absolutePath)
                }

                override fun onError(source: String?, e: Throwable?) {
                    call?.onCallback(source, null)
                }

            }).launch()

    }
}
