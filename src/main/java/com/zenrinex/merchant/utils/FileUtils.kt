/*
 * Gathers the app's file work in one singleton: a download cache on disk, batch downloads and
 * uploads that run one at a time, FFmpeg video compression, saving images to the public Pictures
 * folder, and fixed folders under the external cache directory. Downloads and uploads are RxJava
 * chains whose concatMap starts one file only after the one before it finishes, so callbacks see
 * items in input order. The cache lookup and the image save fallback share the folders built by
 * the path helpers at the bottom, so renaming a folder there changes where cached files are found.
 * Results and failures go to optional lambdas or toasts rather than return values.
 */
package com.zenrinex.merchant.utils

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseActivity
import com.zenrinex.merchant.bean.FileBean
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.network.HttpManager
import com.zenrinex.merchant.network.model.AppModel
import com.zenrinex.merchant.network.subscribe.DownloadSubscribe
import com.zenrinex.merchant.network.subscribe.UploadSubscribe

import io.microshow.rxffmpeg.RxFFmpegCommandList
import io.microshow.rxffmpeg.RxFFmpegInvoke
import io.microshow.rxffmpeg.RxFFmpegSubscriber
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStream
import java.net.URI

object FileUtils {

    /*
    * 文件缓存
    * @param [activity] 上下文
    * @param [url] 文件路径
    * @param [saveFile] 文件保存路径，如果保存路径为空，会选择Android/data/包名/cache
    * @param [downloadComplete] 文件下下载完成之后的回调
    * */
    fun cacheFile(activity: BaseActivity<*>?, url: String, saveFile: File? = null, downloadCompleteListener: ((File) -> Unit)? = null) {
        // A null activity makes the call a no-op, and no listener runs.
        if (activity == null) {
            return
        }
        // The name is everything after the last slash, so .../img/a.jpg is cached as a.jpg. Two
        // URLs with the same last segment share one cache file, and a query string stays part of
        // the name.
        val fileName = url.substring(url.lastIndexOf("/") + 1)
        // saveFile is used as the directory, not as the target file. When it is null, the mst
        // folder under the external cache directory is used.
        val saveFileDir  = saveFile ?: getDefaultCacheFile(activity)
        if (!saveFileDir.exists()) {
            saveFileDir.mkdirs()
        }
        val localCacheFile = File(saveFileDir, fileName)
        // A zero-length file is treated as a failed earlier download, so it is deleted and fetched
        // again. Any non-empty file is returned at once, with no network call.
        if (localCacheFile.exists()) {  // 缓存文件存在
            if (localCacheFile.length() > 0) {  // 文件大于0
                downloadCompleteListener?.invoke(localCacheFile)
            } else {
                localCacheFile.delete()
                startDownload(activity, url, localCacheFile, downloadCompleteListener)
            }
        } else {
            startDownload(activity, url, localCacheFile, downloadCompleteListener)
        }
    }

    private fun startDownload(activity: BaseActivity<*>, url: String, saveFile: File, downloadCompleteListener: ((File) -> Unit)? = null) {
        // The response body is copied to saveFile in 1024-byte chunks, and the listener runs only
        // after the whole stream is written. A stream error only writes a log line and the
        // listener is not called; the same holds for the catch branch.
        AppModel().downloadAddHeaders(url, activity).subscribe(
            { body ->
                val inputStream = body.byteStream()
                var fileOutputStream: FileOutputStream? = null
                try {
                    fileOutputStream = FileOutputStream(saveFile)
                    val bytes = ByteArray(1024)
                    var len = 0
                    while (inputStream.read(bytes).also { len = it } != -1) {
                        fileOutputStream.write(bytes, 0, len)
                    }
                    downloadCompleteListener?.invoke(saveFile)
                } catch (e: Exception) {
                    LogUtils.e("下载异常 = $e")
                    // Removing the partial file stops a later cacheFile call from taking a
                    // truncated but non-empty file as a finished cache hit.
                    saveFile.delete()
                } finally {
                    inputStream.close()
                    fileOutputStream?.close()
                }
            }, { err ->
                LogUtils.e("下载异常 = $err")
            }
        )
    }

