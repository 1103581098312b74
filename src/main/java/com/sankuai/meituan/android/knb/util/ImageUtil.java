/*
 * Static helpers for saving a Bitmap as an image and for checking availability. Every saveImage
 * overload ends in ImageSaver.saveImage, given a content resolver that
 * ContentUtils.createContentResolver builds for a target directory; overloads without a directory
 * pass an empty string. One family takes a save directory, file name, quality, format and MIME
 * type, the other only a display name and format.
 */
package com.sankuai.meituan.android.knb.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.sankuai.titans.protocol.utils.ActivityUtils2;
import com.sankuai.titans.protocol.utils.image.ImageSaver;
import com.sankuai.titans.result.util.ContentUtils;

import java.io.IOException;

public class ImageUtil {

    /**
     * Stored by setAppContext; the save methods use the context passed to them instead.
     */
    private static Context appContext;

    public static void setAppContext(Context context) {
        appContext = context;
    }

    @Deprecated
    public static int getSdkVersion() {
        return ActivityUtils2.getSdkVersion();
    }

    public static boolean isAvailable() {
        return ActivityUtils2.isAvailable();
    }

    /**
     * Same as the directory overload below, called with an empty directory.
     */
    @Deprecated
    public static Uri saveImage(Context context, String saveDir, String saveName, int quality, Bitmap.CompressFormat format, String mime, Bitmap bitmap) throws IOException {
        return saveImage(context, saveDir, saveName, quality, format, mime, bitmap, "");
    }

    /**
     * IOException from the saver propagates unchanged; nothing is caught here.
     */
    public static Uri saveImage(Context context, String saveDir, String saveName, int quality, Bitmap.CompressFormat format, String mime, Bitmap bitmap, String directory) throws IOException {
        return ImageSaver.saveImage(ContentUtils.createContentResolver(context, directory), saveDir, saveName, quality, format, mime, bitmap);
    }

    public static Uri saveImage(Context context, String displayName, Bitmap.CompressFormat format, Bitmap bitmap) throws IOException {
        return saveImage(context, displayName, format, bitmap, "");
    }

    public static Uri saveImage(Context context, String displayName, Bitmap.CompressFormat format, Bitmap bitmap, String directory) throws IOException {
        return ImageSaver.saveImage(ContentUtils.createContentResolver(context, directory), displayName, format, bitmap);
    }
}
