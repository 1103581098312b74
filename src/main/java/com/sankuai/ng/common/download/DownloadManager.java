/*
 * Process-wide entry point that forwards downloads and cancellations to one DownloadService.
 * createInstance must run first. It builds the instance on the first call and returns that same
 * instance later, ignoring any new NetworkStateProvider. getInstance throws IllegalStateException
 * until createInstance has run.
 */
package com.sankuai.ng.common.download;

public final class DownloadManager {

    private static volatile DownloadManager instance;
    /**
     * Set by createInstance and read only under the class lock that both static methods hold.
     */
    private static boolean initialized;

    private com.sankuai.ng.common.download.DownloadService service;

    private DownloadManager(NetworkStateProvider networkStateProvider) {
        service = new com.sankuai.ng.common.download.DownloadService(networkStateProvider);
    }

    public synchronized static DownloadManager createInstance(NetworkStateProvider networkStateProvider) {
        markInitialized();
        if (instance == null) {
            instance = new DownloadManager(networkStateProvider);
        }
        return instance;
    }

    public synchronized static DownloadManager getInstance() {
        checkInitialized();
        return instance;
    }

    private static void markInitialized() {
        initialized = true;
    }

    private static void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException(
                    "DownloadManager::createInstance() needs to be called before DownloadManager::getInstance()");
        }
    }

    /**
     * Returns the task id at once; progress and results reach the listener, which may be null,
     * later.
     */
    public String download(DownloadRequest request, IDownloadListener listener) {
        if (request == null) {
            throw new IllegalArgumentException("request == null");
        }
        return service.startDownload(request, listener);
    }

    public void cancel(String taskId) {
        service.cancel(taskId);
    }
}
