/*
 * Defers a file download: it stores the two strings and the callback, and when the executor runs
 * it, forwards them to the owner's networkHelper.downloadFile. If the helper is still null at run
 * time, nothing happens and the callback is not invoked.
 */
package com.meituan.android.yoda.network;

import com.meituan.android.yoda.interfaces.ResultCallback;

final class FileDownloadTask implements Runnable {

    private final DefaultYodaNetwork owner;
    /**
     * Receives the verifyToken argument, and value receives the fileId, in the order
     * DefaultYodaNetwork passes them.
     */
    private final String key;
    private final String value;
    private final ResultCallback callback;

    private FileDownloadTask(DefaultYodaNetwork owner, String key, String value, ResultCallback callback) {
        this.owner = owner;
        this.key = key;
        this.value = value;
        this.callback = callback;
    }

    public static Runnable create(DefaultYodaNetwork owner, String key, String value, ResultCallback callback) {
        return new FileDownloadTask(owner, key, value, callback);
    }

    @Override
    public void run() {
        if (owner.networkHelper != null) {
            owner.networkHelper.downloadFile(key, value, callback);
        }
    }
}
