/*
 * Appends encrypted log lines to rolling files in a per-storage-tag directory under the app's
 * internal files dir, each file named by its creation time in milliseconds. write, under the
 * shared lock, finds the current file, rolls to a new one when the item counter reaches 1000 or
 * the file exceeds 512 KiB, trims the directory to 30 files, then encrypts and appends the line
 * and bumps the counter. LogUploader takes the same lock while it sends and deletes files, so
 * uploads and writes do not interleave. lastFile caches the current file to skip a directory scan
 * on each write.
 */
package com.meituan.mars.android.libmain.log;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.meituan.mars.android.libmain.provider.ProviderConfig;
import com.meituan.mars.android.libmain.updater.ConfigCenter;
import com.meituan.mars.android.libmain.utils.BackgroundThreadHolder;
import com.meituan.mars.android.libmain.utils.LogUtils;

import java.io.File;
import java.io.IOException;

/**
 * 管理log文件的路径,新建,维护(删除),写入 都归该类管理
 * 上传则单独放到了LogUploader中实现
 */
class LogFileStore {

    static Object lock = new Object();

    private static volatile File lastFile;

    private static final String TAG = "Alog Local";
    public static final String DIR_NAME = "locate_Alog_dir";
    //最多存多少个本地log item
    public static final int MAX_ITEM_COUNT = 1000;
    //每个文件本地最大是0.5MB
    public static final long MAX_FILE_SIZE = 1024 * 512;
    //最多只保留30个文件
    public static final int MAX_LOCAL_FILES = 30;

    static File getLogDir(Context context) {
        // The literal "/ " puts a space at the start of the tag folder name; LogUploader finds
        // files through this method, so both sides stay on the same path.
        File dir = new File(context.getFilesDir(), DIR_NAME + "/ " + ProviderConfig.getInstance(context).getStorageTag() + "/");
        return dir;
    }


    /**
     * 写入文件
     *
     * @param str
     */
    static void write(Context context, String str) {

        if (TextUtils.isEmpty(str)) {
            LogUtils.d("content is empty!,not write");
            return;
        }

        synchronized (lock) {

            final File logDir = getLogDir(context);
            // A failed mkdirs is caught by the exists check below, which then drops the line.
            if (!logDir.exists() || !logDir.isDirectory()) {
                //log目录
                logDir.mkdirs();
            }

            if (!logDir.exists()) {
                //防止一直无法创建目录
                return;
            }

            //最新的一个log文件
            File currentLogFile = findLatestFile(logDir);
            //判断是否需要重新新建文件
            if (needNewFile(context, currentLogFile)) {
                // The item counter lives in preferences rather than in the file, so it restarts at
                // 1 here; with the >= 1000 check before each write, a file takes 999 lines.
                ItemCounter.resetItemCount(context);
                File nextLogFile = new File(logDir, String.valueOf(System.currentTimeMillis()));
                try {
                    nextLogFile.createNewFile();
                    //新建后，要删除多余的文件
                    trimOldFiles(context);
                    LogUtils.d("create new file:" + nextLogFile.getName() + " ok");
                } catch (IOException e) {
                    //创建文件失败
                    LogUtils.d("create new file:" + nextLogFile.getName() + " failed." +
                            "so write in failed");
                    return;
                }

                currentLogFile = nextLogFile;
            }

            // encrypt returns null only for empty text or an encoding failure; the empty check at
            // the top already covers the first.
            byte[] encryptContent = LogCodec.encrypt(str);
            if (encryptContent == null) {
                return;
            }
            //加密后再存
            LogCodec.appendToFile(currentLogFile, encryptContent);
            LogUtils.d("write result to" + currentLogFile.getName() + "OK,size:" + str.length());
            //更新计数器
            ItemCounter.incrementItemCount(context);
            //更新下最新的文件
            lastFile = currentLogFile;
        }

    }


    /**
     * 当前写入的文件是否需要新开一个文件
     *
     * @param file
     */
    private static boolean needNewFile(Context context, File file) {
        if (context == null) {
            return true;
        }
        if (file == null) {
            return true;
        }
        int count = ItemCounter.getItemCount(context);
        // Both limits are checked before writing, and the size test is strictly greater, so a file
        // can pass MAX_FILE_SIZE by one line.
        if (count >= MAX_ITEM_COUNT) {
            return true;
        }

        if (!file.exists()) {
            return true;
        }
        //文件大小不能超过MAX_FILE_SIZE
        if (file.exists() && file.length() > MAX_FILE_SIZE) {
            return true;
        }

        return false;
    }

