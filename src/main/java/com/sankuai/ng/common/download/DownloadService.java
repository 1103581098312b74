/*
 * Runs each download as an asynchronous OkHttp call that writes into a <taskId>.download file next
 * to the destination. Once that file's size equals the total the server reported, it is renamed
 * onto the destination. The task id comes only from URL plus destination, so starting the same
 * pair again while a call is active just adds the listener to that task. Listeners are kept per
 * task id. Progress goes to all of them, while completion or failure removes each one as it is
 * called. activeCalls and listeners are each guarded by synchronizing on the map.
 */
package com.sankuai.ng.common.download;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.FileUtils;
import com.sankuai.ng.commonutils.Md5Utils2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

final class DownloadService {

    private static final String TAG = "DownloadService";

    private NetworkStateProvider networkStateProvider;

    /**
     * An entry is removed when its call ends or is canceled, which lets the same task start again.
     */
    private Map<String, Call> activeCalls = new HashMap<>();

    private Map<String, List<IDownloadListener>> listeners = new HashMap<>();

    public DownloadService(NetworkStateProvider networkStateProvider) {
        this.networkStateProvider = networkStateProvider;
    }

    public String startDownload(DownloadRequest request, IDownloadListener listener) {

        // onStart fires on every call, including those that end right away below.
        final String taskId = taskId(request);
        if (listener != null) {
            LogHelper.info(TAG, "download onStart");
            listener.onStart(taskId);
        }
        final File target = new File(request.getDestination());
        // A non-empty destination file counts as finished: completion is reported without any
        // request and the listener is not registered. An empty file is downloaded again.
        if (target.exists()
                && target.isFile()
                && target.length() > 0) {
            if (listener != null) {
                LogHelper.info(TAG, "download file exists, download complete");
                listener.onComplete(taskId, target.getPath());
            }
            return taskId;
        }
        // Without a provider the current type is BOTH, which never blocks.
        NetworkType currentNetworkType = NetworkType.BOTH;
        LogHelper.info(TAG, "download network type estimate");
        if (networkStateProvider != null) {
            currentNetworkType = networkStateProvider.getCurrentNetworkType();
        }
        NetworkType requestNetworkType = request.getNetworkType();
        // Blocks only when both types are specific and differ. A WIFI request on MOBILE fails, but
        // a WIFI request while the provider reports BOTH, or a null request type, proceeds.
        if (requestNetworkType != null
                && requestNetworkType != NetworkType.BOTH
                && currentNetworkType != NetworkType.BOTH
                && requestNetworkType != currentNetworkType) {
            if (listener != null) {
                listener.onFailed(taskId, new DownloadException("当前的网络状态不允许执行下载请求"));
            }
            return taskId;
        }
        if (listener != null) {
            synchronized (listeners) {
                List<IDownloadListener> list = listeners.get(taskId);
                if (list == null) {
                    list = new ArrayList<>();
                    listeners.put(taskId, list);
                }
                // A listener already in the list is not added again, so it does not get each event
                // twice.
                if (!list.contains(listener)) {
                    list.add(listener);
                }
            }
        }

        LogHelper.info(TAG, "download connection start");
        // Zero means unset and becomes 60 seconds; any other value is used as given.
        final long connectTimeout = request.getConnectTimeout() == 0 ? 60 * 1000 : request.getConnectTimeout();
        final long readTimeout = request.getReadTimeout() == 0 ? 60 * 1000 : request.getReadTimeout();
        // A new client and connection pool are built for each download.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectionPool(new ConnectionPool())
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeout, TimeUnit.MILLISECONDS);
        if (request.getInterceptors() != null) {
            for (Interceptor interceptor : request.getInterceptors()) {
                if (interceptor == null) {
                    continue;
                }
                builder.addInterceptor(interceptor);
            }
        }
        OkHttpClient okHttpClient = builder.build();

        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(request.getUrl());
        if (request.getHeaders() != null) {
            for (Map.Entry<String, String> headerEntry : request.getHeaders().entrySet()) {
                if (headerEntry == null) {
                    continue;
                }
                requestBuilder.addHeader(headerEntry.getKey(), headerEntry.getValue());
            }
        }
        // Named by task id, so restarting the same URL and destination finds the earlier partial
        // file.
        final File tempFile = new File(target.getParentFile(), taskId + ".download");
        // Resume from the partial file when allowed, otherwise start from scratch.
        if (tempFile.exists() && request.isResumable()) {
            // Asks for the rest of the file; for example, a 1024-byte partial file sends
            // bytes=1024-.
            requestBuilder.addHeader("Range", "bytes=" + tempFile.length() + "-");
        }
        Request httpRequest = requestBuilder.build();
        Call call = okHttpClient.newCall(httpRequest);
        synchronized (activeCalls) {
            // A call for this task is already in flight. The listener was registered above and
            // will hear from that call, so nothing more is sent and the client just built is
            // dropped.
            if (activeCalls.containsKey(taskId)) {
                return taskId;
            }
            activeCalls.put(taskId, call);
        }
        // Deleted only after the duplicate check, so a second start does not remove a running
        // download's partial file. With resumable false no Range header was added, so the body is
        // written from the start.
        if (!request.isResumable()) {
            FileUtils.deleteFile(tempFile);
        }
        LogHelper.info(TAG, "download connection complete");
        // Callbacks run later on OkHttp's threads; the task id is returned immediately.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                notifyFailed(taskId, new DownloadServerUnavailableException("下载服务不可用", e));
                synchronized (activeCalls) {
                    activeCalls.remove(taskId);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // cancel may have hit after the response arrived; the body is closed and the task
                // fails as canceled.
                if (call.isCanceled()) {
                    if (response.body() != null) {
                        response.body().close();
                    }
                    LogHelper.info(TAG, "download call isCanceled");
                    notifyFailed(taskId, new DownloadCanceledException("下载请求被取消"));
                } else if (response != null
                        && response.isSuccessful()
                        && response.body() != null) {
                    // writeResponse reports its own errors, and the size check then decides the
                    // outcome. Example: a 400-byte partial file resumed with a 206 and
                    // Content-Range bytes 400-999/1000 gives a total of 1000. After 600 more bytes
                    // the file is 1000 bytes, so it is renamed.
                    writeResponse(taskId, tempFile, call, response);
                    long currentLength = tempFile.length();
                    long totalLength = contentLength(response);
                    if (totalLength > 0 && currentLength == totalLength) {
                        tempFile.renameTo(target);
                        notifyComplete(taskId, target.getPath());
                    } else {
                        notifyFailed(taskId, new DownloadException("当前已下载的文件大小和文件实际大小不匹配"));
                    }
                } else {
                    // For a non-success status or a missing body, the body is closed and the
                    // server is reported unavailable.
                    if (response != null && response.body() != null) {
                        response.body().close();
                    }
                    notifyFailed(taskId, new DownloadServerUnavailableException("下载服务不可用"));
                }
                // Cleared after every outcome so the same task can be started again.
                synchronized (activeCalls) {
                    activeCalls.remove(taskId);
                }
            }
        });
        return taskId;
    }

    /**
     * Removes the task's call and cancels it; an unknown or finished task id does nothing. The
     * writing loop checks isCanceled before each read and reports the cancellation.
     */
    public void cancel(String taskId) {
        synchronized (activeCalls) {
            Call call = activeCalls.remove(taskId);
            if (call != null) {
                if (!call.isCanceled()) {
                    call.cancel();
                }
            }
        }
    }

    private void writeResponse(String taskId, File target, Call call, Response response) {
        final long total = contentLength(response);
        // A zero total, meaning no usable Content-Range or Content-Length, fails the task before
        // anything is written.
        if (total == 0) {
            notifyFailed(taskId, new DownloadException("下载的文件大小为0"));
            response.body().close();
            return;
        }
        RandomAccessFile outputFile = null;
        InputStream inputStream = null;
        try {
            if (!target.getParentFile().exists()) {
                target.getParentFile().mkdirs();
            }
            if (!target.exists()) {
                target.createNewFile();
            }
            // Only a 206 partial response appends at the end of the existing file. Any other
            // success truncates it to zero and writes from the start, as when a server ignores
            // Range and answers 200.
            long current = response.code() == 206 ? target.length() : 0;
            inputStream = response.body().byteStream();
            outputFile = new RandomAccessFile(target, "rw");
            outputFile.setLength(current);
            outputFile.seek(current);
            int bytesRead = 0;
            final int bufferLength = 4096;
            byte[] buffer = new byte[bufferLength];
            // Cancellation is checked before each read of up to 4096 bytes, and progress is
            // reported after each write with the running total.
            while (!call.isCanceled()
                    && ((bytesRead = inputStream.read(buffer)) != -1)) {
                current += bytesRead;
                outputFile.write(buffer, 0, bytesRead);
                notifyProgress(taskId, current, total);
            }
            // The loop stopped before the end of the stream, so the call was canceled.
            if (bytesRead != -1) {
                response.body().close();
                throw new IOException("下载请求被取消");
            }
        } catch (IOException e) {
            // The first notifyFailed call removes every listener, so only the first matching case
            // reaches them: cancellation wins over a full disk, and a full disk over a generic
            // error.
            if (call.isCanceled()) {
                notifyFailed(taskId, new DownloadCanceledException("下载请求被取消"));
            }
            if (e.getMessage() != null && e.getMessage().contains("ENOSPC")) {
                notifyFailed(taskId, new DownloadNoSpaceException("磁盘空间不足", e));
            }
            notifyFailed(taskId, new DownloadException("文件下载出错", e));
        } finally {
            // Both streams are closed even on failure; close errors are only printed.
            if (outputFile != null) {
                try {
                    outputFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private long contentLength(Response response) {
        long total = 0;
        if (response == null) {
            return total;
        }
        // The Content-Range total wins; for example, bytes 0-499/1234 gives 1234. An unknown total
        // of * falls back to Content-Length, and with neither header the result is 0.
        String contentRangeHeader = response.header("Content-Range");
        if (contentRangeHeader != null
                && contentRangeHeader.contains("/")) {
            String[] split = contentRangeHeader.split("/");
            if (split != null
                    && split.length == 2
                    && !"*".equals(split[1].trim())) {
                total = Long.parseLong(split[1]);
            }
        }
        if (total == 0) {
            String length = response.header("Content-Length");
            if (length != null && length.length() > 0) {
                total = Long.parseLong(length);
            }
        }
        return total;
    }

    private void notifyComplete(String taskId, String downloadFile) {
        LogHelper.info(TAG, "download complete, downloadFile = " + downloadFile);
        synchronized (listeners) {
            List<IDownloadListener> iListeners = listeners.get(taskId);
            if (iListeners != null) {
                // Each listener is removed before being called, leaving the task's list empty
                // afterwards.
                Iterator<IDownloadListener> iter = iListeners.iterator();
                while (iter.hasNext()) {
                    IDownloadListener listener = iter.next();
                    iter.remove();
                    if (listener != null) {
                        listener.onComplete(taskId, downloadFile);
                    }
                }
            }
        }
    }

    private void notifyProgress(String taskId, long current, long total) {
        synchronized (listeners) {
            List<IDownloadListener> iListeners = listeners.get(taskId);
            if (iListeners != null) {
                // Progress does not remove listeners, and the lock is held while they run.
                for (IDownloadListener listener : iListeners) {
                    if (listener != null) {
                        listener.onProgress(taskId, current, total);
                    }
                }
            }
        }
    }

    private void notifyFailed(String taskId, DownloadException e) {
        LogHelper.info(TAG, "download exception :", e);
        synchronized (listeners) {
            List<IDownloadListener> iListeners = listeners.get(taskId);
            if (iListeners != null) {
                Iterator<IDownloadListener> iter = iListeners.iterator();
                while (iter.hasNext()) {
                    IDownloadListener listener = iter.next();
                    iter.remove();
                    if (listener != null) {
                        listener.onFailed(taskId, e);
                    }
                }
            }
        }
    }

    private String taskId(DownloadRequest request) {
        // The id depends only on URL and destination; the joined string is encoded with the
        // platform default charset.
        return Md5Utils2.md5Hex((request.getUrl() + request.getDestination()).getBytes());
    }
}
