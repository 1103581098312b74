/*
 * Receives a download's start, byte progress, failure or finished file path, each tagged with the
 * task id.
 */
package com.sankuai.ng.common.download;

public interface IDownloadListener {
    void onStart(String taskId);

    void onProgress(String taskId, long currentSize, long totalSize);

    void onFailed(String taskId, DownloadException e);

    void onComplete(String taskId, String downloadFile);
}
