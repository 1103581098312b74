/*
 * Loads images through BitmapLoader with the application context and rescales them by drawing onto
 * a new RGB_565 bitmap, returning results wrapped in BitmapWrapper. loadBitmap with a width
 * shrinks only images wider than the limit. loadBitmapFromSource scales any width that differs
 * from the target, up or down, keeping the aspect ratio. scaleBitmap stretches to an exact width
 * and height. Loading failures are logged and return null.
 */
package com.sankuai.erp.print.v2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.sankuai.erp.core.bean.IBitmap;
import com.sankuai.erp.core.utils.ImageToolHolder;
import com.sankuai.erp.print.BitmapLoader;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.util.Arrays;
import java.util.concurrent.ExecutionException;

/**
 * 图片相关工具
 */
public class AndroidImageTool implements ImageToolHolder.ImageToolProvider {
    private static final Logger2 logger = LoggerFactory2.getLogger("AndroidImageTool");

    /**
     * The instance that AndroidEnvironment.getImageTool hands out.
     */
    static final AndroidImageTool INSTANCE = new AndroidImageTool();

    /**
     * 加载url指向的图片
     */
    @Override
    public IBitmap loadBitmap(String url, int maxWidth) {
        logger.info("loadImageWithMaxWidth() -> {}", url);
        try {
            // Loader exceptions are caught below, so the caller only ever sees null on failure.
            Bitmap bitmap = loadBitmap(url);
            if (bitmap == null) {
                logger.error("bitmap is null");
                return null;
            } else if (bitmap.getWidth() > maxWidth) {
                return scaleBitmapWithMaxWidth(bitmap, maxWidth);
            } else {
                return new BitmapWrapper(bitmap);
            }
        } catch (Exception e) {
            logger.error("loadImageWithMaxWidth() exception", e);
        }
        return null;
    }

    private IBitmap scaleBitmapWithMaxWidth(Bitmap bitmap, int maxWidth) {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        // One factor is used for both axes to keep the aspect ratio: a 768x600 bitmap with
        // maxWidth 384 gives scale 0.5 and a 384x300 result.
        float scale = maxWidth / (float) bitmapWidth;
        return calculateScaleBitmap(bitmap, maxWidth, (int) (bitmapHeight * scale), scale, scale);
    }

    public Bitmap loadBitmap(String url) throws InterruptedException, ExecutionException {
        return BitmapLoader.load(AndroidEnvironment.getAppContext(), url);
    }

    @Override
    public IBitmap loadBitmapFromSource(String url, int length) {
        logger.info("loadImageWithMaxWidth() -> {}", url);
        try {
            Bitmap bitmap = loadBitmap(url);
            if (bitmap == null) {
                logger.error("bitmap is null");
                return null;
            } else if (bitmap.getWidth() != length) {
                return scaleBitmapWithMaxWidth(bitmap, length);
            } else {
                return new BitmapWrapper(bitmap);
            }
        } catch (Exception e) {
            logger.error("loadImageWithMaxWidth() exception", e);
        }
        return null;
    }

    /**
     * 得到需要的图片，传入一个bitmap和想要的缩放大小、比例大小
     */
    @Override
    public IBitmap scaleBitmap(IBitmap bitmap, int width, int height) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // Only BitmapWrapper inputs work here; any other IBitmap implementation throws
        // ClassCastException. Width and height factors are independent, so the aspect ratio can
        // change.
        Bitmap source = ((BitmapWrapper) bitmap).getBitmap();
        return calculateScaleBitmap(source, width, height, width / (float) w, height / (float) h);
    }

    private IBitmap calculateScaleBitmap(Bitmap bitmap, int w, int h, float width_scale, float height_scale) {
        // w*h pixels are prefilled with 0xFFFFFF as the background, so the canvas draws no
        // background of its own; the RGB_565 result carries no alpha channel.
        int[] pixels = new int[w * h];
        Arrays.fill(pixels, 0xFFFFFF);
        Bitmap realBitmap = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.RGB_565);
        // A bitmap built from a pixel array is immutable and Canvas accepts only mutable bitmaps,
        // so a mutable copy is made before setBitmap.
        realBitmap = realBitmap.copy(Bitmap.Config.RGB_565, true);
        Canvas c = new Canvas();
        c.setBitmap(realBitmap); //上面指定了底色，这里canvas就不指定背景色

        Matrix matrix = new Matrix();
        // Scaling from the origin with factors target/source makes the drawn source cover exactly
        // the w by h area.
        matrix.postScale(width_scale, height_scale); //进行缩放（缩放比例）
        Paint p = new Paint();
        p.setAntiAlias(true);

        c.drawBitmap(bitmap, matrix, p);
        return new BitmapWrapper(realBitmap);
    }
}
