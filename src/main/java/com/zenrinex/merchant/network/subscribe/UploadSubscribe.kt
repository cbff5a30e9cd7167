/*
 * Uploads a FileBean through the Qiniu upload manager in FileUtils and reports progress by
 * re-emitting the same bean. While the upload runs, bean.progress holds a whole percentage. On
 * success it is reset to 0, uploadComplete is set and the stream completes. A failed upload
 * becomes a ResponseThrowable carrying UPLOAD_FAILED and a localized message. Beans that do not
 * need uploading pass through at once, unchanged.
 */
package com.zenrinex.merchant.network.subscribe

import com.zenrinex.merchant.R
import com.zenrinex.merchant.app.NetworkConstant.ErrorCode
import com.zenrinex.merchant.bean.FileBean
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.network.exception.ResponseThrowable
import com.zenrinex.merchant.utils.FileUtils
import com.zenrinex.merchant.utils.LogUtils

import com.qiniu.android.storage.UploadOptions

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

class UploadSubscribe(private val bean: FileBean) : ObservableOnSubscribe<FileBean> {

    override fun subscribe(emitter: ObservableEmitter<FileBean>) {
        if (bean.needUpload) {
            // Qiniu passes the progress as a fraction from 0 to 1. Scaling then truncating turns
            // 0.375 into 37.
            val uploadOptions = UploadOptions(null, "", true, { _, percent ->
                bean.progress = (percent * 100).toInt()
                // The same mutable bean is emitted each time, so downstream code sees its current
                // fields rather than a snapshot.
                emitter.onNext(bean)
            }, null)
            FileUtils.uploadManager.put(bean.path, bean.key, bean.token,
                { _, info, response ->
                    val message = "上传信息：\ninfo = $info\nresponse = $response\n"
                    LogUtils.d(message)
                    // Only the log keeps the details of the response info, and the error emitted
                    // on failure carries none of it.
                    if (info.isOK) {
                        bean.progress = 0
                        bean.uploadComplete = true
                        emitter.onNext(bean)
                        emitter.onComplete()
                    } else {
                        emitter.onError(
                            ResponseThrowable(
                            Throwable(),
                            ErrorCode.UPLOAD_FAILED,
                            R.string.upload_failed.resIdToString(),
                            null
                        )
                        )
                    }
                }, uploadOptions)
        } else {
            // The bean is emitted as-is, so progress and uploadComplete keep whatever values they
            // already had.
            emitter.onNext(bean)
            emitter.onComplete()
        }
    }
}
