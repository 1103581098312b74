/*
 * Encodes content in the given ZXing format as a black-on-transparent bitmap, using UTF-8, a
 * one-module margin and the highest error-correction level. The matrix from MultiFormatWriter is
 * flattened row by row into an ARGB pixel array. A WriterException gives null, while other
 * exceptions from encode reach the caller.
 */
package com.meituan.android.base.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

public class QrCodeUtils2 {

    public static Bitmap createQrCode(String content, BarcodeFormat format, int width, int height) {
        Hashtable<EncodeHintType, Object> hsttab = new Hashtable<EncodeHintType, Object>();
        hsttab.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hsttab.put(EncodeHintType.MARGIN, 1);
        // Level H keeps the code readable with roughly 30% of it covered or damaged.
        hsttab.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);

        BitMatrix matrix = null;
        try {
            MultiFormatWriter writer = new MultiFormatWriter();
            matrix = writer.encode(content, format, width, height, hsttab);
        } catch (WriterException e) {
            // 生成单二维码失败
        }
        // The matrix is still null only when encode threw a WriterException.
        if (matrix == null) {
            return null;
        }

        int matrixWidth = matrix.getWidth();
        int matrixHeight = matrix.getHeight();

        // 二维矩阵转为一维像素数组
        int[] pixels = new int[matrixWidth * matrixHeight];
        for (int y = 0; y < matrixHeight; ++y) {
            int offset = y * matrixWidth;
            for (int x = 0; x < matrixWidth; ++x) {
                pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.TRANSPARENT;
            }
        }

        // ARGB_8888 keeps the alpha channel that the transparent background needs.
        Bitmap bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);

        return bitmap;
    }
}
