/*
 * Defers an async image fetch: it keeps the image key and callback and, when run, calls
 * fetchImageAsync on the owner's networkHelper. If that helper is null at run time, nothing
 * happens and the callback is not invoked.
 */
package com.meituan.android.yoda.network;

import com.meituan.android.yoda.interfaces.ResultCallback;

final class ImageFetchAsyncTask implements Runnable {
    private final DefaultYodaNetwork owner;
    /**
     * Holds the imageKey argument from DefaultYodaNetwork.fetchImageAsync.
     */
    private final String key;
    private final ResultCallback callback;

    private ImageFetchAsyncTask(DefaultYodaNetwork owner, String key, ResultCallback callback) {
        this.owner = owner;
        this.key = key;
        this.callback = callback;
    }

    public static Runnable create(DefaultYodaNetwork owner, String key, ResultCallback callback) {
        return new ImageFetchAsyncTask(owner, key, callback);
    }

    @Override
    public void run() {
        if (owner.networkHelper != null) {
            owner.networkHelper.fetchImageAsync(key, callback);
        }
    }
}
