/*
 * Downloads the update package on the IntentService worker thread using a plain HttpURLConnection.
 * It writes the file to the download directory under UpgradeConfig.fileName and shows progress in
 * notification id 0. Progress is also forwarded to the listener taken from the UpdateManager
 * singleton. When the download finishes it makes the file world-readable and reports its path. It
 * then replaces the progress notification with one that opens the package installer. Cancelling
 * works through the cancelled flag: onStartCommand sets it on the main thread while a download is
 * running, the download loop checks it after each chunk, and the cancel intent clears it when its
 * own turn in the queue comes.
 */
package com.sankuai.erp.platform.component.upgrade;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.platform.util.StorageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateService extends IntentService {

    public static final String ACTION_START = "action_start";
    public static final String EXTRA_URL = "url_key";
    public static final String EXTRA_BACKGROUND = "background_key";

    private static final int BUFFER_SIZE = 10 * 1024;

    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;
    /**
     * Read from UpdateManager when each start intent is handled, so a listener set after a
     * download begins is not seen by that download.
     */
    private UpdateManager.ProgressListener listener;


    /**
     * download url
     */
    private String url;
    /**
     * 是否后台下载
     */
    private boolean background;

    /**
     * Shared between onStartCommand on the main thread and the download loop on the worker thread.
     */
    private boolean cancelled;


    public static final String ACTION_CANCEL = "action_cancel";

    public UpdateService() {
        super("DownloadService");
    }

    /**
     * Same as startDownload but takes the URL saved in UpgradeConfig.appUrl.
     */
    public static void startDefaultDownload(Context context, boolean isBackground) {
        Intent intent = new Intent(context, UpdateService.class);
        intent.setAction(ACTION_START);
        intent.putExtra(EXTRA_URL, UpgradeConfig.appUrl);
        intent.putExtra(EXTRA_BACKGROUND, isBackground);
        context.startService(intent);
    }

    public static void startDownload(Context context, boolean isBackground, String url) {
        Intent intent = new Intent(context, UpdateService.class);
        intent.setAction(ACTION_START);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_BACKGROUND, isBackground);
        context.startService(intent);
    }


    /**
     * Delivered like a start intent; onStartCommand acts on it at once, before queued downloads
     * finish.
     */
    public static void cancelDownload(Context context) {
        Intent intent = new Intent(context, UpdateService.class);
        intent.setAction(ACTION_CANCEL);
        context.startService(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            return -1;
        }

        // Only a cancel action sets the flag here, ahead of the queue. A start intent simply
        // passes through to be queued.
        if (!ACTION_START.equals(intent.getAction())) {
            if (ACTION_CANCEL.equals(intent.getAction())) {
                cancelled = true;
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (ACTION_CANCEL.equals(intent.getAction())) {
            // the downloads queued before this cancel have already stopped; later starts run
            cancelled = false;
            return;
        }
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationBuilder = new NotificationCompat.Builder(this);
        listener = UpdateManager.getInstance().getListener();
        // The label resource and icon of the application become the notification's title and small
        // icon.
        String applicationName = getString(getApplicationInfo().labelRes);
        int icon = getApplicationInfo().icon;
        notificationBuilder.setContentTitle(applicationName).setSmallIcon(icon);
        url = intent.getStringExtra(EXTRA_URL);
        background = intent.getBooleanExtra(EXTRA_BACKGROUND, false);
        downloadFile();
    }

    /**
     * Minimum gap in milliseconds between two progress notifications.
     */
    public int updateIntervalMs = 300;  //更新progress的时间间隔

    /**
     * Streams the body in 10 KB chunks and tracks the percentage of getContentLength. A
     * notification update is posted only when not in background, more than updateIntervalMs has
     * passed since the last one, and the percentage has risen. A non-200 status reports "network
     * error" through onError and stops. Other exceptions call onFatalError unless the download was
     * cancelled. The finally block closes both streams and disconnects on every exit.
     */
    private void downloadFile() {
        URL downloadUrl;
        int downloadFileSize;
        int downloaded = 0;
        InputStream is = null;
        FileOutputStream fos = null;
        HttpURLConnection conn = null;
        try {
            downloadUrl = new URL(url);
            conn = (HttpURLConnection) downloadUrl.openConnection();
            conn.setDoOutput(false);
            conn.setConnectTimeout(30000);
            conn.setRequestProperty("Connection", "Keep-Alive");
            conn.setRequestProperty("Charset", "UTF-8");
            conn.setRequestProperty("Accept-Encoding", "application/vnd.android.package-archive");
            if (HttpURLConnection.HTTP_OK != conn.getResponseCode()) {
                reportError("网络异常");
                return;
            }

            downloadFileSize = conn.getContentLength();
            File path = StorageUtils.getDownloadDir(this);
            File downFile = new File(path, UpgradeConfig.fileName);
            // Removes a file left by an earlier download before writing this one.
            if (downFile.exists()) {
                downFile.delete();
            }

            if (listener != null) {
                listener.onStart2(downloadFileSize);
            }

            is = conn.getInputStream();
            fos = new FileOutputStream(downFile);
            byte[] buffer = new byte[BUFFER_SIZE];
            int endLen;
            long startTime = System.currentTimeMillis();
            int progress = 0;
            while (true) {
                endLen = is.read(buffer);
                if (endLen == -1) {
                    break;
                }
                downloaded += endLen;
                fos.write(buffer, 0, endLen);
                // The 100L makes the multiplication long. 30,000,000 bytes × 100 would pass the
                // int limit, but as a long it divides cleanly; for example 5,120 of 20,480 bytes
                // gives 25.
                int percent = (int) (downloaded * 100L / downloadFileSize);

                if (!background && System.currentTimeMillis() - startTime > updateIntervalMs && percent > progress) {
                    startTime = System.currentTimeMillis();
                    updateProgress(downloaded, downloadFileSize);
                }
                progress = percent;

                // Checked after each chunk is written. Cancelling deletes the partial file and
                // removes notification 0; returning here still runs the finally cleanup.
                if (cancelled) {
                    downFile.delete();
                    if (notificationManager != null) {
                        notificationManager.cancel(0);
                    }
                    return;
                }
            }

            onDownloadComplete(downloadFileSize, downFile);
        } catch (Exception e) {
            if (!cancelled && listener != null) {
                listener.onFatalError();
            }
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private void reportError(String s) {
        if (listener != null) {
            listener.onError(s);
        }
    }


    /**
     * Runs chmod 644 so the owner can read and write and everyone else can read the file, then
     * waits for it to finish. An interrupt while waiting restores the thread's interrupt flag, and
     * the process and its three streams are always released. The listener gets the absolute path,
     * which installApk in UpdateManager accepts.
     */
    private void onDownloadComplete(int fileSize, File file) throws IOException {
        notificationBuilder.setContentText(getString(R.string.platform_download_success))
                .setProgress(0, 0, false);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        String[] command = {"chmod", "644", file.toString()};
        ProcessBuilder builder = new ProcessBuilder(command);
        Process process = builder.start();
        try {
            process.waitFor();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            process.destroy();
            process.getOutputStream().close();
            process.getInputStream().close();
            process.getErrorStream().close();
        }
        if (listener != null) {
            listener.onComplete(file.getAbsolutePath());
        }
        Uri data;
        //判断版本大于等于7.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            data = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".android.upgrade.fileprovider.platform", file);
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            data = Uri.fromFile(file);
        }

        final String type = "application/vnd.android.package-archive";
        intent.setDataAndType(data, type);
        // Request code 0 with FLAG_UPDATE_CURRENT refreshes the extras of a matching earlier
        // PendingIntent instead of creating another.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setContentIntent(pendingIntent);
        Notification notification = notificationBuilder.build();
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        // Uses id 0, the same id as the progress notification, so it replaces the progress bar;
        // FLAG_AUTO_CANCEL removes it when tapped.
        notificationManager.notify(0, notification);
    }

    /**
     * Recomputes the percentage with long arithmetic, posts it as a 0 to 100 bar in notification
     * 0, then forwards the raw byte counts to the listener.
     */
    private void updateProgress(int downloaded, int fileSize) {
        int percent = (int) (downloaded * 100L / fileSize);
        notificationBuilder.setContentText(getString(R.string.platform_download_progress, percent))
                .setProgress(100, percent, false);
        // An empty Intent is the content intent while downloading, and FLAG_CANCEL_CURRENT
        // discards the previous PendingIntent first.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, new Intent(), PendingIntent.FLAG_CANCEL_CURRENT);
        notificationBuilder.setContentIntent(contentIntent);
        notificationManager.notify(0, notificationBuilder.build());
        if (listener != null) {
            listener.onProgress(downloaded, fileSize);
        }
    }
}
