package com.meituan.epassport.base.horn;

/**
 * Remote switch for the SDK's mini-app (MRN) pages. The host writes the value it receives from its
 * remote config; until then the switch is off and the native screens are used.
 */
public final class MrnSwitchConfig {

    private static volatile boolean mrnEnabled = false;

    private MrnSwitchConfig() {
    }

    public static boolean isMrnEnabled() {
        return mrnEnabled;
    }

    public static void setMrnEnabled(boolean enabled) {
        mrnEnabled = enabled;
    }
}
