/*
 * Turns on-screen views into images. captureAndUpload crops a view's drawing cache to a screen
 * rectangle, rescales it against the display width, PNG-encodes it and passes the bytes to
 * ImageBytesLoader.upload, reporting the result with toasts. captureActivityBytes snapshots an
 * activity's decor view as PNG bytes and retries with shorter heights when the cache is too small.
 * saveBitmapToGallery writes a JPEG into a cache subfolder and asks the media scanner to index it.
 */
package com.meituan.android.uitool.biz.uitest.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Toast;

import com.meituan.android.uitool.biz.uitest.base.UploadResponse;
import com.meituan.android.uitool.biz.uitest.base.ViewInfo;
import com.meituan.android.uitool.utils.ActivityUtils2;
import com.meituan.android.uitool.utils.DensityUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 截图工具类
 */

public class ScreenshotUtils {


    /**
     * Cropping runs before scaling. viewBmp is null only when cropping found no drawing cache,
     * because scaling passes null through. The caller's selectedScreenArea is modified in place by
     * the crop.
     */
    public static void captureAndUpload(final Context context, String fileName, View view, Rect selectedScreenArea) {
        Bitmap viewBmp = cropViewBitmap(view, selectedScreenArea);
        viewBmp = scaleToScreenWidth(context, viewBmp);
        if (viewBmp == null) {
            Toast.makeText(context, "获取图片失败", Toast.LENGTH_SHORT).show();
            return;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 does not change the output.
        viewBmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] coreImageByteArr = baos.toByteArray();
        ImageBytesLoader.upload(coreImageByteArr, fileName, new ImageBytesLoader.UploadCallback() {
            @Override
            public void onSuccess(UploadResponse response) {
                // A null response ends without any toast.
                if (response != null) {
                    Toast.makeText(context, response.message, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure() {
                Toast.makeText(context, "网络请求失败", Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Returns null when activity is null or every capture attempt fails.
     */
    public static byte[] captureActivityBytes(Activity activity) {
        if (activity == null) {
            return null;
        }
        View decorView = activity.getWindow().getDecorView();
        decorView.setDrawingCacheEnabled(true);
        decorView.buildDrawingCache();

        int screenHeight = DensityUtils.getScreenHeight();
        int screenWidth = DensityUtils.getScreenWidth();
        int statusBarHeight = DensityUtils.getStatusBarHeight();


        // The first attempt asks for the screen height plus the status bar, e.g. 1920 + 72 = 1992
        // rows.
        int bitmapHeight = screenHeight + statusBarHeight;

        Bitmap bitmap = null;
        // If the cache is shorter than requested, the exception message contains "<=
        // bitmap.height()". The code then retries with screenHeight, then with screenHeight minus
        // the navigation bar. Any other exception is printed and leaves bitmap null.
        try {
            bitmap = Bitmap.createBitmap(decorView.getDrawingCache(), 0, 0, screenWidth, bitmapHeight);
        } catch (Exception e) {
            if (e.getMessage().contains("<= bitmap.height()")) {
                try {
                    bitmap = Bitmap.createBitmap(decorView.getDrawingCache(), 0, 0, screenWidth, screenHeight);
                } catch (Exception e2) {
                    if (e2.getMessage().contains("<= bitmap.height()")) {
                        try {
                            bitmap = Bitmap.createBitmap(decorView.getDrawingCache(), 0, 0, screenWidth, screenHeight - DensityUtils.getNavigationBarHeight());
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                    } else {
                        e2.printStackTrace();
                    }
                }
            } else {
                e.printStackTrace();
            }
        }

        // The cache is released whether or not a bitmap was made.
        decorView.destroyDrawingCache();
        decorView.setDrawingCacheEnabled(false);
        if (bitmap == null) {
            return null;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] coreImageByteArr = baos.toByteArray();

        return coreImageByteArr;
    }

    /**
     * Returns the file's absolute path on success and "" when writing fails. The name is a
     * timestamp to the second, so two saves in the same second write to the same file and the
     * later one overwrites the earlier.
     */
    public static String saveBitmapToGallery(Context context, Bitmap bmp) {

        // 首先保存图片
        File appDir = new File(context.getExternalCacheDir().getAbsolutePath(), "erweima16");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }

        long timeCurrentTimeMillis = System.currentTimeMillis();
        Date d1 = new Date(timeCurrentTimeMillis);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time = sdf.format(d1);
        String fileName = time + ".jpg";
        File file = new File(appDir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();

            // The scan broadcast lets gallery apps list the new file.
            ActivityUtils2.getAppContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
            String abAddr = file.getAbsolutePath();
            return abAddr;

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs on both the success and failure paths, after the return value is computed.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return "";
    }


    /**
     * 查看view中的指定区域
     *
     * @param view                截屏的view
     * @param selectedScreenArea  要截取区域 点击坐标->边框之间矩形
     */
    private static Bitmap cropViewBitmap(View view, Rect selectedScreenArea) {
        // Subtracts the origin of the bounds that ViewInfo reports, turning screen coordinates
        // into view-local ones, then clamps to the bitmap. Example: view at (100,200), area
        // (150,250,400,900), bitmap 500x600 gives (50,50,300,700). The bottom is clamped to 600,
        // so a 250x550 crop is taken at (50,50). Returns null when there is no drawing cache.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache(true);
        Bitmap bitmap = view.getDrawingCache();
        Bitmap selectedBitmap = null;

        if (bitmap != null) {
            Rect viewSize = new ViewInfo(view).getBounds();
            selectedScreenArea.left -= viewSize.left;
            selectedScreenArea.right -= viewSize.left;
            selectedScreenArea.top -= viewSize.top;
            selectedScreenArea.bottom -= viewSize.top;
            selectedScreenArea.left = (selectedScreenArea.left < 0) ? 0 : selectedScreenArea.left;
            selectedScreenArea.right = (selectedScreenArea.right > bitmap.getWidth()) ? bitmap.getWidth() : selectedScreenArea.right;
            selectedScreenArea.top = (selectedScreenArea.top < 0) ? 0 : selectedScreenArea.top;
            selectedScreenArea.bottom = (selectedScreenArea.bottom > bitmap.getHeight()) ? bitmap.getHeight() : selectedScreenArea.bottom;

            selectedBitmap = Bitmap.createBitmap(bitmap, selectedScreenArea.left, selectedScreenArea.top, selectedScreenArea.width(), selectedScreenArea.height());

            view.setDrawingCacheEnabled(false);
        }

        return selectedBitmap;
    }

    /**
     * 将源bitmap按比例缩放到目标屏幕宽度
     */
    private static Bitmap scaleToScreenWidth(Context context, Bitmap oriBitmap) {
        // A non-Activity context returns the bitmap unscaled.
        if (oriBitmap == null || !(context instanceof Activity)) {
            return oriBitmap;
        }

        Display display = ((Activity) context).getWindow().getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        int targetScreenWidth = dm.widthPixels;

        // The factor is the target width over the display width, not over the bitmap width. With a
        // target of 750 on a 1080-wide display, scale is about 0.694: a full-width 1080 crop
        // becomes 750 wide and a 540 crop becomes 375.
        float scale = DisplayUtils.getTargetWidth() * 1F / targetScreenWidth;
        Matrix m = new Matrix();
        m.postScale(scale, scale);

        // filter=true smooths the scaled pixels.
        return Bitmap.createBitmap(oriBitmap, 0, 0, oriBitmap.getWidth(), oriBitmap.getHeight(), m, true);
    }

    public static void captureAndSave(Context context, String fileName, View view, Rect selectedScreenArea) {
    }

}
