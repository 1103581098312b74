/*
 * Calls a QUIC manager class by reflection, so this code needs no compile-time link to it. Each
 * static method forwards to a static method of that class by name. Whether QUIC loaded is checked
 * once, when this class initializes, and the answer is cached.
 */
package com.dianping.nvnetwork.tn;

import com.dianping.nvtunnelkit.conn.ConnectionConfig;
import com.dianping.nvtunnelkit.kit.TunnelChannel;
import com.dianping.nvtunnelkit.logger.Logger2;
import dianping.com.nvlinker.util.ReflectUtil;

/*
 * use reflection class QuicManager
 */
public final class QuicHelper {
    private static final String QUIC_MANAGER_CLASS = "com.dianping.netquic.QuicManager";
    /**
     * Stays false unless the check in the static block returns Boolean true.
     */
    private static boolean quicLoaded = false;
    private static final String TAG = "QuicHelper";

    static {
        Object quicLoadedOk = ReflectUtil.invokeStaticMethod(QUIC_MANAGER_CLASS, "isQuicLoadedOk", null, null);
        try {
            // If the reflective call yields null or a non-Boolean, the cast or unboxing throws
            // here, the error is logged and quicLoaded keeps false.
            quicLoaded = (Boolean) quicLoadedOk;
        } catch (Throwable e) {
            Logger2.logException(TAG, e);
        }
    }

    public static boolean isQuicLoaded() {
        return quicLoaded;
    }

    public static void setDebug(boolean debug) {
        ReflectUtil.invokeStaticMethod(QUIC_MANAGER_CLASS, "debug",
                new Class<?>[]{boolean.class}, new Object[]{debug});
    }

    public static ConnectionConfig transformConfig(ConnectionConfig config) {
        Object quicConfig = ReflectUtil.invokeStaticMethod(QUIC_MANAGER_CLASS, "transform",
                new Class<?>[]{ConnectionConfig.class}, new Object[]{config});
        // Any result that is not a ConnectionConfig, null included, returns the caller's own
        // config unchanged, so callers always get a usable config.
        if (quicConfig instanceof ConnectionConfig) {
            return (ConnectionConfig) quicConfig;
        }
        return config;
    }

    public static TunnelChannel getQuicSocket() {
	    Object channel = ReflectUtil.invokeStaticMethod(QUIC_MANAGER_CLASS, "quicSocket", null, null);
        // A missing or wrong-typed result becomes null, so callers must check for null before
        // using the channel.
        if (channel instanceof TunnelChannel) {
            return (TunnelChannel) channel;
        }
        return null;
    }

    public static void setCongestionControlType(int type) {
        ReflectUtil.invokeStaticMethod(QUIC_MANAGER_CLASS, "setCongestionControlType",
                new Class<?>[]{int.class}, new Object[]{type});
    }
}
