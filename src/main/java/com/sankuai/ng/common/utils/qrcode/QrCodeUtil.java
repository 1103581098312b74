/*
 * Turns text into ARGB QR code bitmaps through QrCodeWriter, requesting 300 by 300 with no hints.
 * Two forms exist: the full rendered matrix, or one cropped to its drawn area. Set bits become
 * opaque black pixels and all others opaque white. A WriterException is logged and yields null.
 */
package com.sankuai.ng.common.utils.qrcode;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.sankuai.ng.common.log.LogHelper;

public class QrCodeUtil {

    /**
     * 纯黑色像素
     */
    private static final int BLACK_PIXEL = 0xff000000;
    /**
     * 纯白色像素
     */
    private static final int WHITE_PIXEL = 0xffffffff;

    /**
     * 生成二维码图片(空白区域填充)
     *
     * @param content 待生成内容
     * @return 二维码图片
     */
    public static Bitmap createQrBitmap(String content) {
        try {
            QrCodeWriter writer = new QrCodeWriter();
            //默认边框和二维码部分
            BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, 300, 300, null);
            if (matrix != null) {
                int width = matrix.getWidth();
                int height = matrix.getHeight();
                // Pixels are row-major: the pixel at (x, y) sits at index y * width + x.
                int[] pixels = new int[width * height];
                for (int y = 0; y < height; y++) {
                    int offset = y * width;
                    for (int x = 0; x < width; x++) {
                        pixels[offset + x] = matrix.get(x, y) ? BLACK_PIXEL : WHITE_PIXEL;
                    }
                }
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
                return bitmap;
            }
        } catch (WriterException e) {
            // Only WriterException is caught. Empty content throws IllegalArgumentException, which
            // reaches the caller.
            LogHelper.warn("QrCodeUtil", "createCode exception::" + e);
        }
        return null;
    }

    /**
     * 生成二维码图片(空白区域自动裁剪)
     *
     * @param content 待生成内容
     * @return 二维码图片
     */
    public static Bitmap createCroppedQrBitmap(String content) {
        try {
            QrCodeWriter writer = new QrCodeWriter();
            //默认边框和二维码部分
            BitMatrix matrix = writer.encodeCropped(content, BarcodeFormat.QR_CODE, 300, 300, null);
            if (matrix != null) {
                int width = matrix.getWidth();
                int height = matrix.getHeight();
                int[] pixels = new int[width * height];
                for (int y = 0; y < height; y++) {
                    int offset = y * width;
                    for (int x = 0; x < width; x++) {
                        pixels[offset + x] = matrix.get(x, y) ? BLACK_PIXEL : WHITE_PIXEL;
                    }
                }
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
                return bitmap;
            }
        } catch (WriterException e) {
            LogHelper.warn("QrCodeUtil", "createCode exception::" + e);
        }
        return null;
    }
}
