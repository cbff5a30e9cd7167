/*
 * onStartCrop shrinks one or many source images into JPEG files through scaleToFile, then reports
 * back through the fragment's onActivityResult. A single image reports its output Uri and size as
 * extras; several images report a JSON array string with one entry per image. scaleToFile reads
 * the image bounds first, picks a power-of-two sample size, decodes the image again and writes it
 * at quality 90. The constructor arguments are taken but never stored.
 */
package com.zenrinex.merchant.utils.pictureselector

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import com.luck.picture.lib.config.Crop
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.utils.DateUtils
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * 图片裁剪引擎：不打开裁剪页面（没有uCrop），把所选图片缩小到最长边不超过[MAX_SIZE]后写入目标文件，
 * 再按PictureSelector的裁剪结果约定（requestCode + RESULT_OK + 输出Uri）交还给选择器。
 * 颜色和样式原是裁剪页面用的，这里没有页面，所以不用。
 */
class PictureSelectorImageFileCropEngine(
    @ColorRes colorResId: Int,
    style: PictureSelectorStyle
) : CropFileEngine {

    /**
     * destinationUri must have a file path, because both branches read it with !!.
     */
    override fun onStartCrop(fragment: Fragment, srcUri: Uri, destinationUri: Uri, dataSource: ArrayList<String>, requestCode: Int) {
        val context = fragment.requireContext()
        val data = Intent()
        // Zero or one source image takes the single branch; ok is true only when scaleToFile
        // returned a size.
        val ok = if (dataSource.size <= 1) {
            // 单张：输出Uri和宽高放在Intent里
            scaleToFile(context, srcUri, File(destinationUri.path!!))?.also {
                data.putExtra(MediaStore.EXTRA_OUTPUT, destinationUri)
                    .putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, it.first)
                    .putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, it.second)
            } != null
        } else {
            // 多张：按顺序把每张的结果放进JSON数组
            val dir = File(destinationUri.path!!).parentFile
            val array = JSONArray()
            // Content and http strings are parsed as Uris, and anything else is treated as a file
            // path. The index suffix keeps output names distinct when several files are made
            // within the same timestamp.
            dataSource.forEachIndexed { index, path ->
                val uri = if (PictureMimeType.isContent(path) || PictureMimeType.isHasHttp(path)) Uri.parse(path) else Uri.fromFile(File(path))
                val outFile = File(dir, DateUtils.getCreateFileName("CROP_") + "_$index.jpg")
                val size = scaleToFile(context, uri, outFile)
                array.put(JSONObject().apply {
                    // A failed image still gets an entry, with an empty path and zero size, so
                    // array positions keep matching dataSource; the multi-image branch always
                    // reports success.
                    put("outPutPath", if (size != null) outFile.absolutePath else "")
                    put("imageWidth", size?.first ?: 0)
                    put("imageHeight", size?.second ?: 0)
                })
            }
            data.putExtra(MediaStore.EXTRA_OUTPUT, array.toString())
            true
        }
        // 选择器在自己的流程里调用本方法，结果放到下一轮主线程消息里交还
        Handler(Looper.getMainLooper()).post {
            // The result code is RESULT_OK or the library's crop-error code, and data carries
            // whatever extras were set above.
            fragment.onActivityResult(requestCode, if (ok) Activity.RESULT_OK else Crop.RESULT_CROP_ERROR, data)
        }
    }

    /**
     * 读取图片，缩小后以JPEG写入[outFile]；返回宽高，失败返回null
     */
    private fun scaleToFile(context: Context, srcUri: Uri, outFile: File): Pair<Int, Int>? = try {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        context.contentResolver.openInputStream(srcUri)?.use { BitmapFactory.decodeStream(it, null, options) }
        var sampleSize = 1
        // The sample size doubles until the longest side fits. For a 4000x3000 image, 4000/1 and
        // 4000/2 are too big, 4000/4 = 1000 ≤ 1080, so the sample size is 4 and the decode is
        // about 1000x750.
        while (maxOf(options.outWidth, options.outHeight) / sampleSize > MAX_SIZE) sampleSize *= 2
        // The stream is opened a second time because the bounds-only decode has already consumed
        // the first one.
        val bitmap = context.contentResolver.openInputStream(srcUri)?.use {
            BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sampleSize })
        }
        bitmap?.let {
            outFile.parentFile?.mkdirs()
            // The returned size is the decoded bitmap's size, not the source's.
            outFile.outputStream().use { out -> it.compress(Bitmap.CompressFormat.JPEG, 90, out) }
            Pair(it.width, it.height)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    companion object {
        /**
         * This is the longest-side limit in pixels. Because the sample size only doubles, the
         * output can end up well under it: a 1081 px side becomes 540.
         */
        private const val MAX_SIZE = 1080
    }
}
