/*
 * Helpers that write a string to a temporary file in the monitor cache directory, upload it, hand
 * the result to a callback and then delete the file. All of this runs on a pooled background
 * thread.
 */
package com.sankuai.ng.business.common.monitor.reporter;

import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.common.threadpool.ThreadPools;
import com.sankuai.ng.commonutils.FileUtils;

import java.io.File;

public final class ReportFileUtils {
    private ReportFileUtils() {
    }

    /**
     * 将字符串写入缓存文件并上传，完成后删除该文件
     *
     * @param fileName 文件名字
     * @param file     内容
     * @param callBack 异步读写回调
     */
    public static void readFileAsync(final String fileName, final String file, final FileCallback callBack) {
        ThreadPools.newPooledExecutor().execute(new Runnable() {
            @Override
            public void run() {
                File file_ = createCacheFile(file, fileName);
                // With a null callback nothing is uploaded, but the file is still written and
                // deleted.
                if (callBack != null && file_.exists()) {
                    String ssoid = ReportUploader.uploadFile(file_.getAbsolutePath(), fileName);
                    callBack.onResult(ssoid);
                }
                // Deletion runs on both paths, so the cache file lasts only as long as the upload.
                FileUtils.deleteFile(file_);
            }
        });
    }

    /**
     * 根据字符串生成文件
     *
     * @param content 字符串内容
     * @param name    文件名词
     *
     * @return 生成的文件
     */
    private static File createCacheFile(String content, String name) {
        // The cache directory is created if needed before the write. Writing with append false
        // overwrites any file that has the same name.
        FileUtils.createOrExistsDir(RmsMonitorManager.getInstance().getMonitorConfig().getCacheDir());
        File file = new File(RmsMonitorManager.getInstance().getMonitorConfig().getCacheDir(), name);
        FileUtils.writeString(file, content, false);
        return file;
    }

    public interface FileCallback {
        /**
         * 回调
         *
         * @param ssoid 上传后返回的结果
         */
        void onResult(String ssoid);
    }
}
