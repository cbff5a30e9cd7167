/*
 * Builds QR code bitmaps with ZXing and can stamp a logo in the middle. createQRCodeBitmap encodes
 * content into a BitMatrix of the requested size, maps each module to one of two colours in a
 * pixel array, and copies that array into an ARGB_8888 bitmap. addLogoQRCodeBitmap draws a
 * finished code onto a new bitmap, then draws a logo scaled to one fifth of the code's size,
 * centred. Both return null instead of throwing when input is missing.
 */
package com.zenrinex.merchant.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import java.util.Hashtable

/**
 * 二维码工具类
 */
object QRCodeUtils {
    /**
     * 生成二维码bitmap
     * @param content 需要生成的内容
     * @param width bitmap宽度
     * @param height bitmap高度
     * @param characterSet 编码方式，默认UTF-8
     * @param errorCorrection 容错率 L（7%） M（15%） Q（25%） H（30%） 容错率越大 点越多 二维码越密集 内容越容易分辨 默认L
     * @param margin 二维码边界空白大小 0、1、2、3、4 默认3
     * @param colorBlack 二维码色值 默认黑色
     * @param colorWhite 二维码背景色值 默认白色
     * @return 返回Bitmap
     */
    fun createQRCodeBitmap(
        content: String?,
        width: Int = 300,
        height: Int = 300,
        characterSet: String = "UTF-8",
        errorCorrection: String = "L",
        margin: String = "3",
        colorBlack: Int = Color.BLACK,
        colorWhite: Int = Color.WHITE
    ): Bitmap? {
        // Null or empty content returns null, as does a negative width or height.
        if (content.isNullOrEmpty()) return null
        if (width < 0 || height < 0) return null
        try {
            // Hints with an empty string are left out, so ZXing falls back to its own setting for
            // them.
            val hints: Hashtable<EncodeHintType, Any> = Hashtable()
            if (characterSet.isNotEmpty()){
                hints[EncodeHintType.CHARACTER_SET] = characterSet
            }
            if (errorCorrection.isNotEmpty()){
                hints[EncodeHintType.ERROR_CORRECTION] = errorCorrection
            }
            if (margin.isNotEmpty()){
                hints[EncodeHintType.MARGIN] = margin
            }
            // Encoding errors are caught below and logged, and the method then returns null.
            val bitMatrix: BitMatrix = QRCodeWriter().encode(
                content, BarcodeFormat.QR_CODE, width, height, hints
            )
            // Pixels are stored row by row: with width 300, point (5, 2) goes to index 2*300+5 =
            // 605.
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    if (bitMatrix[x, y]) {
                        pixels[y * width + x] = colorBlack
                    } else {
                        pixels[y * width + x] = colorWhite
                    }
                }
            }
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // The stride equals width because each row in the array is exactly width pixels long.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            return bitmap
        } catch (e: Exception) {
            LogUtils.e("二维码生成错误 = $e")
        }
        return null
    }

    /**
     * 给二维码增加logo
     * @param qrCodeBitmap [Bitmap] 原始二维码bitmap
     * @param logoBitmap [Bitmap] logobitmap
     * @return [Bitmap] 带logo的二维码
     */
    fun addLogoQRCodeBitmap(qrCodeBitmap: Bitmap?, logoBitmap: Bitmap?): Bitmap? {
        // If either bitmap is null, the method returns null.
        if (qrCodeBitmap != null && logoBitmap != null) {
            val qrCodeHeight: Int = qrCodeBitmap.height
            val qrCodeWidth: Int = qrCodeBitmap.width
            val logoHeight = logoBitmap.height
            val logoWidth = logoBitmap.width

            // logo大小占二维码的多少 默认0.2f
            val scaleFactor = 5f
            // 创建一个带有原始二维码尺寸的空白bitmap
            val resultBitmap = Bitmap.createBitmap(qrCodeWidth, qrCodeHeight, Bitmap.Config.ARGB_8888)
            // The canvas draws into resultBitmap, so the input QR bitmap is left unchanged.
            val canvas = Canvas(resultBitmap)
            // 在canvas上绘制qrcode
            canvas.drawBitmap(qrCodeBitmap, 0f, 0f, null)
            val centerX = qrCodeWidth / 2
            val centerY = qrCodeHeight / 2
            //缩放比例
            val scaleX = (qrCodeWidth * 1f) / scaleFactor / logoWidth
            val scaleY = (qrCodeHeight * 1f) / scaleFactor / logoHeight
            //缩放logo
            canvas.scale(scaleX, scaleY, centerX.toFloat(), centerY.toFloat())
            // 在canvas上绘制logo
            val left: Float = (centerX - logoWidth / 2).toFloat()
            // left and top centre the unscaled logo, and the scale pivots on the same centre, so
            // the logo stays centred. With centre 150 and logo width 100, left 100 maps to
            // 150+0.6*(100-150) = 120, so the logo spans 120 to 180.
            val top: Float = (centerY - logoHeight / 2).toFloat()
            canvas.drawBitmap(logoBitmap, left, top, null)
            // 返回此二维码
            return resultBitmap
        }
        return null
    }
}
