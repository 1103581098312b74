/*
 * Draws a bitmap resource into a target rectangle, decoding each resource id at most once while it
 * stays in a memory-bounded LRU cache keyed by that id. drawResource looks up or decodes the
 * bitmap and hands it to drawBitmapFitted. drawBitmapFitted shrinks the bitmap to fit the
 * rectangle with its aspect ratio kept, applies the style's zoom and centres the result. The two
 * Rect fields are scratch objects that every draw call overwrites.
 */
package com.sankuai.ng.widget.form.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.LruCache;

import com.sankuai.ng.widget.form.core.FormConfig;

public class BitmapDrawer {
    private BitmapFactory.Options decodeOptions;
    private Rect srcRect = new Rect();
    private Rect dstRect = new Rect();

    private LruCache<Integer,Bitmap> bitmapCache;

    public BitmapDrawer() {
        decodeOptions = new BitmapFactory.Options();
        // Heap limit converted to kilobytes so the cache capacity and entrySize are counted in the
        // same unit.
        final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024); //KB
        // One sixteenth of the heap limit; a 262144 KB heap gives a 16384 KB cache.
        final int cacheSize = maxMemory / 16;
        bitmapCache = new LruCache<Integer, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(Integer key, Bitmap bitmap) {
                return this.entrySize(key, bitmap);
            }

            protected int entrySize(Integer key, Bitmap bitmap) {
                // Counts a bitmap as bytes per row times rows, in KB; integer division makes a
                // bitmap under 1 KB count as 0 against the limit.
                return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
            }
        };
    }

    public void drawResource(Context context, Canvas canvas, Rect rect, int resId, FormConfig style) {
        Bitmap bitmap = this.bitmapCache.get(resId);
        // A decode that yields null is not cached, so it is retried on the next call, and
        // drawBitmapFitted then draws nothing.
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), resId, this.decodeOptions);
            if (bitmap != null) {
                this.bitmapCache.put(resId, bitmap);
            }
        }
        this.drawBitmapFitted(canvas, rect, bitmap, style);
    }

    public void drawBitmapFitted(Canvas canvas, Rect rect, Bitmap bitmap, FormConfig style) {
        Paint paint = style.getPaint();
        if (bitmap != null) {
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.FILL);
            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();
            // A factor above 1 means the bitmap is larger than the rect on that axis; a zero-sized
            // rect makes the float factor infinite, which later scales that size to 0.
            final float widthFactor = bitmapWidth / (float)rect.width();
            final float heightFactor = bitmapHeight / (float)rect.height();
            srcRect.set(0, 0, bitmapWidth, bitmapHeight);
            // Only shrinks; a bitmap that already fits keeps its natural size. Both sides are
            // divided by the larger factor to keep the aspect ratio: 400x200 into 100x100 gives
            // factors 4 and 2, so it is divided by 4 to 100x50.
            if (widthFactor > 1 || heightFactor > 1) {
                if (widthFactor > heightFactor) {
                    bitmapWidth = (int) (bitmapWidth / widthFactor);
                    bitmapHeight = (int) (bitmapHeight / widthFactor);
                } else {
                    bitmapHeight = (int) (bitmapHeight / heightFactor);
                    bitmapWidth = (int) (bitmapWidth / heightFactor);
                }
            }
            // Zoom is applied after fitting, so a zoom above 1 can make the image larger than the
            // rect.
            bitmapWidth = (int) (bitmapWidth * style.getZoom());
            bitmapHeight = (int) (bitmapHeight * style.getZoom());
            // Each offset is half the leftover space and goes negative when the zoomed image is
            // larger than the rect. dst is inset by the same offset on both sides, so for a
            // 101-wide rect and a 50-wide image the offset is 25 and dst is 51 wide.
            int xOffset = (rect.right - rect.left - bitmapWidth) / 2;
            int yOffset = (rect.bottom - rect.top - bitmapHeight) / 2;
            dstRect.left = rect.left + xOffset;
            dstRect.top = rect.top + yOffset;
            dstRect.right = rect.right - xOffset;
            dstRect.bottom = rect.bottom - yOffset;
            canvas.drawBitmap(bitmap, srcRect, dstRect, paint);
        }
    }

}
