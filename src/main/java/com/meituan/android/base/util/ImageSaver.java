/*
 * Saves a bitmap as a JPEG into a subfolder of the shared Pictures directory, then asks the media
 * scanner to index it so gallery apps can show it. saveBitmapToGallery checks external storage,
 * builds a timestamped file name, writes and flushes the file, and then calls scanMediaFile.
 * isAppImageFile tests a folder name and a path against the same prefix. The user sees a toast
 * when storage is unavailable, on success and on failure.
 */
package com.meituan.android.base.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import com.sankuai.common.utils.StorageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

public class ImageSaver {

    private static final String FILE_PREFIX = "meituan";
    /**
     * The path is resolved once, when the class loads.
     */
    private static final String SAVE_DIR = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES).getPath() + File.separator + "meituan";

    private static final String JPG_SUFFIX = ".jpg";

    public static void saveBitmapToGallery(Context context, Bitmap b) {
        if (!StorageUtils.isExternalStorageAvailable()) {
            Toast.makeText(context, "无法保存, 请检查是否已插入sd卡", 0).show();
            return;
        }
        // The name is the prefix, an underscore, the current time in milliseconds as hex, and
        // .jpg; a time of 255 ms would give prefix_ff.jpg.
        String s = String.format("%s_%s%s", FILE_PREFIX, Long.toHexString(new Date().getTime()), JPG_SUFFIX);
        File saveDir = new File(SAVE_DIR);
        if (!saveDir.exists()) {
            // This creates the same folder that SAVE_DIR names, together with any missing parents.
            new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), FILE_PREFIX).mkdirs();
        }
        File saveFile = new File(new File(SAVE_DIR), s);
        // A file with the same name, which only a save within the same millisecond could produce,
        // is replaced.
        if (saveFile.exists()) {
            saveFile.delete();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(saveFile);
            // Quality is 90. A false return becomes an exception, so the failure toast is shown
            // and the scan is skipped.
            if (!b.compress(Bitmap.CompressFormat.JPEG, 90, fos)) {
                throw new IOException("Bitmap compress returned false");
            }
            fos.flush();
            scanMediaFile(saveFile.getAbsolutePath(), context);
            Toast.makeText(context, "图片保存成功", 0).show();
        } catch (Exception e)
        {
            Toast.makeText(context, "图片保存失败", 0).show();
            e.printStackTrace();
        }
        finally
        { 
            // fos stays null when the output stream could not be opened, so the close only runs
            // for an opened stream.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Returns true when s equals the prefix and the last segment of path s1 starts with the prefix
     * plus an underscore, matching names built by saveBitmapToGallery.
     */
    public static boolean isAppImageFile(String s, String s1) {
        return s.equals("meituan") && s1
                .substring(s1.lastIndexOf('/') + 1)
                .startsWith(
                        String.format("%s_", new Object[]{
                                "meituan"
                        }));
    }

    public static void scanMediaFile(String s, Context context)
    {
        Uri uri = Uri.parse((new StringBuilder()).append("file://").append(s).toString());
        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri);
        context.sendBroadcast(intent);
    }
}
