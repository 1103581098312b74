/*
 * Renders text as Android bitmaps, either as ZXing QR codes or as CODE_128 barcodes. The 创建二维码图
 * overloads fill in colour defaults (white background, and black foreground unless one is given)
 * and pass the work to createQrBitmap. createQrBitmap encodes with the shared defaultHints, turns
 * the bit matrix into a pixel array and can centre a logo through overlayLogo. 创建条形码图 builds its
 * own hints, paints black bars on white and can hand the result to drawTextBelow to print the
 * content under the bars. Failures come back as null, not as exceptions.
 */
package com.sankuai.erp.component.vision.code.zxing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

final public class ZxingBitmapEncoder {
    private ZxingBitmapEncoder() {
    }

    /**
     * 黑色前景、白色背景
     *
     * @param content 码内容
     * @param size    生成码图的边长
     * @return 码图
     */
    public static Bitmap 创建二维码图(String content, int size) {
        return createQrBitmap(content, size, Color.BLACK, Color.WHITE, null);
    }

    /**
     * 白色背景
     *
     * @param content  码内容
     * @param size     生成码图的边长
     * @param colorInt 前景色
     * @return 码图
     */
    public static Bitmap 创建二维码图(String content, int size, int colorInt) {
        return createQrBitmap(content, size, colorInt, Color.WHITE, null);
    }

    /**
     * @param content  码内容
     * @param size     生成码图的边长
     * @param colorInt 前景色
     * @param logo     放在中间的小图
     * @return 码图
     */
    public static Bitmap 创建二维码图(String content, int size, int colorInt, Bitmap logo) {
        // logo may be null, and then overlayLogo returns the plain code bitmap.
        return createQrBitmap(content, size, colorInt, Color.WHITE, logo);
    }

    /**
     * @param content         码内容
     * @param size            生成码图的边长
     * @param colorIntFront   前景色
     * @param colorIntBg      背景色
     * @param logo            放在中间的小图
     * @return 码图
     */
    public static Bitmap createQrBitmap(String content, int size, int colorIntFront, int colorIntBg, Bitmap logo) {
        try {
            //定义二维码参数
            Map<EncodeHintType, Object> hints = defaultHints;
            //生成二维矩阵

            MultiFormatWriter writer = new MultiFormatWriter();
            // defaultHints is a public shared map, so an entry that other code puts in it changes
            // every later QR code. Its zero margin adds no quiet-zone modules around the code.
            BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            //定义数组长度为矩阵高度*矩阵宽度，用于记录矩阵中像素信息
            int[] pixels = new int[size * size];
            // Pixels are laid out row by row: (x, y) goes to index y*size+x, so with size 200 the
            // point (3, 2) lands at 403. A set module gets colorIntFront and a clear one gets
            // colorIntBg.
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    if (matrix.get(x, y)) {
                        //记录黑块信息
                        pixels[y * size + x] = colorIntFront;
                    } else {
                        pixels[y * size + x] = colorIntBg;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
            return overlayLogo(bitmap, logo);
        } catch (Exception e) {
            // Any exception from encoding (for example empty content) or from creating the bitmap
            // (for example size 0) is printed and turns into a null result.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 把 logo 铺到码图中间
     *
     * @param codeBitmap 码图
     * @param logo       中间的logo
     * @return 修改后的码图
     */
    private static Bitmap overlayLogo(Bitmap codeBitmap, Bitmap logo) {
        if (codeBitmap == null || logo == null) {
            return codeBitmap;
        }

        // top holds the code bitmap's width and left holds its height, as the names stand, and
        // together they size the output canvas.
        int top = codeBitmap.getWidth(), left = codeBitmap.getHeight();
        int width = logo.getWidth(), height = logo.getHeight();
        // The logo is scaled so its drawn width is one fifth of the code width, and its height
        // uses the same factor. For example, a 500 px code and a 200 px logo give (500/5)/200 =
        // 0.5, so the logo is drawn 100 px wide.
        float scaleRatio = (1.0f * top / 5) / width;
        Bitmap edit = Bitmap.createBitmap(top, left, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(edit);
            canvas.drawBitmap(codeBitmap, 0, 0, null);
            // Scaling around the canvas centre keeps that point fixed, and the logo is placed in
            // unscaled coordinates so that its own centre sits there. In the example it spans x
            // 150..350 before scaling and 200..300 after.
            canvas.scale(scaleRatio, scaleRatio, top / 2, left / 2);
            canvas.drawBitmap(logo, (top - width) / 2, (left - height) / 2, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            // A drawing failure yields null, not the undecorated code bitmap.
            e.printStackTrace();
            edit = null;
        }
        return edit;
    }

    /**
     * 生成 CODE_128 条形码图，labelFontSize 大于 0 时在下方绘制码内容
     */
    public static Bitmap 创建条形码图(String content, int width, int height, int labelFontSize) {
        // Null or empty content returns null before any encoding.
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        Bitmap bitmap = null;
        // 配置参数
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        //设置空白边距
        hints.put(EncodeHintType.MARGIN, 0);

        try {
            MultiFormatWriter writer = new MultiFormatWriter();
            BitMatrix matrix = writer.encode(content, BarcodeFormat.CODE_128, width, height, hints);
            int[] pixels = new int[width * height];
            // 逐个像素生成条形码图片，
            // 两个for循环是图片横列扫描的结果
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // This uses the same row-major layout as the QR path, but with fixed opaque
                    // black and opaque white instead of caller colours.
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }

            // 生成条形码图片的格式，使用ARGB_8888
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            // A labelFontSize of zero or below returns the bars alone.
            return labelFontSize > 0 ? drawTextBelow(bitmap, content, labelFontSize) : bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 在条形码下边渲染文本
     *
     * @param source   原图
     * @param label    渲染文本
     * @param fontSize 字号
     * @return 渲染后的图
     */
    private static Bitmap drawTextBelow(Bitmap source, String label, int fontSize) {
        Bitmap bitmap = null;
        if (TextUtils.isEmpty(label) || source == null) {
            return null;
        }

        Paint textPaint = new Paint();
        textPaint.setColor(Color.BLACK);
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(fontSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The text height spans the font's full top-to-bottom extent, so descenders fit.
        int textWidth = (int) textPaint.measureText(label);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        int textHeight = (int) (fm.bottom - fm.top);
        // A label wider than the bars is squeezed horizontally: 300 px of bars and a 400 px label
        // give scale 0.75. A narrower label is not stretched.
        float scale = source.getWidth() * 1.0f / textWidth;
        if (scale < 1) {
            textPaint.setTextScaleX(scale);
        }
        int x = source.getWidth() / 2;
        int y = source.getHeight() + textHeight;

        // Two text heights are added below the bars, which puts the centred baseline in the middle
        // of the new band. For example, 300×100 bars with textHeight 30 give a 300×160 bitmap with
        // the baseline at 130.
        bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight() + textHeight * 2, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas();
        canvas.setBitmap(bitmap);
        //白色背景
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(source, 0, 0, null);
        canvas.drawText(label, x, y, textPaint);
        canvas.save();
        canvas.restore();
        return bitmap;
    }

    /**
     * Read by every createQrBitmap call: UTF-8 charset, error correction level H and zero margin,
     * filled once by the static block below.
     */
    public static final Map<EncodeHintType, Object> defaultHints = new EnumMap<>(EncodeHintType.class);

    static {
        //设置编码集
        defaultHints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        //设置容错率为H
        defaultHints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        //设置空白边距
        defaultHints.put(EncodeHintType.MARGIN, 0);
    }

}
