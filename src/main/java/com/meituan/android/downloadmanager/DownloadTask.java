package com.meituan.android.downloadmanager;

import com.meituan.android.downloadmanager.constant.Download.StateValues;
import com.meituan.android.downloadmanager.model.HttpResponseException;
import com.meituan.android.downloadmanager.model.Request;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;

/**
 * 一个URL的下载: 断点续传到request的目标文件, 进度和结果经MultiDownloadService回调给注册方
 */
public class DownloadTask implements Runnable {

    private static final int TIMEOUT = 15000;

    private final Request request;

    private final MultiDownloadService service;

    private volatile boolean canceled;

    public DownloadTask(Request request, MultiDownloadService service) {
        this.request = request;
        this.service = service;
        DownloadRetryManager.getInstance(service).track(this);
    }

    public Request getRequest() {
        return request;
    }

    void reset() {
        canceled = false;
    }

    /**
     * Stops the running download after its current chunk; the caller sets the state it wants
     * (waiting-for-WiFi), else a running download becomes paused.
     */
    public void cancel() {
        canceled = true;
        if (request.getState() == StateValues.STATE_DOWNLOADING) {
            request.setState(StateValues.STATE_PAUSED);
            service.updateNotification(request, null);
        }
    }

    @Override
    public void run() {
        if (canceled) {
            return;
        }
        String key = request.getKey();
        HttpURLConnection conn = null;
        try {
            File file = new File(request.getDestPath());
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            long done = file.exists() ? file.length() : 0;
            conn = (HttpURLConnection) new URL(request.getUrl()).openConnection();
            conn.setConnectTimeout(TIMEOUT);
            conn.setReadTimeout(TIMEOUT);
            if (done > 0) {
                conn.setRequestProperty("Range", "bytes=" + done + "-");
            }
            int code = conn.getResponseCode();
            if (code == HttpURLConnection.HTTP_OK) {
                done = 0;
            } else if (code != HttpURLConnection.HTTP_PARTIAL) {
                throw new HttpResponseException("http code " + code);
            }
            long length = conn.getContentLengthLong();
            long total = length < 0 ? -1 : done + length;
            if (canceled) {
                return;
            }
            request.setState(StateValues.STATE_DOWNLOADING);
            service.updateNotification(request, null);
            service.notifyLoadStart(key, 0);
            long start = System.currentTimeMillis();
            long startBytes = done;
            try (InputStream in = conn.getInputStream(); RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                out.setLength(done);
                out.seek(done);
                byte[] buffer = new byte[8192];
                int n;
                while (!canceled && (n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    service.notifyLoadProgress(key, total, done);
                    long cost = System.currentTimeMillis() - start;
                    if (cost >= 1000) {
                        service.updateNotification(request, (done - startBytes) / cost + "KB/s");
                        start += cost;
                        startBytes = done;
                    }
                }
            }
            if (canceled) {
                return;
            }
            request.setState(StateValues.STATE_SUCCESS);
            service.updateNotification(request, null);
            DownloadRetryManager.getInstance(service).onSuccess(request.getUrl());
            service.notifyLoadComplete(key, file.getAbsolutePath());
        } catch (SocketTimeoutException e) {
            request.setState(StateValues.STATE_FAILED);
            service.updateNotification(request, null);
            service.notifyLoadTimeOut(key, e);
        } catch (Exception e) {
            request.setState(StateValues.STATE_FAILED);
            service.updateNotification(request, null);
            service.notifyLoadFailure(key, e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
