package com.sankuai.ng.waimai.sdk.sdk;

/**
 * Tracks whether the takeaway SDK is started: WmSdk marks it ready when message handling starts
 * after login, and not ready again when it stops on logout. Platform order queries are only built
 * for a ready SDK.
 */
public final class WmSdkManager {

    private static final WmSdkManager INSTANCE = new WmSdkManager();

    private volatile boolean ready;

    private WmSdkManager() {
    }

    public static WmSdkManager getInstance() {
        return INSTANCE;
    }

    public boolean isReady() {
        return ready;
    }

    void setReady(boolean ready) {
        this.ready = ready;
    }
}
