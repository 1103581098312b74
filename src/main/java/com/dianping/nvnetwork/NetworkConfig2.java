package com.dianping.nvnetwork;

/**
 * Switches of the long-connection features that the host (or a remote config) may turn off at run
 * time: shark push as a whole, and the connection checks push makes in its second mode. Both are
 * on by default.
 */
public final class NetworkConfig2 {

    private static final NetworkConfig2 INSTANCE = new NetworkConfig2();

    private volatile boolean sharkPushDisabled;

    private volatile boolean secondModeCheckDisabled;

    private NetworkConfig2() {
    }

    public static NetworkConfig2 getInstance() {
        return INSTANCE;
    }

    public boolean isSharkPushDisabled() {
        return sharkPushDisabled;
    }

    public void setSharkPushDisabled(boolean disabled) {
        this.sharkPushDisabled = disabled;
    }

    public boolean isSecondModeCheckDisabled() {
        return secondModeCheckDisabled;
    }

    public void setSecondModeCheckDisabled(boolean disabled) {
        this.secondModeCheckDisabled = disabled;
    }
}
