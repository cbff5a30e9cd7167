/*
 * Opens a gallery picker from the PictureSelector library with one shared app style and hands the
 * picked media back through optional Kotlin callbacks. ofDefaultUIStyle builds a fresh style
 * object from app colors, drawables, strings and dimensions. pictureSelectorShow passes that style
 * to the picker and to the crop engine, then sets up Glide loading, sandbox file handling and
 * optional compression or cropping. When the picker returns, the raw LocalMedia list goes out
 * first. Each item is then reduced to one file path, and in single-pick mode videos must fall
 * inside a length window before any path callback runs.
 */
package com.zenrinex.merchant.utils.pictureselector

import android.content.Context
import android.os.Build
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.DateUtils
import com.zenrinex.merchant.R
import com.zenrinex.merchant.app.AppApplication
import com.zenrinex.merchant.extension.dimenResToInt
import com.zenrinex.merchant.extension.resIdToColorId
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.extension.showToast
import java.util.concurrent.TimeUnit

/**
 * Stateless singleton; every call builds its own style and picker request, so separate calls share
 * no data.
 */
object PictureSelectorStyleUtils {
    /**
     * 默认UI风格
     */
    private fun ofDefaultUIStyle(): PictureSelectorStyle {
        // The three sub-styles below are filled separately and attached to this object only just
        // before it is returned.
        val selectorStyle = PictureSelectorStyle()
        // Text sizes here and below take the integer from dimenResToInt, divide it by the
        // display's scaledDensity and truncate it, so 36 at scaledDensity 2.0 becomes 18, and 37
        // at 2.0 also becomes 18.
        val titleBarStyle = TitleBarStyle()
        // 头部背景颜色
        titleBarStyle.setTitleBackgroundColor(R.color.main_color.resIdToColorId())
        // 头部标题右边下拉箭头
        titleBarStyle.setTitleDrawableRightResource(R.drawable.ic_picture_selector_arrows_down_white)
        // 头部左边箭头返回按钮
        titleBarStyle.setTitleLeftBackResource(R.drawable.ps_ic_normal_back)
        // 头部标题颜色
        titleBarStyle.setTitleTextColor(R.color.white.resIdToColorId())
        // 头部标题字号
        titleBarStyle.setTitleTextSize(
            (R.dimen.sp_18
                .dimenResToInt() /
                    AppApplication.appContext.resources.displayMetrics.scaledDensity).toInt()
        )
        // 头部右侧取消按钮文字颜色
        titleBarStyle.setTitleCancelTextColor(R.color.white.resIdToColorId())
        // 头部右侧取消按钮文字字号
        titleBarStyle.setTitleCancelTextSize(
            (R.dimen.sp_15
                .dimenResToInt() /
                    AppApplication.appContext.resources.displayMetrics.scaledDensity).toInt()
        )
        // 显示标题栏分割线
        titleBarStyle.isDisplayTitleBarLine = true

        val bottomNavBarStyle = BottomNavBarStyle()
        // 底部背景颜色
        bottomNavBarStyle.setBottomNarBarBackgroundColor(R.color.white.resIdToColorId())
        // 原图文字颜色
        bottomNavBarStyle.setBottomOriginalTextColor(R.color.gray_53575E.resIdToColorId())
        // Uses the same density division as the title bar sizes; the truncation drops any
        // fractional remainder instead of rounding.
        bottomNavBarStyle.setBottomOriginalTextSize(
            (R.dimen.sp_14.dimenResToInt() /
                    AppApplication.appContext.resources.displayMetrics.scaledDensity).toInt()
        )
        // Text color of the preview label once something is selected; the line after next sets its
        // color for the normal state.
        bottomNavBarStyle.setBottomPreviewSelectTextColor(R.color.main_color.resIdToColorId())
        // Drawable shown behind the selected-count number in the bottom bar.
        bottomNavBarStyle.setBottomSelectNumResources(R.drawable.picture_my_num_oval)
        bottomNavBarStyle.setBottomPreviewNormalTextColor(R.color.gray_9B9B9B.resIdToColorId())
        bottomNavBarStyle.setBottomPreviewNormalTextSize(
            (R.dimen.sp_14.dimenResToInt() /
                    AppApplication.appContext.resources.displayMetrics.scaledDensity).toInt()
        )
        bottomNavBarStyle.isCompleteCountTips = false
        bottomNavBarStyle.setBottomEditorTextColor(R.color.gray_53575E.resIdToColorId())
        bottomNavBarStyle.setBottomEditorTextSize(
            (R.dimen.sp_14.dimenResToInt() /
                    AppApplication.appContext.resources.displayMetrics.scaledDensity).toInt()
        )

        //照片列表选择器样式
        val selectMainStyle = SelectMainStyle()
        //列表背景
        selectMainStyle.mainListBackgroundColor = R.color.white.resIdToColorId()
        //选择完成文字的颜色
        selectMainStyle.selectTextColor = R.color.main_color.resIdToColorId()
        //完成文字
        selectMainStyle.selectText = R.string.ps_completed.resIdToString()
        //预览时的选择背景
        selectMainStyle.previewSelectBackground = R.drawable.selector_photo_select
        //选择后的背景
        selectMainStyle.selectBackground = R.drawable.selector_photo_select
        //选择完成文字的大小
        selectMainStyle.selectTextSize = (R.dimen.sp_14
            .dimenResToInt() /
                AppApplication.appContext.resources.displayMetrics.scaledDensity).toInt()
        //选择完成文字普通状态
        selectMainStyle.selectNormalTextColor = R.color.gray_9B9B9B.resIdToColorId()
        //选择完成文字普通状态的大小
        selectMainStyle.selectNormalTextSize = (R.dimen.sp_14
            .dimenResToInt() /
                AppApplication.appContext.resources.displayMetrics.scaledDensity).toInt()
        //修改相册状态栏颜色
        selectMainStyle.statusBarColor = R.color.main_color.resIdToColorId()
        //修改相册状态栏字体颜色
        selectMainStyle.isDarkStatusBarBlack = false

        // 设置相册Activity标题栏背景
        selectorStyle.titleBarStyle = titleBarStyle
        // 设置相册Activity底部背景
        selectorStyle.bottomBarStyle = bottomNavBarStyle
        // 设置相册列表选择样式
        selectorStyle.selectMainStyle = selectMainStyle
        // A new PictureSelectorStyle is returned on every call, so changing it for one picker does
        // not affect others.
        return selectorStyle
    }

