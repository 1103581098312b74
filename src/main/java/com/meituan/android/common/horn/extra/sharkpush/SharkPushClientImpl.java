/*
 * Adapts the SharkPush library to the SharkPushClient interface: init calls into the library, and
 * subscribe registers a listener that forwards messages and errors for a topic to the given
 * SharkPushCallback, returning the library's status code unchanged.
 */
package com.meituan.android.common.horn.extra.sharkpush;

import android.content.Context;
import android.support.annotation.NonNull;

import com.dianping.sharkpush.SharkPush;
import com.dianping.sharkpush.SharkPushSubscription;

/**
 * 实现
 */
class SharkPushClientImpl implements SharkPushClient {

    @Override
    public void init(@NonNull Context context) {
        SharkPush.a();
    }

    @Override
    public int subscribe(String topic, SharkPushCallback callback) {
        return SharkPush.a(topic, new SharkPushSubscription.Listener() {
            @Override
            public void a(String msgTopic, byte[] message) {
                // A null callback is accepted; each event then reaches the listener and is dropped
                // here.
                if (callback != null) {
                    callback.onMessage(msgTopic, message);
                }
            }

            @Override
            public void a(String msgTopic, int errorCode, String msg) {
                if (callback != null) {
                    callback.onError(msgTopic, errorCode, msg);
                }
            }
        });
    }
}