    /*
    * 文件缓存
    * @param [activity] 上下文
    * @param [list] 文件集合
    * @param [saveFile] 文件保存路径，如果保存路径为空，会选择Android/data/包名/cache
    * @param [downloadError] 文件下载失败回调
    * @param [downloadComplete] 文件下载完成回调
    * */
    fun batchCacheFile(activity: BaseActivity<*>?, list: List<FileBean>, saveFile: File? = null, downloadErrorListener: (() -> Unit)? = null, downloadCompleteListener: ((List<FileBean>) -> Unit)? = null) {
        // With a null activity nothing is subscribed and neither listener runs.
        activity?.also {
            // pathList collects the bean emitted by each DownloadSubscribe. Since concatMap runs
            // the downloads one after another, the list keeps the input order.
            val pathList = arrayListOf<FileBean>()
            Observable.fromIterable(list)
                .observeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .concatMap { bean -> Observable.create(DownloadSubscribe(it, bean, saveFile)) }
                .subscribe(object : Observer<FileBean> {
                    // The first failure ends the whole chain: later files are not downloaded, and
                    // the beans gathered so far are not passed on.
                    override fun onError(e: Throwable) {
                        downloadErrorListener?.invoke()
                    }
                    override fun onNext(bean: FileBean) {
                        pathList.add(bean)
                    }
                    // An empty input list completes at once, so the complete listener gets an
                    // empty list.
                    override fun onComplete() {
                        downloadCompleteListener?.invoke(pathList)
                    }
                    override fun onSubscribe(d: Disposable) {}
                })
        }
    }

    /*
    * 获取UploadManager实例化对象
    * @return UploadManager
    * */
    val uploadManager by lazy {
        // 配置UploadManager对象
        val config = Configuration.Builder().connectTimeout(10).responseTimeout(60)
            // 系统属性 HttpManager.BASE_URL_PROPERTY 指向别的后台时（如本机的替身后台），文件也上传到那里
            .apply { System.getProperty(HttpManager.BASE_URL_PROPERTY)?.let { zone(FixedZone(arrayOf(URI(it).authority))).useHttps(false) } }
            .build()
        // Built once, on first access, and then shared by every caller. The connect timeout is 10
        // and the response timeout is 60. When the system property is set, the authority (host and
        // port) of its URL becomes a fixed upload zone over plain HTTP; otherwise the library's
        // default zone settings apply.
        UploadManager(config)
    }
    /**
     * 依次上传文件，回调总进度
     * */
    fun uploadFile(
        uploads: List<FileBean>,
        uploadProgressListener: ((Int, FileBean) -> Unit)? = null,
        uploadErrorListener: ((Int, List<FileBean>) -> Unit)? = null,
        uploadCompleteListener: ((List<FileBean>) -> Unit)? = null,
    ) {
        // index counts the finished uploads and is also passed to the error listener. pro is the
        // overall percent sent with each progress event.
        var index = 0
        var pro = 0
        Observable.fromIterable(uploads)
            .observeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .concatMap { Observable.create(UploadSubscribe(it)) }
            .subscribe(object : Observer<FileBean> {
                override fun onError(e: Throwable) {
                    // Processing stops at the first failure, and index then equals the number of
                    // files that finished before it.
                    uploadErrorListener?.invoke(index, uploads)
                }
                override fun onNext(file: FileBean) {
                    // An emission with progress 0 and uploadComplete set marks the end of one
                    // file, so the completed base share grows by one file.
                    if (file.progress == 0 && file.uploadComplete) {
                        index ++
                    }
                    // This is integer math. With 3 files, index 1 and file progress 50: pro =
                    // 100/3*1 + 50/3 = 33 + 16 = 49. An empty list never reaches onNext, so
                    // uploads.size is never zero in this division.
                    pro = (100 / uploads.size * index) + (file.progress / uploads.size)
                    uploadProgressListener?.invoke(pro, file)
                }
                override fun onComplete() {
                    // The listener receives the original list passed in.
                    uploadCompleteListener?.invoke(uploads)
                }
                override fun onSubscribe(d: Disposable) {}
            })
    }

