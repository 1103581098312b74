/*
 * Lets only one jar download run at a time. checkAndDownload asks MegrezFileDownloader whether a
 * download is needed. If so, a BackgroundTask runs downloadJar on TaskRunner and posts the result
 * to the shared background thread. There a success copies update_time into last_update_time, and
 * the downloading flag is cleared.
 */
package com.meituan.mars.android.libmain.updater;

import android.content.Context;
import android.content.SharedPreferences;

import com.meituan.mars.android.libmain.utils.BackgroundThreadHolder;
import com.meituan.mars.android.libmain.utils.LogUtils;
import com.meituan.mars.android.libmain.utils.TaskRunner;

public class MegrezFileManager {

    /**
     * Set before the task starts and cleared in handleResult after either outcome; volatile so the
     * value is seen across the pool and background threads.
     */
    private volatile boolean downloading = false;

    private static final String TAG = "f";

    private static class InstanceHolder {

        private static final MegrezFileManager INSTANCE = new MegrezFileManager();
    }

    public static synchronized MegrezFileManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Async helper: doInBackground runs on the TaskRunner pool, and its result is passed to
     * onPostExecute on the background thread.
     */
    abstract static class BackgroundTask<T> {

        public void execute() {
            TaskRunner.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    final T result = doInBackground();
                    BackgroundThreadHolder.getInstance().post(new Runnable() {
                        @Override
                        public void run() {

                            onPostExecute(result);
                        }
                    });
                }
            });
        }

        abstract protected T doInBackground();

        abstract protected void onPostExecute(T result);
    }

    /**
     * synchronized, and it calls startDownloadJar directly, so the check-then-set of downloading
     * happens under this lock.
     */
    synchronized void checkAndDownload(Context context) {
            if (context == null) {
                return;
            }
            if (MegrezFileDownloader.getInstance().needsDownload(context)) {
                startDownloadJar(context);
            }
        }

    private void startDownloadJar(final Context context) {
        LogUtils.d(TAG + " startMegrez need new jar downloading " + downloading);
        if (downloading) {
            LogUtils.d(TAG + "is downloading, do not start multi times, return");
            return;
        }
        downloading = true;
        (new BackgroundTask<Boolean>() {

                @Override
                protected Boolean doInBackground() {
                    return download();
                }

                protected Boolean download() {
                    return MegrezFileDownloader.getInstance().downloadJar(context);
                }

                @Override
                protected void onPostExecute(Boolean result) {
                    handleResult(result);
                }

                protected void handleResult(Boolean result) {
                    if (result) {
                        try {
                            //把更新时间记为上一次拉取jar文件时的更新时间
                            SharedPreferences pref = ConfigCenter
                                    .getPreferences(context.getApplicationContext());
                            // Storing update_time as the last download time makes needsDownload
                            // return false until the config raises update_time again or the file
                            // becomes empty.
                            pref.edit().putLong("last_update_time",
                                    pref.getLong("update_time", 0L))
                                    .apply();

                        } catch (Exception e) {
                            LogUtils.log(getClass(), e);
                        }

                    }
                    downloading = false;
                }
            }).execute();
    }

}
