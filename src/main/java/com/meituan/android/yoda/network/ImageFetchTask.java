/*
 * Defers an image fetch: it keeps two strings and a callback and, when run, passes them to the
 * owner's networkHelper.fetchImage. A null helper at run time turns the task into a no-op.
 */
package com.meituan.android.yoda.network;

import com.meituan.android.yoda.interfaces.ResultCallback;

final class ImageFetchTask implements Runnable {
    private final DefaultYodaNetwork owner;
    private final String key;
    /**
     * Holds what DefaultYodaNetwork.fetchImage passes as bizId, which the abstract method calls
     * scene; key holds the imageKey.
     */
    private final String value;
    private final ResultCallback callback;

    private ImageFetchTask(DefaultYodaNetwork owner, String key, String value, ResultCallback callback) {
        this.owner = owner;
        this.key = key;
        this.value = value;
        this.callback = callback;
    }

    public static Runnable create(DefaultYodaNetwork owner, String key, String value, ResultCallback callback) {
        return new ImageFetchTask(owner, key, value, callback);
    }

    @Override
    public void run() {
        if (owner.networkHelper != null) {
            owner.networkHelper.fetchImage(key, value, callback);
        }
    }
}
