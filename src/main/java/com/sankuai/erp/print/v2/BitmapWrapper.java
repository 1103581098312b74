/*
 * Adapts an Android Bitmap to the IBitmap interface so the printing core can read size, pixels and
 * raw bytes. A null bitmap is allowed everywhere: size and pixel reads return 0, bulk reads do
 * nothing, and toBytes returns HexUtil's empty bytes. decodeByteArray replaces the wrapped bitmap
 * in place.
 */
package com.sankuai.erp.print.v2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.sankuai.erp.core.bean.IBitmap;
import com.sankuai.erp.core.utils.HexUtil;

import java.nio.ByteBuffer;

public class BitmapWrapper implements IBitmap {
    /**
     * Can be null, from the constructor or from a failed decode.
     */
    private Bitmap bitmap;

    public BitmapWrapper(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public int getWidth() {
        if (bitmap == null) {
            return 0;
        }
        return bitmap.getWidth();
    }

    @Override
    public int getHeight() {
        if (bitmap == null) {
            return 0;
        }
        return bitmap.getHeight();
    }

    @Override
    public int getPixel(int x, int y) {
        if (bitmap == null) {
            return 0;
        }
        return bitmap.getPixel(x, y);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * The wrapped bitmap is left as it is; its memory is not recycled here.
     */
    @Override
    public void recycle() {
    }

    @Override
    public byte[] toBytes() {
        if (bitmap == null) {
            return HexUtil.getEmptyBytes();
        }
        // The buffer is exactly getByteCount bytes of raw pixels in the bitmap's own config, with
        // no header. For example, a 100×50 ARGB_8888 bitmap gives 20000 bytes.
        final ByteBuffer buffer = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(buffer);
        return buffer.array();
    }

    @Override public IBitmap decodeByteArray(byte[] data, int offset, int length) {
        // BitmapFactory returns null for data it cannot decode, after which this wrapper behaves
        // as an empty bitmap.
        bitmap = BitmapFactory.decodeByteArray(data, offset, length);
        return this;
    }

    @Override public void getPixels(int[] pixels, int offset, int stride, int x, int y,
                                    int width, int height) {
        if (bitmap == null) {
            return;
        }
        bitmap.getPixels(pixels, offset, stride, x, y, width, height);
    }
}
