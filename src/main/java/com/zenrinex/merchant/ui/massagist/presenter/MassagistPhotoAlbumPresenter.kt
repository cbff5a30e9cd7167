/*
 * Loads a massagist's album (photos, one video and its cover) from the server and passes it to the
 * view, then on submit uploads any changes and saves the album. Submitting runs as a chain of
 * callbacks: submitAlbum sorts the files, composeDownFile caches non-album remote files locally,
 * composeUploadVideoFile may compress the video, composeUploadFile asks for upload slots,
 * uploadPhotoAlbum uploads, and composeUploadData and uploadData send the final keys. videoKey and
 * videoCoverKey are set only by the load and read by submitAlbum, so the load should finish before
 * a submit. One lazily created progress dialog is shared by every step; most failure branches
 * close it and reset its tips to the loading text.
 */
package com.zenrinex.merchant.ui.massagist.presenter

import android.app.Activity.RESULT_OK
import android.media.MediaMetadataRetriever
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BasePresenter
import com.zenrinex.merchant.bean.FileBean
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeDefault
import com.zenrinex.merchant.network.subscribe.subscribeMultipleStatusViewIntact
import com.zenrinex.merchant.ui.massagist.activity.MassagistPhotoAlbumActivity
import com.zenrinex.merchant.ui.massagist.adapter.MassagistPhotoAlbumAdapter
import com.zenrinex.merchant.ui.massagist.bean.MassagistPhotoAlbumBean
import com.zenrinex.merchant.ui.massagist.bean.PhotoBean
import com.zenrinex.merchant.utils.DialogUtils
import com.zenrinex.merchant.utils.FileUtils
import com.zenrinex.merchant.utils.JsonUtils
import com.zenrinex.merchant.utils.LogUtils
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Description:按摩师相册页面 p 层类
 */
class MassagistPhotoAlbumPresenter : BasePresenter<MassagistPhotoAlbumActivity>() {

    /**
     * Built on first access from the context available then, and reused by every later submit. The
     * listeners below update it in place rather than creating a new one.
     */
    private val progressDialog by lazy {
        DialogUtils.showAlbumUploadDialog(context)
    }

    /**
     * 远程视频 key
     * */
    private var videoKey: String = ""

    /**
     * 远程视频封面 key
     * */
    private var videoCoverKey: String = ""

    /**
     * 获取按摩师相册信息
     * */
    fun getMassagistPhotoAlbum() {
        // The request sends the view's massagist id and the fixed version code "v2", encrypted.
        // The same "v2" code is sent again when the album is saved in composeUploadData.
        val map = mutableMapOf("massage_id" to view.getMassagistId(), "v_code" to "v2")
        // A null body is ignored, so composeMassagistPhotoAlbumData is not called and the view is
        // left unfilled.
        model.getMassagistPhotoAlbum(map.encrypt(), view).subscribeMultipleStatusViewIntact(
            activity,
            view.getMultipleStatusView(),
            onSuccess = {
                it?.let { bean -> composeMassagistPhotoAlbumData(bean) }
            })
    }

    /**
     * 组装按摩师相册数据
     * */
    private fun composeMassagistPhotoAlbumData(bean: MassagistPhotoAlbumBean) {
        // Editing is allowed only when the server sends exactly the string "1". Any other value,
        // including null, makes the album read-only, and that flag is copied into every PhotoBean.
        val canEdit = "1" == bean.can_edit
        val photoList = mutableListOf<PhotoBean>()
        // These keys are kept because submitAlbum receives only URLs for the video and its cover.
        // When those URLs are unchanged, it sends these keys again instead of uploading the files.
        videoKey = bean.videoInfo?.file_key.formatNullString()
        videoCoverKey = bean.videoCoverInfo?.file_key.formatNullString()
        // Photos keep the server's order, and their list position becomes the PhotoBean index. A
        // null image list gives an empty photo list.
        bean.imageLists?.forEachIndexed { index, photo ->
            photoList.add(
                PhotoBean(
                    index,
                    url = photo.file_url.formatNullString(),
                    urlBig = photo.file_url_big.formatNullString(),
                    key = photo.file_key.formatNullString(),
                    canEdit = canEdit
                )
            )
        }
        view.setMassagistPhotoAlbumData(
            canEdit,
            photoList,
            bean.videoInfo?.file_url.formatNullString(),
            bean.videoCoverInfo?.file_url.formatNullString(),
            bean.videoCoverInfo?.file_url_big.formatNullString(),
            bean.refuse_reason.formatNullString()
        )
    }

