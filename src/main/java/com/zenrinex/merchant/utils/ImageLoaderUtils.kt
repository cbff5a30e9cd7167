/*
 * Wraps Glide loading for remote URLs, local paths and files into ImageViews or plain Bitmaps. The
 * URL-based methods wrap any non-blank URL with addHeadersUrl so the request carries a fixed
 * Referer header; a null URL becomes an empty string and a blank one is passed through unchanged.
 * A null Context makes every method skip loading, and getBitmap then returns null. getBitmap
 * blocks on Glide's future, while downloadUrlImageToBitmap and displayUrlToBitmap hand the decoded
 * Bitmap back later through a CustomTarget.
 */
package com.zenrinex.merchant.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zenrinex.merchant.R
import com.zenrinex.merchant.extension.formatNullString
import java.io.File
import java.util.concurrent.ExecutionException

object ImageLoaderUtils {

    /**
     * Colour resource used as both default error and placeholder image for the three display
     * methods; displayUrlToBitmap declares its own defaults.
     */
    private val defaultErrorImage = R.color.placeholder_color

    private val defaultPlaceholderImage = R.color.placeholder_color

    /**
     * 加载网络图片
     */
    fun display(
        context: Context?,
        url: String?,
        imageView: ImageView,
        @DrawableRes placeholderResId: Int = defaultPlaceholderImage,
        @DrawableRes errorResId: Int = defaultErrorImage
    ) {
        // Example: null gives "", "   " is passed through as is, and "a.jpg" goes through
        // formatNullString and then becomes a GlideUrl with the header.
        val loadUrl = when {
            !url.isNullOrBlank() -> addHeadersUrl(formatNullString(url))
            url == null -> ""
            else -> url
        }
        // With a null Context no request starts and the ImageView keeps whatever it already
        // showed.
        context?.also {
            Glide.with(it)
                .load(loadUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholderResId)
                .error(errorResId)
                .centerCrop()
                .into(imageView)
        }
    }

    /**
     * 加载本地图片
     */
    fun displayLocalImagePath(
        context: Context?,
        path: String?,
        imageView: ImageView,
        @DrawableRes placeholderResId: Int = defaultPlaceholderImage,
        @DrawableRes errorResId: Int = defaultErrorImage
    ) {
        // The path is loaded as given, with no header and no null-to-empty step, so Glide receives
        // null when path is null.
        context?.also {
            Glide.with(it)
                .load(path)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholderResId)
                .error(errorResId)
                .centerCrop()
                .into(imageView)
        }
    }

    /**
     * 加载本地图片
     */
    fun displayLocalImageFile(
        context: Context?,
        file: File?,
        imageView: ImageView,
        @DrawableRes placeholderResId: Int = defaultPlaceholderImage,
        @DrawableRes errorResId: Int = defaultErrorImage
    ) {
        // Same request setup as displayLocalImagePath, but with a File as the model.
        context?.also {
            Glide.with(it)
                .load(file)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholderResId)
                .error(errorResId)
                .centerCrop()
                .into(imageView)
        }
    }

    /**
     * Glide 获取 Bitmap，注意：这是一个底层范围 API，使用时需要注意线程切换
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun getBitmap(context: Context?, url: String?, width: Int, height: Int): Bitmap? =
        context?.let {
            // get() waits for the decode, so this must run off the main thread; load failures
            // surface as ExecutionException. Unlike the other URL methods, the URL is wrapped
            // without a null or blank check.
            Glide.with(it)
                .asBitmap()
                .load(addHeadersUrl(formatNullString(url)))
                .submit(width, height).get()
        }

    /**
     * 下载网络图片并转换为Bitmap
     */
    fun downloadUrlImageToBitmap(
        context: Context?,
        url: String?,
        onResourceReady: ((Bitmap) -> Unit)
    ) {
        // Same URL handling as display, so only non-blank URLs get the header.
        val loadUrl = when {
            !url.isNullOrBlank() -> addHeadersUrl(formatNullString(url))
            url == null -> ""
            else -> url
        }
        context?.also {
            Glide.with(it)
                .asBitmap()
                .load(loadUrl)
                .into(object : CustomTarget<Bitmap>(){
                    // Called only on success; a failed load never reaches the callback, so the
                    // caller gets no result at all.
                    override fun onResourceReady(
                        bitmap: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        onResourceReady.invoke(bitmap)
                    }
                    // Left empty because the Bitmap goes to the caller and no view is held here.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
    }

    /**
     * 加载网络图转换为Bitmap并显示
     */
    fun displayUrlToBitmap(
        context: Context?,
        url: String?,
        imageView: ImageView,
        @DrawableRes placeholderResId: Int = R.mipmap.default_image,
        @DrawableRes errorResId: Int = R.mipmap.default_image
    ) {
        // Defaults to R.mipmap.default_image rather than the colour placeholder, and no crop is
        // applied.
        val loadUrl = when {
            !url.isNullOrBlank() -> addHeadersUrl(formatNullString(url))
            url == null -> ""
            else -> url
        }
        context?.also {
            Glide.with(it)
                .asBitmap()
                .load(loadUrl)
                .placeholder(placeholderResId)
                .error(errorResId)
                .into(object : CustomTarget<Bitmap>(){
                    override fun onResourceReady(
                        bitmap: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // A CustomTarget does not touch any view itself, so the Bitmap is set by
                        // hand.
                        imageView.setImageBitmap(bitmap)
                    }
                    // Clearing the image when Glide releases the request stops the view from
                    // drawing a Bitmap that Glide may reuse.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        imageView.setImageDrawable(null)
                    }
                })
        }
    }

    /**
     * 添加请求头
     */
    fun addHeadersUrl(url: String): GlideUrl =
        GlideUrl(url, LazyHeaders.Builder()
            .addHeader("Referer", "https://www.merchant.example/")
            .build())
}
