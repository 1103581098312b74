/*
 * Renders text as black-on-white ARGB_8888 Android bitmaps, either as a Code 128 barcode via
 * ZXing's Code128Writer or as a QR code via ZXing's Encoder at error-correction level L. The QR
 * path scales the raw module matrix itself in toBitMatrix, then enlarges the bitmap if it still
 * falls short of the requested width. Both methods return null for a non-positive size, an
 * encoding failure or an empty matrix, and log the cause.
 */
package com.sankuai.ng.business.setting.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;
import com.google.zxing.qrcode.encoder.QRCode;
import com.sankuai.ng.common.log.LogHelper;

import java.util.Map;

public class ScanCodeUtil {

    public static final String LOG_TAG = "SettingScanCodeUtil";

    public static Bitmap createCode128Bitmap(String content, int width, int height) {
        if (width <= 0 || height <= 0) {
            LogHelper.error(LOG_TAG, "输入的宽和高不能小于等于0");
            return null;
        }
        Code128Writer code128Writer = new Code128Writer();
        BitMatrix bitMatrix = null;
        try {
            // Encoding errors are only logged; bitMatrix stays null and the method returns null.
            bitMatrix = code128Writer.encode(content, BarcodeFormat.CODE_128, width, height, null);
        } catch (WriterException e) {
            LogHelper.error(LOG_TAG, "解析code128码出问题：" + e);
        }

        int[] pixels;
        Bitmap bitmap = null;
        int mWidth = 0;
        int mHeight = 0;
        if (null != bitMatrix) {
            // The bitmap takes the matrix's own size, which is used in place of the requested
            // width and height.
            mWidth = bitMatrix.getWidth();
            mHeight = bitMatrix.getHeight();
            if (mWidth == 0 || mHeight == 0) {
                LogHelper.error(LOG_TAG, "解析的code128宽高有问题");
                return null;
            }
            // Pixels are row-major: row y starts at y * mWidth, matching the stride passed to
            // setPixels.
            pixels = new int[mWidth * mHeight];
            for (int y = 0; y < mHeight; y++) {
                int offset = y * mWidth;
                for (int x = 0; x < mWidth; x++) {
                    pixels[offset + x] = bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            bitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, mWidth, 0, 0, mWidth, mHeight);
        }
        return bitmap;
    }

    /**
     * 创建二维码
     */
    public static Bitmap createQrCodeBitmap(String content, int width, int height) {
        if (width <= 0 || height <= 0) {
            LogHelper.error(LOG_TAG, "输入的宽和高不能小于等于0");
            return null;
        }
        // 配置参数
        Map<EncodeHintType, Object> hst = null;
        // 容错级别
        ErrorCorrectionLevel level = ErrorCorrectionLevel.L;
        // 图像数据转换，使用了矩阵转换
        BitMatrix bitMatrix = null;
        try {
            // Passing null hints leaves encoding options at the Encoder's defaults.
            bitMatrix = toBitMatrix(Encoder.encode(content, level, hst), width, height);
        } catch (WriterException e) {
            LogHelper.error(LOG_TAG, "解析二维码出问题：" + e);
        }
        int[] pixels;
        Bitmap bitmap = null;
        int mWidth = 0;
        int mHeight = 0;
        if (null != bitMatrix) {
            mWidth = bitMatrix.getWidth();
            mHeight = bitMatrix.getHeight();
            if (mWidth == 0 || mHeight == 0) {
                LogHelper.error(LOG_TAG, "解析的QRcode宽高有问题");
                return null;
            }
            pixels = new int[mWidth * mHeight];
            for (int y = 0; y < mHeight; y++) {
                int offset = y * mWidth;
                for (int x = 0; x < mWidth; x++) {
                    pixels[offset + x] = bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            bitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, mWidth, 0, 0, mWidth, mHeight);
            // 二维码宽度小于目标宽度时，按目标宽度放大
            if (mWidth < width) {
                float scale = (float) width / mWidth;
                Matrix matrix = new Matrix();
                matrix.postScale(scale, scale);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, mWidth, mHeight, matrix, true);
            }
        }
        return bitmap;
    }

    /**
     * Scales each QR module into a multiple x multiple square of set bits, with no border added.
     * Dark modules are those whose byte equals 1, and all others stay clear.
     */
    private static BitMatrix toBitMatrix(QRCode qrCode,int width,int height) throws WriterException {
        ByteMatrix input = qrCode.getMatrix();
        if (input == null) {
            throw new WriterException();
        }
        int inputWidth = input.getWidth();
        int inputHeight = input.getHeight();
        // Clamping to at least the module count keeps multiple at 1 or more when the request is
        // smaller than the code, so the result then exceeds the request rather than being empty.
        int qrWidth = Math.max(width, inputWidth);
        int qrHeight = Math.max(height, inputHeight);

        // Integer division takes the largest whole factor that fits both axes; 25 modules into
        // 300x200 gives min(12, 8) = 8, a 200x200 output.
        int multiple = Math.min(qrWidth / inputWidth, qrHeight / inputHeight);

        BitMatrix output = new BitMatrix(multiple * inputWidth, multiple * inputHeight);

        for (int inputY = 0, outputY = 0; inputY < inputHeight; inputY++, outputY += multiple) {
            // Write the contents of this row of the barcode
            for (int inputX = 0, outputX = 0; inputX < inputWidth; inputX++, outputX += multiple) {
                if (input.get(inputX, inputY) == 1) {
                    output.setRegion(outputX, outputY, multiple, multiple);
                }
            }
        }
        return output;
    }
}
