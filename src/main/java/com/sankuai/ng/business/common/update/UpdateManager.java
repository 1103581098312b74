/*
 * Starts downloads of update packages through a process-wide singleton. Each item of an
 * UpdateItems runs on its own pooled thread with a fresh DownloadManager allowed on any network
 * type. All items report to the same listener: the one passed in, or else one looked up from
 * ServiceLocator for IDownloadListener. The background flag is read when each task runs and turns
 * off resumable downloads.
 */
package com.sankuai.ng.business.common.update;

import com.sankuai.ng.common.download.DownloadManager;
import com.sankuai.ng.common.download.DownloadRequest;
import com.sankuai.ng.common.download.IDownloadListener;
import com.sankuai.ng.common.download.NetworkStateProvider;
import com.sankuai.ng.common.download.NetworkType;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.threadpool.ThreadPools;

public final class UpdateManager {
    /**
     * volatile makes the double-checked creation in getInstance publish a fully built object.
     */
    private volatile static UpdateManager instance;
    /**
     * Read by each download task when it starts running, not when download is called.
     */
    private boolean background;

    /**
     * 获取单例对象
     */
    public static UpdateManager getInstance() {
        if (instance == null) {
            synchronized (UpdateManager.class) {
                if (instance == null) {
                    instance = new UpdateManager();
                }
            }
        }
        return instance;
    }

    private UpdateManager() {
    }

    /**
     * 设置后台下载
     */
    public void setBackground(boolean background) {
        this.background = background;
    }

    /**
     * 是否后台下载
     */
    public boolean isBackground() {
        return this.background;
    }

    /**
     * 下载升级包
     */
    public void download(final UpdateItems request) {
        // Passes null so the listener comes from ServiceLocator.
        download(request, null);
    }

    public void download(final UpdateItems request, IDownloadListener downloadCallback) {
        // A null request, a null item list or an empty list returns without calling any listener.
        if (request == null) {
            return;
        }

        if (request.items == null || request.items.size() == 0) {
            return;
        }

        final IDownloadListener downloadListener;

        if (downloadCallback == null) {
            // The listener is looked up once and shared by every item of the request.
            downloadListener = ServiceLocator.getService(IDownloadListener.class, request);
        } else {
            downloadListener = downloadCallback;
        }

        for (final UpdateItems.UpdateItem item : request.items) {
            ThreadPools.newPooledExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    LogHelper.info("check update download : appUrl = " + item.url + " md5 = "+item.md5);
                    // Downloads are resumable only when background mode is off at the moment the
                    // task runs; the item's httpsUrl is passed as the destination.
                    DownloadRequest.Builder2 builder = new DownloadRequest.Builder2()
                            .url(item.url)
                            .destination(item.httpsUrl)
                            .resumable(!isBackground());

                    DownloadRequest downloadRequest = builder.build();
                    // A new DownloadManager for each item, whose network provider always reports
                    // BOTH.
                    DownloadManager instance = DownloadManager.createInstance(new NetworkStateProvider() {
                        @Override
                        public NetworkType getCurrentNetworkType() {
                            return NetworkType.BOTH;
                        }
                    });
                    instance.download(downloadRequest, downloadListener);
                }
            });
        }
    }
}
