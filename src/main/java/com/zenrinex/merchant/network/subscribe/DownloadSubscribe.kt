/*
 * Resolves a FileBean's remote URL to a local file and emits the bean with its path filled in. The
 * file goes in the given directory, or in the default cache directory when none is given. A
 * non-empty file that already exists is reused without any network call. Otherwise AppModel
 * fetches the body, and it is streamed to disk before onNext and onComplete are emitted. On a
 * stream failure the partial file is deleted and the error is forwarded.
 */
package com.zenrinex.merchant.network.subscribe

import com.zenrinex.merchant.base.BaseActivity
import com.zenrinex.merchant.bean.FileBean
import com.zenrinex.merchant.network.model.AppModel
import com.zenrinex.merchant.utils.FileUtils

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

import java.io.File
import java.io.FileOutputStream

class DownloadSubscribe(
    private val activity: BaseActivity<*>,
    private val bean: FileBean,
    private val saveFile: File? = null
) : ObservableOnSubscribe<FileBean> {
    override fun subscribe(emitter: ObservableEmitter<FileBean>) {
        // Takes the name after the last slash, so "a/b/app.apk" gives "app.apk". When the URL has
        // no slash, lastIndexOf returns -1, so the whole URL becomes the name. Any query string
        // stays part of the name.
        val fileName = bean.url.substring(bean.url.lastIndexOf("/") + 1)
        val dirFile = saveFile ?: FileUtils.getDefaultCacheFile(activity)
        if (!dirFile.exists()) dirFile.mkdirs()
        val file = File(dirFile, fileName)
        // A zero-length file is treated as an unfinished earlier download.
        if (file.exists() && file.length() > 0) {
            bean.path = file.absolutePath
            emitter.onNext(bean)
            emitter.onComplete()
        } else {
            // Removes any empty leftover before writing fresh content to the same path.
            FileUtils.deleteFile(file)
            // Emissions happen inside the download callback, on whatever thread that request
            // delivers on.
            AppModel().downloadAddHeaders(bean.url, activity).subscribe({ responseBody ->
                val inputStram = responseBody.byteStream()
                var fileOutputStream: FileOutputStream? = null
                try {
                    fileOutputStream = FileOutputStream(file)
                    val bytes = ByteArray(1024)
                    var len: Int
                    // read returns -1 at end of stream. Each chunk writes only the len bytes
                    // actually read into the 1024-byte buffer.
                    while (inputStram.read(bytes).also { len = it } != -1) {
                        fileOutputStream.write(bytes, 0, len)
                    }
                    bean.path = file.absolutePath
                    emitter.onNext(bean)
                    emitter.onComplete()
                } catch (e: Exception) {
                    // A partial copy is removed so a later call downloads it again.
                    fileOutputStream?.close()
                    FileUtils.deleteFile(file)
                    emitter.onError(e)
                } finally {
                    inputStram.close()
                    fileOutputStream?.close()
                }
            }, { t: Throwable? -> emitter.onError(t) })
        }
    }
}
