/*
 * Abstract channel configuration with package-visible key constants; isDelayable returns false
 * unless a subclass overrides it.
 */
package com.meituan.android.aurora;

public abstract class ChannelConfig2 {

    static final String MAIN_LOOPER_KEY = "mainlooper";

    static final String CHANNEL_NAME = "aurora_channel";

    public boolean isDelayable() {
        return false;
    }
}