    /**
     * 多图片选择器
     * @param context 上下文
     * @param selectMimeType 选择类型,默认图片
     * @param selectedData 选择数据,默认空
     * @param maxSelectNumber 最大选择数量,默认1
     * @param minSelectNumber 最小选择数量,默认1
     * @param imageSpanCount 每行显示数量,默认4
     * @param selectionMode 选择模式,默认SelectModeConfig.MULTIPLE
     * @param isCamera 是否显示相机,默认false
     * @param isGif 是否显示gif,默认false
     * @param isPreviewImage 是否可预览图,默认true
     * @param isCompress 是否压缩,默认true
     * @param isCrop 是否裁剪,默认false
     * @param resultPathListener 返回单张图片路径结果
     * @param resultPathDurationListener 返回单个视频路径和时长
     * @param resultPathListListener 返回路径列表
     * @param resultLocalMediaListListener 返回原始选择结果
     */
    fun pictureSelectorShow(
        context: Context?,
        selectMimeType: Int = SelectMimeType.ofImage(),
        selectedData: List<LocalMedia>? = null,
        maxSelectNumber: Int = 1,
        minSelectNumber: Int = 1,
        imageSpanCount: Int = 4,
        selectionMode: Int = SelectModeConfig.MULTIPLE,
        isCamera: Boolean = false,
        isGif: Boolean = false,
        isPreviewImage: Boolean = true,
        isCompress: Boolean = true,
        isCrop: Boolean = false,
        resultPathListener: ((compressPath: String) -> Unit)? = null,
        resultPathDurationListener: ((path: String, time: String) -> Unit)? = null,
        resultPathListListener: ((compressPath: MutableList<String>) -> Unit)? = null,
        resultLocalMediaListListener: ((result: MutableList<LocalMedia>) -> Unit)? = null
    ) {
        // With a null context nothing opens and none of the callbacks is ever invoked.
        if (context != null) {
            // Built once and reused: the same object styles the gallery and is handed to the crop
            // engine, so both screens share colors and bars.
            val ofDefaultUIStyle = ofDefaultUIStyle()
            PictureSelector.create(context)
                //全部SelectMimeType.ofAll()、图片ofImage()、视频ofVideo()、音频ofAudio()
                .openGallery(selectMimeType)
                .setSelectorUIStyle(ofDefaultUIStyle)
                .setMaxSelectNum(maxSelectNumber)                // 最大图片选择数量
                .setMinSelectNum(minSelectNumber)                  // 最小选择数量
                .setImageSpanCount(imageSpanCount)                 // 每行显示个数
                .setSelectionMode(selectionMode)
                .isGif(isGif)                                     // 是否显示gif
                .isPreviewImage(isPreviewImage)                                   // 是否可预览图片
                .isDisplayCamera(isCamera)                          // 是否显示拍照按钮
                .setImageEngine(PictureSelectorGlideEngine.createGlideEngine())// 图片加载引擎
                .setSandboxFileEngine(PictureSelectorSandboxFileEngine())// 沙盒文件处理
                .setSelectedData(selectedData)
                .apply {
                    // Compression and cropping are independent flags; with both false, the picker
                    // returns paths without going through either engine.
                    if (isCompress) {
                        setCompressEngine(PictureSelectorImageFileCompressEngine())
                    }
                    if (isCrop) {
                        setCropEngine(
                            PictureSelectorImageFileCropEngine(
                                R.color.main_color,
                                ofDefaultUIStyle
                            )
                        )
                        // Called after the plain compress engine above, so when isCompress and
                        // isCrop are both true, the crop-compress engine is the last one passed to
                        // setCompressEngine; with isCrop alone, it is the only one.
                        setCompressEngine(PictureSelectorImageFileCropCompressEngine())// 裁剪压缩
                    }
                }
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        // Fires first for every result, before the duration checks below, so this
                        // listener also receives videos that are later rejected with a toast.
                        resultLocalMediaListListener?.invoke(result)
                        //单选的结果默认给选中的第一个
                        if (maxSelectNumber == 1) {
                            // The single-pick branch is chosen by maxSelectNumber being 1, not by
                            // selectionMode, so a MULTIPLE-mode picker limited to one item still
                            // lands here; only the first item is used.
                            val media: LocalMedia? = result?.get(0)
                            // Path choice: a compressed item gives compressPath; otherwise devices
                            // above Android P (API 28) give sandboxPath and older ones give the
                            // original path.
                            val version = Build.VERSION.SDK_INT
                            //做下判断取压缩图
                            val path = if (media != null) {
                                if (media.isCompressed) {
                                    //压缩图
                                    media.compressPath
                                } else if (version > Build.VERSION_CODES.P) {
                                    //原图
                                    media.sandboxPath
                                } else {
                                    //原图
                                    media.path
                                }
                            } else {
                                null
                            }
                            // Nothing is delivered when there is no first item.
                            if (media != null) {
                                // isHasVideo on the mime type decides whether the length window
                                // applies; images go straight to the path callbacks.
                                if (PictureMimeType.isHasVideo(media.mimeType)) {
                                    val lDuration = media.duration
                                    // toSeconds truncates, so 4999 ms gives 4 and is rejected as
                                    // too short, while 15999 ms gives 15 and passes the upper
                                    // check.
                                    val s = TimeUnit.MILLISECONDS.toSeconds(lDuration)
                                    if (s < 5) {
                                        R.string.video_time_tips_1.showToast()
                                        // Returns from onResult and skips every path callback;
                                        // only the raw-list listener has run for this result.
                                        return
                                    }
                                    if (s > 15) {
                                        R.string.video_time_tips_2.showToast()
                                        return
                                    }
                                    // Formatted from the millisecond duration, not from the
                                    // truncated seconds used in the checks.
                                    val time = DateUtils.formatDurationTime(lDuration)
                                    resultPathDurationListener?.invoke(path!!, time)
                                }
                                // Runs for images and accepted videos alike, so a video reaches
                                // both the duration listener and this one.
                                resultPathListener?.invoke(path!!)
                                // The list listener also fires in single mode, wrapping the one
                                // path in a one-element list.
                                resultPathListListener?.invoke(mutableListOf(path!!))
                            }
                        } else {
                            //多选的结果以数组返回
                            if (!result.isNullOrEmpty()) {
                                // Multi-pick: an empty result calls nothing; otherwise each item
                                // is reduced to a path with the same three-way choice as the
                                // single branch, and the list keeps the picker's order.
                                val list: MutableList<String> = ArrayList<String>()
                                for (media in result) {
                                    val version = Build.VERSION.SDK_INT
                                    //做下判断取压缩图
                                    val path: String
                                    if (media.isCompressed) {
                                        //压缩图
                                        path = media.compressPath
                                    } else if (version > Build.VERSION_CODES.P) {
                                        //原图
                                        path = media.sandboxPath
                                    } else {
                                        //原图
                                        path = media.path
                                    }
                                    list.add(path)
                                }
                                // Only the list listener is called here; resultPathListener and
                                // resultPathDurationListener never fire when more than one item
                                // may be picked, and videos skip the 5 to 15 second check.
                                resultPathListListener?.invoke(list)
                            }
                        }
                    }

                    // Cancelling the picker calls none of the listeners, so callers get no signal
                    // that the user backed out.
                    override fun onCancel() {

                    }
                })
        }
    }
}