    /**
     * 提交相册数据
     * @param photoAdapter 照片适配器
     * @param videoUrl 远程视频地址
     * @param videoPath 本地视频地址
     * @param videoCoverUrl 远程视频封面地址
     * @param videoCoverPath 本地视频封面地址
     * */
    fun submitAlbum(
        photoAdapter: MassagistPhotoAlbumAdapter,
        videoUrl: String,
        videoPath: String,
        videoCoverUrl: String,
        videoCoverPath: String
    ) {
        progressDialog?.show()
        val uploadFileList = mutableListOf<FileBean>()
        val downFileList = mutableListOf<FileBean>()
        // For each item without canAdd, a local path takes priority over a URL, so an item with
        // both is uploaded from disk. Items with neither a path nor a URL are dropped from the
        // submission.
        photoAdapter.data.forEach {
            if (!it.canAdd) {
                when {
                    it.path.isNotBlank() -> {
                        //本地文件
                        uploadFileList.add(FileBean(type = "image", path = it.path))
                    }
                    it.url.isNotBlank() -> {
                        // A URL containing "massage_album" is resent by its key with needUpload
                        // false, so it is not uploaded again. Any other URL is put in
                        // downFileList, to be cached locally and then uploaded like a new file.
                        if (it.url.isQiNiuYunFile()) {
                            //云文件
                            uploadFileList.add(
                                FileBean(
                                    key = it.key,
                                    type = "image",
                                    needUpload = false
                                )
                            )
                        } else {
                            downFileList.add(FileBean(url = it.url, type = "image"))
                        }
                    }
                }
            }
        }
        // The video follows the same priority: a picked local path replaces the remote video. An
        // unchanged album URL reuses videoKey from the last load.
        if (videoPath.isNotBlank()) {
            uploadFileList.add(FileBean(type = "video", path = videoPath))
        } else if (videoUrl.isNotBlank()) {
            if (videoUrl.isQiNiuYunFile()) {
                uploadFileList.add(FileBean(key = videoKey, type = "video", needUpload = false))
            } else {
                downFileList.add(FileBean(url = videoUrl, type = "video"))
            }
        }
        // The cover is handled like the video, reusing videoCoverKey when its URL is unchanged.
        if (videoCoverPath.isNotBlank()) {
            uploadFileList.add(FileBean(type = "video_cover", path = videoCoverPath))
        } else if (videoCoverUrl.isNotBlank()) {
            if (videoCoverUrl.isQiNiuYunFile()) {
                uploadFileList.add(FileBean(key = videoCoverKey, type = "video_cover", needUpload = false))
            } else {
                downFileList.add(FileBean(url = videoCoverUrl, type = "video_cover"))
            }
        }
        // 如果远程文件不为空，则缓存远程文件
        composeDownFile(uploadFileList, downFileList)
    }

    /**
     * 判断文件是否为七牛云文件
     * */
    private fun String.isQiNiuYunFile(): Boolean {
        // This is only a substring test, so any URL containing "massage_album" anywhere counts as
        // already stored.
        return this.contains("massage_album")
    }

    /**
     * 组装缓存远程文件
     * */
    private fun composeDownFile(
        uploadFileList: MutableList<FileBean>,
        downFileList: MutableList<FileBean>
    ) {
        // With nothing to cache, the chain goes straight to the video check. Otherwise it waits
        // until batchCacheFile returns the cached entries.
        if (downFileList.isNotEmpty()) {
            FileUtils.batchCacheFile(
                view,
                downFileList,
                downloadErrorListener = {
                    // 缓存失败之后，需要关闭加载框
                    progressDialog?.dismiss()
                    progressDialog?.hideProgress()
                    progressDialog?.setTipsText(R.string.loading.resIdToString())
                    DialogUtils.showErrorDialog(
                        activity,
                        R.string.upload_failed.resIdToString()
                    )
                }
            ) {
                // Cached entries are added after the local and already-stored ones, so their final
                // position can differ from their position in the adapter.
                uploadFileList.addAll(it)
                composeUploadVideoFile(uploadFileList)
            }
        } else {
            composeUploadVideoFile(uploadFileList)
        }
    }

