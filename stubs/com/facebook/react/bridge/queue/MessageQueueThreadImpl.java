// Plain stand-in for React Native (host framework, not rebuilt): no JS runs.
package com.facebook.react.bridge.queue;

import android.os.Looper;

/** A named queue thread over a Looper. */
public class MessageQueueThreadImpl implements MessageQueueThread {
    private final String mName;
    private final Looper mLooper;

    public MessageQueueThreadImpl(String name, Looper looper) {
        mName = name;
        mLooper = looper;
    }

    public Looper getLooper() {
        return mLooper;
    }

    public String getName() {
        return mName;
    }
}
