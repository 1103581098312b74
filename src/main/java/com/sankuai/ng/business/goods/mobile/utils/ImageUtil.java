/*
 * Downloads images with Picasso and stores them as files under AppInfo.cacheDir, each named by its
 * URL-encoded URL. cacheImage resizes the URL and calls downloadImage, which loads it into a
 * Target kept in PENDING_TARGETS. The bitmap callback hands the image to saveBitmapToCache.
 * getCachedImagePath rebuilds the same resized, encoded name to find the file, so caching and
 * lookup must use the same width, height and folder, or the result is an empty path.
 */
package com.sankuai.ng.business.goods.mobile.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.AppContext;
import com.meituan.android.base.util.ImageUrlUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashSet;
import java.util.Set;

public final class ImageUtil {

    public static final String LOG_TAG = "goods.mobile.utils.ImageUtil";

    // Picasso holds targets weakly, so pending targets are kept here until a callback ends them.
    private static final Set<Target> PENDING_TARGETS = new HashSet<>();

    private ImageUtil() {
    }

    public static void cacheImage(final String imageUrl, final int width, final int height, final String diskPath) {
        // The resized URL is both what is downloaded and, once URL-encoded, the cache file name.
        String finalUrl = ImageUrlUtils.resizeUrl(imageUrl, width, height, 1f, 1f);
        downloadImage(finalUrl, AppContext.getContext(), diskPath);
    }

    /**
     * 获取缓存的图片地址
     *
     * @param imageUrl 原图片地址
     * @param diskPath 缓存文件夹名称
     * @return 缓存的图片地址
     */
    public static String getCachedImagePath(final String imageUrl, String diskPath, int width, int height) {
        String usageDir = AppInfo.cacheDir;
        File targetDir = new File(usageDir, diskPath);
        // A missing folder means nothing was cached, and the caller gets an empty string rather
        // than null.
        if (!(targetDir.exists() && targetDir.isDirectory())) {
            return "";
        }
        String fileName = ImageUrlUtils.resizeUrl(imageUrl, width, height, 1f, 1f);
        try {
            // If encoding fails, the raw resized URL is used as the file name.
            fileName = URLEncoder.encode(fileName, "UTF-8");
        } catch (Exception e) {
            LogHelper.error(LOG_TAG, "loadCachedImgPath error ", e);
        }
        File targetFile = new File(targetDir.getAbsolutePath(), fileName);
        if (targetFile.exists()) {
            return targetFile.getAbsolutePath();
        } else {
            return "";
        }
    }

    /**
     * The name is used directly, with no resizing or encoding, and the file is decoded with
     * BitmapFactory; a missing file gives null.
     */
    public static Bitmap loadCachedBitmap(final String diskPath, final String name) {
        String usageDir = AppInfo.cacheDir;
        File targetDir = new File(usageDir, diskPath);
        if (!(targetDir.exists() || targetDir.isDirectory())) {
            return null;
        }
        String dirPath = targetDir.getPath();
        if (!dirPath.endsWith("/")) {
            dirPath = dirPath + "/";
        }
        File imageFile = new File(dirPath, name);
        if (!imageFile.exists()) {
            return null;
        }
        return BitmapFactory.decodeFile(imageFile.getPath());
    }

    /**
     * 删除缓存图片
     *
     * @param cachePath 缓存文件的名称
     */
    public static void deleteCachedImage(final String cachePath) {
        // cachePath is resolved against AppInfo.cacheDir, so it must hold both the folder and the
        // file name; a missing file is ignored.
        String usageDir = AppInfo.cacheDir;
        File targetFile = new File(usageDir, cachePath);
        if (targetFile.exists()) {
            targetFile.delete();
        }
    }


    /**
     * 下载图片并且保存到缓存目录中
     */
    public static void downloadImage(final String url, Context context, final String dirPath) {
        // A null context or an empty URL starts no request.
        if (context == null || StringUtils.isEmpty(url)) {
            return;
        }
        // The bitmap callback writes the result into the cache; the failure callback only
        // releases the target and the placeholder callback does nothing.
        Target target = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                PENDING_TARGETS.remove(this);
                saveBitmapToCache(bitmap, url, dirPath);
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                PENDING_TARGETS.remove(this);
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {

            }
        };
        // The target is added before into(), because Picasso may call back during into() from its
        // memory cache, and a later add would then keep a finished target.
        PENDING_TARGETS.add(target);
        Picasso.with(context).load(url).into(target);
    }

    public static void saveBitmapToCache(Bitmap bitmap, final String imageUrl, final String dirPath) {
        String usageDir = AppInfo.cacheDir;
        File targetDir = new File(usageDir, dirPath);
        if (!targetDir.exists()) {
            // The result of mkdirs is not checked; if the folder is still missing, createNewFile
            // throws an IOException, which is logged below.
            targetDir.mkdirs();
        }

        FileOutputStream fos = null;
        File createdFile = null;
        boolean saved = false;
        try {
            String fileName = URLEncoder.encode(imageUrl, "UTF-8");
            File targetFile = new File(targetDir, fileName);
            // An existing file is left untouched, so a second download of the same URL does not
            // overwrite it.
            if (!targetFile.createNewFile()) {
                LogHelper.error(dirPath, "缓存文件创建失败");
                return;
            }
            createdFile = targetFile;
            fos = new FileOutputStream(targetFile);
            // saved follows the result of compress, so a failed WEBP encode deletes the new file
            // in the finally block.
            boolean compressed = bitmap.compress(Bitmap.CompressFormat.WEBP, 100, fos);
            fos.flush();
            saved = compressed;
        } catch (IOException e) {
            LogHelper.logError(e);
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    // A failed close also counts as not saved, so a partly written file is
                    // removed.
                    saved = false;
                    LogHelper.logError(e);
                }
            }
            // createdFile is set only after this call created the file, so a file that existed
            // before is never deleted here.
            if (!saved && createdFile != null) {
                createdFile.delete();
            }
        }
    }

}
