/*
 * Renders an Android Drawable into a Bitmap and encodes it as a Base64 PNG string.
 * drawableToBase64 chains drawableToBitmap and bitmapToBase64, and either of those can also be
 * called alone.
 */
package com.sankuai.ng.bussiness.common.mrnbridge.member.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.Base64
import java.io.ByteArrayOutputStream

/**
 * Drawable 图片编码工具
 * 将 Drawable 转换为 Base64 字符串
 */
object DrawableEncoder {

    /**
     * 将 Drawable 转换为 Bitmap
     * 支持 BitmapDrawable、GradientDrawable 和其他类型的 Drawable
     */
    fun drawableToBitmap(drawable: Drawable): Bitmap {
        // 如果是BitmapDrawable，直接获取bitmap
        if (drawable is BitmapDrawable && drawable.bitmap != null) {
            // The drawable's existing bitmap is returned directly, with nothing drawn.
            return drawable.bitmap
        }

        // 创建bitmap
        val bitmap: Bitmap
        // Gradient shapes are always rendered at 100x100, whatever their intrinsic size. Drawables
        // that report no positive intrinsic size, such as -1, fall back to 1x1.
        if (drawable is GradientDrawable) {
            // 对于GradientDrawable，创建一个100x100的位图
            val width = 100
            val height = 100
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        } else if (drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
            bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
        } else {
            // 如果无法获取尺寸，创建一个1x1的位图
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        }

        // 创建Canvas并绘制Drawable到Bitmap
        val canvas = Canvas(bitmap)
        // This changes the drawable's own bounds, and they stay at the canvas size after the
        // method returns.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * 将 Drawable 转换为 Base64 字符串
     */
    fun drawableToBase64(drawable: Drawable): String {
        val bitmap = drawableToBitmap(drawable)
        return bitmapToBase64(bitmap)
    }

    /**
     * 将 Bitmap 转换为 Base64 字符串
     */
    fun bitmapToBase64(bitmap: Bitmap): String {
        val outputStream = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 100 has no effect. Base64.DEFAULT wraps the
        // encoded text with line breaks.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        val imageBytes = outputStream.toByteArray()
        return Base64.encodeToString(imageBytes, Base64.DEFAULT)
    }
}
