package com.sankuai.erp.platform.component.upgrade;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Downloads through the system DownloadManager and reports to a callback on the main thread:
 * start, progress (polled), completion with the local file, timeout, or the DownloadManager error
 * code. Where the system manager is missing or disabled the callback's onFallback runs instead.
 */
public final class DownloadManagerHelper {

    private static final long POLL_MS = 500L;
    private static volatile DownloadManagerHelper instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<Long, Runnable> polls = new HashMap<>();

    public interface DownloadCallback {
        void onStart(long id);

        void onProgress(long id, int current, int total);

        void onComplete(long id, String fileName);

        void onTimeout(long id);

        void onError(long id, int errorCode);

        void onFallback();
    }

    public static class DownloadRequest {
        final Uri uri;
        final DownloadCallback callback;
        boolean notificationVisible = true;
        boolean allowRoaming = true;
        long timeoutMillis;

        public DownloadRequest(Uri uri, DownloadCallback callback) {
            this.uri = uri;
            this.callback = callback;
        }

        public void setNotificationVisible(boolean visible) {
            this.notificationVisible = visible;
        }

        public void setAllowRoaming(boolean allowRoaming) {
            this.allowRoaming = allowRoaming;
        }

        /** 0 waits without limit. */
        public void setTimeoutMillis(long timeoutMillis) {
            this.timeoutMillis = timeoutMillis;
        }
    }

    private DownloadManagerHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static DownloadManagerHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadManagerHelper.class) {
                if (instance == null) {
                    instance = new DownloadManagerHelper(context);
                }
            }
        }
        return instance;
    }

    private DownloadManager manager() {
        return (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    /**
     * Starts the download into the app's download folder; returns its id, or -1 after onFallback.
     */
    public long enqueue(final DownloadRequest request) {
        DownloadManager manager = manager();
        final long id;
        try {
            String name = request.uri.getLastPathSegment() == null ? "download.apk" : request.uri.getLastPathSegment();
            DownloadManager.Request systemRequest = new DownloadManager.Request(request.uri)
                    .setAllowedOverRoaming(request.allowRoaming)
                    .setNotificationVisibility(request.notificationVisible
                            ? DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                            : DownloadManager.Request.VISIBILITY_HIDDEN)
                    .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, name);
            id = manager == null ? -1 : manager.enqueue(systemRequest);
        } catch (RuntimeException e) {
            // A disabled download manager throws; the caller downloads another way.
            request.callback.onFallback();
            return -1;
        }
        if (id < 0) {
            request.callback.onFallback();
            return -1;
        }
        request.callback.onStart(id);
        final long deadline = request.timeoutMillis > 0 ? SystemClock.elapsedRealtime() + request.timeoutMillis : Long.MAX_VALUE;
        Runnable poll = new Runnable() {
            @Override
            public void run() {
                if (!check(id, request.callback)) {
                    polls.remove(id);
                } else if (SystemClock.elapsedRealtime() > deadline) {
                    cancel(id, true);
                    request.callback.onTimeout(id);
                } else {
                    handler.postDelayed(this, POLL_MS);
                }
            }
        };
        polls.put(id, poll);
        handler.postDelayed(poll, POLL_MS);
        return id;
    }

    /**
     * Reports the download's state; false once it has ended (completed, failed or gone).
     */
    private boolean check(long id, DownloadCallback callback) {
        DownloadManager manager = manager();
        if (manager == null) {
            return false;
        }
        Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(id));
        if (cursor == null) {
            return false;
        }
        try {
            if (!cursor.moveToFirst()) {
                return false;
            }
            int status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
            switch (status) {
                case DownloadManager.STATUS_SUCCESSFUL:
                    String local = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI));
                    callback.onComplete(id, local == null ? null : new File(Uri.parse(local).getPath()).getAbsolutePath());
                    return false;
                case DownloadManager.STATUS_FAILED:
                    callback.onError(id, cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_REASON)));
                    return false;
                default:
                    int current = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    int total = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                    callback.onProgress(id, current, total);
                    return true;
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Stops reporting on the download and, with removeFile, removes it and its partial file.
     */
    public void cancel(long id, boolean removeFile) {
        Runnable poll = polls.remove(id);
        if (poll != null) {
            handler.removeCallbacks(poll);
        }
        DownloadManager manager = manager();
        if (removeFile && manager != null && id >= 0) {
            manager.remove(id);
        }
    }
}
