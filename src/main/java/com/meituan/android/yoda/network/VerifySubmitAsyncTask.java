/*
 * Defers an async verify submission: it captures submitVerifyAsync's arguments at post time and
 * replays them on the owner's networkHelper when the executor runs it. The helper is read at run
 * time, so a null helper makes the task a no-op.
 */
package com.meituan.android.yoda.network;

import com.meituan.android.yoda.interfaces.ResultCallback;

import java.util.HashMap;

final class VerifySubmitAsyncTask implements Runnable {
    private final DefaultYodaNetwork owner;
    /**
     * Fields keep the argument order: key is bizId, code is stepCode, and extra is scene.
     */
    private final String key;
    private final int code;
    private final String requestCode;
    private final String listIndex;
    private final String extra;
    /**
     * A raw reference to the caller's params map, not a copy.
     */
    private final HashMap params;
    private final ResultCallback callback;

    private VerifySubmitAsyncTask(DefaultYodaNetwork owner, String key, int code, String requestCode, String listIndex,
                                  String extra, HashMap params, ResultCallback callback) {
        this.owner = owner;
        this.key = key;
        this.code = code;
        this.requestCode = requestCode;
        this.listIndex = listIndex;
        this.extra = extra;
        this.params = params;
        this.callback = callback;
    }

    public static Runnable create(DefaultYodaNetwork owner, String key, int code, String requestCode, String listIndex,
                                  String extra, HashMap params, ResultCallback callback) {
        return new VerifySubmitAsyncTask(owner, key, code, requestCode, listIndex, extra, params, callback);
    }

    @Override
    public void run() {
        if (owner.networkHelper != null) {
            owner.networkHelper.submitVerifyAsync(key, code, requestCode, listIndex, extra, params, callback);
        }
    }
}