    /*
    * 视频压缩
    * @param [context] 上下文
    * @param [path] 压缩视频本地路径
    * @param [progressListener] 压缩进度回调
    * @param [errorListener] 压缩错误回调
    * @param [completeListener] 压缩完成回调
    * */
    fun compressVideo(context: Context?, path: String, progressListener: ((Int) -> Unit)? = null, errorListener: ((String) -> Unit)? = null, completeListener: ((String) -> Unit)? = null) {
        // A null context makes the call a no-op.
        if (context == null) {
            return
        }
        // Output goes to the app's Movies directory, named result_ plus the input file name, so
        // clip.mp4 becomes result_clip.mp4.
        val compressFilePath = "${context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)}/result_${File(path).name}"
        val commandList = RxFFmpegCommandList()
        commandList.append("-i") // 输入
        commandList.append(path) // 本地视频路径
        commandList.append("-vf") // 视频滤镜
        // The -2 makes ffmpeg choose a height divisible by 2 that keeps the aspect ratio.
        commandList.append("scale=720:-2") // 视频宽度720，根据宽度等比压缩
        commandList.append("-preset")
        commandList.append("superfast") // 编码速度预设
        commandList.append("-crf")
        // A higher CRF gives a smaller file of lower quality.
        commandList.append("30") // 压缩质量
        commandList.append("-b:a")
        commandList.append("128k") // 音频码率
        commandList.append(compressFilePath) // 压缩视频保存路径
        // The command runs asynchronously. completeListener gets the output path on finish, and a
        // cancel calls no listener.
        RxFFmpegInvoke.getInstance().runCommandRxJava(commandList.build())
            .subscribe(object : RxFFmpegSubscriber() {
                override fun onError(message: String) {
                    errorListener?.invoke(message)
                }
                override fun onFinish() {
                    completeListener?.invoke(compressFilePath)
                }
                override fun onProgress(progress: Int, progressTime: Long) {
                    progressListener?.invoke(progress)
                }
                override fun onCancel() {}
            })
    }

