/*
 * Takes a downscaled RGB_565 snapshot of an activity's decor view and hands it to a callback, with
 * null for any failure. On API 26 and above it copies the window surface through PixelCopy and
 * delivers on the main looper. Below that, it draws the view hierarchy into a canvas and calls
 * back synchronously. The bitmap size is the view's measured size times each scale factor,
 * truncated.
 */
package com.sankuai.titans.adapter.base.white.state;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.view.PixelCopy;
import android.view.View;
import android.view.Window;

class ScreenCapture {
    interface ScreenCaptureCallback {
        void onCaptured(Bitmap bitmap);
    }

    static void capture(@NonNull Activity activity, float xScale, float yScale, ScreenCaptureCallback callback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            captureWithPixelCopy(activity, xScale, yScale, callback);
        } else {
            callback.onCaptured(captureBitmap(activity, xScale, yScale));
        }
    }

    /**
     * Draws the decor view into a scaled RGB_565 bitmap; returns null on failure.
     */
    static Bitmap captureBitmap(@NonNull Activity activity, float xScale, float yScale) {
        try {
            View view = findDecorView(activity);

            if (view == null) {
                return null;
            }

            // For example, a 1080 by 2340 view at scale 0.25 gives a 270 by 585 bitmap, and the
            // canvas is scaled by the same factors so the whole view fits.
            int w = (int) (view.getMeasuredWidth() * xScale);
            int h = (int) (view.getMeasuredHeight() * yScale);
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);

            Canvas canvas = new Canvas(bitmap);
            canvas.scale(xScale, yScale);
            view.draw(canvas);

            return bitmap;
        } catch (Throwable ex) {
            return null;
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    static void captureWithPixelCopy(@NonNull Activity activity, float xScale, float yScale, final ScreenCaptureCallback callback) {
        try {
            View view = findDecorView(activity);

            if (view == null) {
                callback.onCaptured(null);
                return;
            }

            final Bitmap bitmap = Bitmap.createBitmap((int) (view.getMeasuredWidth() * xScale), (int) (view.getMeasuredHeight() * yScale), Bitmap.Config.RGB_565);

            // PixelCopy scales the window content to fit the destination bitmap, so no canvas
            // scaling is needed on this path.
            PixelCopy.request(activity.getWindow(), bitmap, new PixelCopy.OnPixelCopyFinishedListener() {
                @Override
                public void onPixelCopyFinished(int copyResult) {
                    if (copyResult == PixelCopy.SUCCESS) {
                        callback.onCaptured(bitmap);
                    } else {
                        callback.onCaptured(null);
                    }
                }
            }, new Handler(activity.getMainLooper()));
        } catch (Throwable ex) {
            callback.onCaptured(null);
        }
    }

    private static View findDecorView(Activity activity) {
        Window window = activity.getWindow();

        return window == null ? null : window.getDecorView();
    }
}
