/*
 * Renders text as a black-and-white QR code Bitmap of the given size with ZXing, passing a UTF-8
 * character set hint. Returns null when the content is null or empty or when encoding fails.
 */
package com.meituan.android.base.util;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class QrCodeUtils {

    public static Bitmap encodeQrCode(String content, int width, int height) {
        try {
            if (TextUtils.isEmpty(content)) {
                // 生成二维码的内容为空时 不生成二维码
                return null;
            }

            Hashtable hashtable = new Hashtable<EncodeHintType, String>();
            hashtable.put(EncodeHintType.CHARACTER_SET, "utf-8");

            // 用矩阵生成二维码的图片 有格子的地方填黑色 其余填白色
            BitMatrix matrix = new QRCodeWriter()
                .encode(content, BarcodeFormat.QR_CODE, width, height, hashtable);
            // One int per pixel in row-major order, so a 200 x 100 request needs 20,000 entries.
            int[] pixels = new int[width * height];
            // Here x walks rows and y walks columns, so matrix.get(y, x) reads column y of row x
            // and stores it at index x * width + y.
            for (int x = 0; x < height; x++) {
                for (int y = 0; y < width; y++) {
                    if (matrix.get(y, x)) {
                        pixels[x * width + y] = 0xff000000;
                    } else {
                        pixels[x * width + y] = 0xffffffff;
                    }
                }
            }

            // 将像素数组转化成bitmap
            Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            result.setPixels(pixels, 0, width, 0, 0, width, height);
            return result;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }
}
