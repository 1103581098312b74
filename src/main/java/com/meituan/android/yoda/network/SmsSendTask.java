/*
 * Defers an SMS send: it keeps the bizId as key plus the callback and, when run, calls sendSms on
 * the owner's networkHelper. If that helper is null at run time, nothing is sent and the callback
 * is not invoked.
 */
package com.meituan.android.yoda.network;

import com.meituan.android.yoda.interfaces.ResultCallback;

final class SmsSendTask implements Runnable {

    private final DefaultYodaNetwork owner;
    private final String key;
    private final ResultCallback callback;

    private SmsSendTask(DefaultYodaNetwork owner, String key, ResultCallback callback) {
        this.owner = owner;
        this.key = key;
        this.callback = callback;
    }

    public static Runnable create(DefaultYodaNetwork owner, String key, ResultCallback callback) {
        return new SmsSendTask(owner, key, callback);
    }

    @Override
    public void run() {
        if (owner.networkHelper != null) {
            owner.networkHelper.sendSms(key, callback);
        }
    }
}