    /**
     * 判断视频文件是否需要压缩
     * 如果需要压缩，则压缩，否则直接上传文件
     * */
    internal fun composeUploadVideoFile(uploadFileList: List<FileBean>) {
        // Only videos that still need uploading are considered. An unchanged album video has
        // needUpload false, so it is never measured or compressed.
        val videoFiles = uploadFileList.filter { "video" == it.type && it.needUpload }
        if (videoFiles.isNotEmpty()) {
            // 就默认是只有一个视频文件，取第一个就好
            val videoPath = videoFiles[0].path
            // If setDataSource or extractMetadata throws, duration stays "0". A null metadata
            // value becomes an empty string, which toLongOrNull below also turns into 0.
            var duration = "0"
            var retriever: MediaMetadataRetriever? = null
            try {
                retriever = MediaMetadataRetriever()
                retriever.setDataSource(videoPath)
                duration =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION).orEmpty()
            } catch (e: Exception) {
                LogUtils.e("获取比特率失败 = $e")
            } finally {
                // Releasing in finally frees the retriever even when reading the metadata fails.
                retriever?.release()
            }
            // Compression is needed when bytes per second exceed 200 KB. Duration is in
            // milliseconds and is cut down to whole seconds (at least one, also when unreadable). Example: a 30 MB file lasting 60000
            // ms gives 31457280 / 60 = 524288 B/s, which is over 204800, so it is compressed.
            val fileSize = File(videoPath).length()
            // 每秒字节数超过 200KB 时需要压缩
            if (fileSize / TimeUnit.MILLISECONDS.toSeconds(
                    duration.toLongOrNull() ?: 0L
                ).coerceAtLeast(1) > 200 * 1024
            ) {
                // 判断视频文件是否需要压缩，如果需要压缩，则压缩
                FileUtils.compressVideo(context,
                    videoPath,
                    progressListener = {
                        progressDialog?.setTipsText(R.string.compressed_video_tips.resIdToString())
                        progressDialog?.setFileProgressTips(R.string.compressed.resIdToString())
                        progressDialog?.setFileProgress(it, "$it%")
                    },
                    errorListener = {
                        // 压缩失败之后，需要关闭加载框
                        progressDialog?.dismiss()
                        progressDialog?.hideProgress()
                        progressDialog?.setTipsText(R.string.loading.resIdToString())
                        if (!it.isNullOrEmpty()) {
                            // The compressor's own message is shown when it gives one; otherwise a
                            // generic compression-failed text is used.
                            DialogUtils.showErrorDialog(activity, it)
                        } else {
                            DialogUtils.showErrorDialog(
                                activity,
                                R.string.compress_video_failed.resIdToString()
                            )
                        }
                    },
                    completeListener = {
                        uploadFileList.forEach { file ->
                            if ("video" == file.type) {
                                // The compressed output path replaces the path of each "video"
                                // entry. submitAlbum adds at most one such entry, so the file
                                // measured above is the one replaced.
                                file.path = it
                            }
                        }
                        composeUploadFile(uploadFileList)
                    })
            } else {
                // 如果所有文件不需要压缩，直接接口获取 key
                composeUploadFile(uploadFileList)
            }
        } else {
            // 如果没有需要上传的视频文件，直接接口获取 key
            composeUploadFile(uploadFileList)
        }
    }

    /**
     * 组装上传文件，需要先获取到需要上传的文件 key，之后进行文件上传
     * @param uploadFileList 上传文件列表
     * */
    internal fun composeUploadFile(uploadFileList: List<FileBean>) {
        //只有没有上传的才调接口请求上传参数信息
        val needUploadFileList = uploadFileList.filter { it.needUpload }
        //只有没有上传的才调接口请求上传参数信息
        if (needUploadFileList.isNotEmpty()) {
            // "num" asks for one upload slot for each file still needing upload; already-stored
            // files are not counted. For example, two new photos and a new video request 3 slots.
            val map = mutableMapOf(
                "service_type" to "massage_album",
                "num" to needUploadFileList.size.toString(),
                "massage_id" to view.getMassagistId()
            )
            model.getUploadData(map.encrypt(), view).subscribeDefault(
                activity,
                onSuccess = {
                    val uploadList = it?.lists
                    if (uploadList != null && uploadList.isNotEmpty()) {
                        // Slots are paired with files by position: the n-th slot returned gets the
                        // path and type of the n-th pending file. The slot itself is what gets
                        // uploaded and later supplies the key.
                        needUploadFileList.forEachIndexed { index, fileBean ->
                            uploadList[index].path = fileBean.path
                            uploadList[index].type = fileBean.type
                        }
                        //已经上传的
                        val uploadedFileList = uploadFileList.filter { !it.needUpload }
                        // New uploads come first, then already-stored files, and all are
                        // renumbered from 1. For example, two new images and one stored cover get
                        // the indexes "1", "2" and "3". uploadFilesAgain shows this index as its
                        // progress count.
                        val uploadDataList = mutableListOf<FileBean>()
                        uploadDataList.addAll(uploadList)
                        uploadDataList.addAll(uploadedFileList)
                        uploadDataList.forEachIndexed { index, fileBean ->
                            fileBean.index = "${index + 1}"
                        }
                        uploadPhotoAlbum(uploadDataList)
                    }
                    if (it?.lists.isNullOrEmpty()) {
                        // data key 为空的情况下，需要关闭加载框
                        progressDialog?.dismiss()
                        // When no slots come back, the dialog is closed and reset, but no error
                        // dialog appears and nothing is saved.
                        progressDialog?.hideProgress()
                        progressDialog?.setTipsText(R.string.loading.resIdToString())
                    }
                },
                onFailed = { _, errorMsg ->
                    // data 值异常情况下，需要关闭加载框
                    progressDialog?.dismiss()
                    progressDialog?.hideProgress()
                    progressDialog?.setTipsText(R.string.loading.resIdToString())
                    DialogUtils.showErrorDialog(activity, errorMsg)
                })
        } else {
            // When every file is already stored, nothing is uploaded and the keys are saved
            // directly.
            composeUploadData(uploadFileList)
        }
    }

    /**
     * 执行上传的操作
     * @param uploadFileList 需要上传的文件参数
     * */
    private fun uploadPhotoAlbum(uploadFileList: List<FileBean>) {
        // Progress text separates only images from everything else, so a cover upload shows the
        // video text. On failure, the dialog offers two choices. Confirming leaves the page with
        // RESULT_OK without saving. Cancelling retries from the failed index through
        // uploadFilesAgain.
        FileUtils.uploadFile(uploadFileList,
            uploadProgressListener = { percent, bean ->
                val msg = if ("image" == bean.type) {
                    R.string.image_upload_tips.resIdToString()
                } else {
                    R.string.video_upload_tips.resIdToString()
                }
                progressDialog?.setTipsText(msg)
                progressDialog?.setFileProgressTips(R.string.uploading.resIdToString())
                progressDialog?.setFileProgress(percent, "$percent%")
            },
            uploadErrorListener = { index, list ->
                // 上传失败之后，需要关闭加载框
                progressDialog?.dismiss()
                progressDialog?.hideProgress()
                progressDialog?.setTipsText(R.string.loading.resIdToString())
                DialogUtils.showNormalDialog(
                    context,
                    R.string.upload_failed_tips.resIdToString(),
                    isCancelable = false,
                    confirmText = R.string.go_on.resIdToString(),
                    confirmListener = {
                        view.setResult(RESULT_OK)
                        view.back()
                    },
                    cancelListener = {
                        // 重新上传剩余的图片
                        uploadFilesAgain(index, list)
                    }
                )
            },
            uploadCompleteListener = {
                composeUploadData(it)
            })
    }

    /**
     * 上传失败之后重新上传剩余的图片
     * @param startIndex 指定上传的角标
     * @param uploads 上传的集合，从指定起点开始重新上传
     * */
    internal fun uploadFilesAgain(
        startIndex: Int,
        uploads: List<FileBean>
    ) {
        // Only entries from startIndex onward are kept. For example, startIndex 2 on five entries
        // retries the last three; a start past the end retries none.
        val needUploadList = mutableListOf<FileBean>()
        uploads.forEachIndexed { index, fileBean ->
            if (index >= startIndex) {
                needUploadList.add(fileBean)
            }
        }
        // Progress shows each entry's index against the full list size, for example "4 / 5". When
        // the retry completes, the full original list goes to composeUploadData, so keys from
        // before the failure are included too. A second failure offers only leaving the page with
        // RESULT_OK.
        FileUtils.uploadFile(
            needUploadList,
            uploadProgressListener = { percent, bean ->
                progressDialog?.setTipsText(R.string.continue_upload.resIdToString())
                progressDialog?.setFileProgressTips("${bean.index} / ${uploads.size}")
                progressDialog?.setFileProgress(percent, "$percent%")
            },
            uploadErrorListener = { _, _ ->
                DialogUtils.showErrorDialog(
                    activity,
                    R.string.upload_failed.resIdToString(),
                    false,
                    confirmListener = {
                        view.setResult(RESULT_OK)
                        view.back()
                    })
            },
            uploadCompleteListener = {
                // 图片文件重新上传完成后，需要进行最后的数据上传操作
                composeUploadData(uploads)
            }
        )
    }

    /**
     * 组装需要上传的图片数据
     * @param list 上传的数据
     * */
    private fun composeUploadData(list: List<FileBean>) {
        // Entries are grouped by type string only. Image keys keep the list order, which after
        // composeUploadFile puts newly uploaded images before already-stored ones.
        val imageFiles = list.filter { "image" == it.type }
        val videoFiles = list.filter { "video" == it.type }
        val videoCoverFiles = list.filter { "video_cover" == it.type }
        val params = mutableMapOf("v_code" to "v2", "massage_id" to view.getMassagistId())
        val imageMap = mutableMapOf<String, String>()
        // Three images give the keys image1, image2 and image3, mapped to their file keys and sent
        // as JSON under image_str.
        imageFiles.forEachIndexed { index, fileBean ->
            imageMap["image${index + 1}"] = fileBean.key.formatNullString()
        }
        // Without images, image_str is left out rather than sent empty. The video and cover keys
        // are likewise sent only when present, using only the first entry of each type.
        if (imageMap.isNotEmpty()) {
            params["image_str"] = JsonUtils.objToJson(imageMap)
        }
        if (videoFiles.isNotEmpty()) {
            params["video_key"] = videoFiles[0].key.formatNullString()
        }
        if (videoCoverFiles.isNotEmpty()) {
            params["video_cover_key"] = videoCoverFiles[0].key.formatNullString()
        }
        uploadData(params)
    }

    /**
     * 上传照片信息数据
     * @param params 参数列表，包含图片、视频和视频封面的 key
     * */
    private fun uploadData(params: Map<String, String>) {
        // On success, the dialog closes, the local album cache directory is cleared, and the page
        // closes with RESULT_OK. On failure, the error dialog's confirm also leaves with
        // RESULT_OK, even though the files were already uploaded but the album was not saved.
        model.uploadMassagistPhotoAlbum(encrypt(params), view).subscribeDefault(
            activity,
            onSuccess = {
                progressDialog?.dismiss()
                R.string.submit_succeed_review.showToast()
                FileUtils.deleteDirAllFile(FileUtils.getMassagistPhotoAlbumFile(context!!))
                view.setResult(RESULT_OK)
                view.back()
            },
            onFailed = { _, errorMsg ->
                // 进行了上传视频和图片的操作，如果数据上传失败也需要关闭加载框
                progressDialog?.dismiss()
                DialogUtils.showErrorDialog(activity, errorMsg, confirmListener = {
                    view.setResult(RESULT_OK)
                    view.back()
                })
            }
        )
    }


}