    /**
     * 计算最新的一个文件
     *
     * @param dir
     */
    @SuppressLint("PrimitiveParseDetector")
    private static File findLatestFile(File dir) {
        // A cached file that still exists is returned without rescanning; after a restart the
        // field is null and the directory is scanned.
        if (lastFile != null && lastFile.exists()) {
            return lastFile;
        }

        File[] children = dir.listFiles();
        if (children == null || children.length == 0) {
            return null;
        }

        File lastFile = null;
        long newestTimestamp = 0;
        for (File child : children) {
            try {
                final Long currentTimestamp;
                try {
                    // Any name that is not a decimal long is logged and deleted from disk during
                    // the scan.
                    currentTimestamp = Long.valueOf(child.getName());
                } catch (NumberFormatException e) {
                    //如果文件不是规范的命名,则抛出
                    throw e;
                }

                if (currentTimestamp <= newestTimestamp)
                    continue;
                lastFile = child;
                newestTimestamp = Long.valueOf(child.getName());
            } catch (NumberFormatException e) {
                LogUtils.log(e);
                deleteInvalidFiles(new File[]{child});
            }
        }
        return lastFile;
    }

    /**
     * 最多只保留MAX_LOCAL_FILES 个文件
     *
     * @param context
     */
    private static void trimOldFiles(final Context context) {
        File logDir = getLogDir(context);
        if (!logDir.exists()) {
            return;
        }

        File[] files = logDir.listFiles();
        if (files == null || files.length <= MAX_LOCAL_FILES) {
            return;
        }

        // E.g. 33 files after the new one is created gives 3 to delete, those with the smallest
        // timestamps.
        final int numToDelete = files.length - MAX_LOCAL_FILES;

        File[] filesToDelete;
        try {
            filesToDelete = oldestFiles(files, numToDelete);
        } catch (NumberFormatException e) {
            // A bad name stops trimming for this round after removing non-numeric files; the next
            // new file trims again.
            deleteInvalidFiles(files);
            filesToDelete = null;
        } catch (Throwable t) {
            LogUtils.log(t);
            filesToDelete = null;
        }

        if (filesToDelete == null || filesToDelete.length == 0) {
            return;
        }

        for (final File f : filesToDelete) {
            LogUtils.d("delete" + f.getName() + "because local file too much");
            f.delete();
            notifyFileDeleted(f.getName());
        }
    }

    /**
     * 把不以时间戳命名的文件删掉
     *
     * @param files
     */
    private static void deleteInvalidFiles(File[] files) {
        for (final File f : files) {
            if (f == null)
                continue;
            if (f.exists()) {
                try {
                    final Long val = Long.valueOf(f.getName());
                } catch (NumberFormatException e) {
                    //不符合规定,比如非时间戳的文件命名格式,则删掉
                    f.delete();
                } catch (Throwable t) {
                    LogUtils.log(t);
                }
            }
        }
    }

    private static void notifyFileDeleted(final String filename) {
        // Records the deletion as an ordinary log entry through Alog.log, whose write waits for
        // the lock if this thread still holds it.
        BackgroundThreadHolder.getInstance().post(new Runnable() {
            @Override
            public void run() {
                Alog.log("Alog", "deleted file because too much:" + filename);
            }
        });
    }

    @SuppressLint("PrimitiveParseDetector")
    private static File[] oldestFiles(File[] files, int numberToRemove) {
        // A partial selection sort: pass i swaps the smallest remaining timestamp into position i,
        // e.g. names 5,3,9,1 with 2 to remove give 1 and 3. It reorders the caller's array and
        // throws NumberFormatException on any non-numeric name.
        for (int i = 0; i < numberToRemove; i++) {
            for (int j = i + 1; j < files.length; j++) {
                if (Long.valueOf(files[j].getName()) < Long
                        .valueOf(files[i].getName())) {
                    final File curr = files[j];
                    files[j] = files[i];
                    files[i] = curr;
                }
            }
        }

        final File[] ret = new File[numberToRemove];
        for (int i = 0; i < numberToRemove; i++) {
            ret[i] = files[i];
        }
        return ret;
    }


    /**
     * 简单的计数器,主要用来记录有多少条item了，
     * 记录多了，要截断文件,新开一个
     */
    private static class ItemCounter {

        public static final String ITEM_COUNT_KEY = "alog_item_count";

        public static void incrementItemCount(Context context) {
            final SharedPreferences prefs = ConfigCenter.getPreferences(context);
            // A missing key reads as 1, the same value resetItemCount stores.
            int count = prefs.getInt(ITEM_COUNT_KEY, 1);
            count++;
            prefs.edit().putInt(ITEM_COUNT_KEY, count).apply();
        }

        public static int getItemCount(Context context) {
            final SharedPreferences prefs = ConfigCenter.getPreferences(context);
            return prefs.getInt(ITEM_COUNT_KEY, 1);
        }

        /**
         * 一个文件结束后,需要把items的计数器归零
         *
         * @param context
         */
        private static void resetItemCount(Context context) {
            final SharedPreferences prefs = ConfigCenter.getPreferences(context);
            prefs.edit().putInt(ITEM_COUNT_KEY, 1).apply();
        }
    }

}