    /*
    * 保存图片文件到外部公开目录
    * @param [context] 上下文
    * @param [imageFile] 图片文件，和 imageFileBitmap，不可同时为空
    * @param [imageFileBitmap] 图片文件，和 imageFile，不可同时为空
    * @param [imageFileExistsTips] 图片文件已存在提示语Id
    * */
    fun saveImageFileToExternal(context: Context?, imageName: String, imageFile: File? = null, imageFileBitmap: Bitmap? = null, imageFileExistsTips: Int = R.string.file_exists) {
        // A null context exits silently, but when both image sources are null an error toast is
        // shown.
        if (context == null) return
        if (imageFileBitmap == null && imageFile == null) {
            showToast(R.string.file_error)
            return
        }
        // From API 29 on, images go through MediaStore; older versions write straight into the
        // public Pictures directory. imageFileExistsTips matters only on the older path, because
        // the MediaStore path has no existence check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            saveFileToExternalOfQ(context, imageName, imageFile, imageFileBitmap)
        } else{
            saveFileToExternalOfQBelow(context, imageName, imageFile, imageFileBitmap, imageFileExistsTips)
        }
    }

    private fun saveFileToExternalOfQ(context: Context, imageName: String, imageFile: File? = null, imageFileBitmap: Bitmap? = null){
        var inputStream: FileInputStream? = null
        var outputStream: OutputStream? = null
        var insertedUri: Uri? = null
        try {
            val resolver = context.contentResolver
            //　获取信息
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, imageName)
                put(MediaStore.Images.ImageColumns.DESCRIPTION, imageName)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/*")
                // RELATIVE_PATH places the new row in a 33merchant folder under Pictures.
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/33merchant")
            }

            // A null insert result throws from !!, and the catch turns that into a failure toast.
            val insertUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
            // Keeping the URI outside the try lets the catch delete the half-written MediaStore
            // row.
            insertedUri = insertUri
            //输出流
            outputStream = resolver.openOutputStream(insertUri)
            // 获取源文件路径
            val imageFile = imageFile ?: run {
                // 如果原文件为空，使用文件缓存路径
                saveImageFileToInterior(getDefaultCacheFile(context), imageName, imageFileBitmap!!)
                // A non-null imageFile is used before the bitmap. When only a bitmap is given, it
                // is first written as JPEG into the mst cache folder and then copied from there.
                // saveImageFileToInterior does not overwrite, so an older cached file with the
                // same name is the one copied.
                File("${getDefaultCacheFile(context).absolutePath}/$imageName")
            }
            inputStream = FileInputStream(imageFile)
            //定义一次读取的缓存数组
            val data = ByteArray(1024)
            var len: Int
            //循环写入数据
            while (inputStream.read(data).also { len = it } != -1) {
                // Bytes are copied as they are, so the saved image keeps the source file's format.
                outputStream?.write(data, 0, len)
            }
            showToast(R.string.save_succeed)
        } catch (e: Exception) {
            LogUtils.e("文件保存失败 = $e")
            insertedUri?.let { context.contentResolver.delete(it, null, null) }
            showToast(R.string.save_failure)
        } finally {
            inputStream?.close()
            outputStream?.close()
        }
    }

    private fun saveFileToExternalOfQBelow(context: Context, imageName: String, imageFile: File? = null, imageFileBitmap: Bitmap? = null, imageFileExistsTips: Int = R.string.file_exists){
        var outputStream: FileOutputStream? = null
        var createdFile: File? = null
        try {
            val directory = "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).path}/33merchant/"
            //创建目标目录
            val dirDir = File(directory)
            if (!dirDir.exists()){
                dirDir.mkdirs()
            }

            //创建目标文件
            val imageFileFinal = File(directory + imageName)
            // An existing file with that name is left untouched and only the imageFileExistsTips
            // toast is shown. The finally block still runs.
            if (imageFileFinal.exists()) {
                showToast(imageFileExistsTips)
                return
            }

            createdFile = imageFileFinal
            outputStream = FileOutputStream(imageFileFinal)
            // 获取源文件
            val letBitmap = imageFileBitmap ?: BitmapFactory.decodeFile(imageFile?.absolutePath)
            // Here the bitmap is used before imageFile, and the image is always re-encoded as JPEG
            // at quality 100, whatever extension the name has. If decodeFile returns null, the
            // call throws and the catch deletes the created file.
            letBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            //通知图库更新
            val uri = Uri.fromFile(imageFileFinal)
            // The scan broadcast lets the gallery list the new file.
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
            showToast(R.string.save_succeed)
        } catch (e: Exception) {
            LogUtils.e("文件保存失败 = $e")
            createdFile?.delete()
            showToast(R.string.save_failure)
        } finally {
            outputStream?.close()
        }
    }

    // 保存图片到内部存储
    fun saveImageFileToInterior(dirFile: File, fileName: String, fileBitmap: Bitmap) {
        // Missing folders are created first. An existing file with the same name is kept, and the
        // bitmap is not written.
        if (!dirFile.exists()) {
            dirFile.mkdirs()
        }
        val imageFile = File(dirFile.absolutePath, fileName)
        if (!imageFile.exists()) {
            FileOutputStream(imageFile).use { outputStream ->
                fileBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            }
        }
    }

    /* 删除文件 */
    fun deleteFile(file: File?) {
        file?.also {
            // Only regular files are deleted; a directory or a missing path is ignored.
            if (it.isFile) {
                it.delete()
            }
        }
    }

    /* 删除目录下面的所有文件 */
    fun deleteDirAllFile(dir: File?) {
        dir?.also {
            // Only the direct files of dir are deleted, so subfolders and their contents stay. A
            // null result from listFiles is skipped.
            if (it.isDirectory) {
                val files = it.listFiles()
                files?.also {
                    for (file in files) {
                        if (file.isFile) {
                            file.delete()
                        }
                    }
                }
            }
        }
    }


    /**
     * 默认文件缓存路径
     **/
    private fun getDefaultCachePath(context: Context): String {
        // This path and getDefaultCacheFile point to the same mst folder under the external cache
        // directory, and neither one creates it.
        return File(context.externalCacheDir, "mst").absolutePath
    }
    fun getDefaultCacheFile(context: Context): File {
        return File(context.externalCacheDir, "mst")
    }

    /**
     * 商家上传邀约码图片路径
     **/
    fun getMerchantInviteCodePath(context: Context): String {
        // Each helper pair below returns the same folder under the external cache directory, once
        // as a path string and once as a File. Neither creates the folder.
        return File(context.externalCacheDir, "InviteCode").absolutePath
    }
    fun getMerchantInviteCodeFile(context: Context): File {
        return File(context.externalCacheDir, "InviteCode")
    }

    /**
     * 商家上传微信扫二维码图片路径
     **/
    fun getMerchantWechatAppCodePath(context: Context): String {
        return File(context.externalCacheDir, "WechatAppCode").absolutePath
    }
    fun getMerchantWechatAppCodeFile(context: Context): File {
        return File(context.externalCacheDir, "WechatAppCode")
    }

    /**
     * 运营图片路径
     **/
    fun getOperationImagePath(context: Context): String {
        return File(context.externalCacheDir, "OperationImage").absolutePath
    }
    fun getOperationImageFile(context: Context): File {
        return File(context.externalCacheDir, "OperationImage")
    }

    /**
     * 技师上传头像/形象照路径
     **/
    fun getMassagistImagePath(context: Context): String {
        return File(context.externalCacheDir, "MassagistImage").absolutePath
    }
    fun getMassagistImageFile(context: Context): File {
        return File(context.externalCacheDir, "MassagistImage")
    }

    /**
     * 技师上传相册路径
     **/
    fun getMassagistPhotoAlbumPath(context: Context): String {
        return File(context.externalCacheDir, "MassagistPhotoAlbum").absolutePath
    }
    fun getMassagistPhotoAlbumFile(context: Context): File {
        return File(context.externalCacheDir, "MassagistPhotoAlbum")
    }
}
