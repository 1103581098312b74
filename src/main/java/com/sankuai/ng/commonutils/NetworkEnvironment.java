package com.sankuai.ng.commonutils;

/**
 * 网络环境：平台无关代码经此读取当前网络状态，由各平台在启动时设置回调（Android 上读取系统连接状态）。
 * 未设置回调时视为已连接。
 */
public final class NetworkEnvironment {

    /**
     * 平台提供的网络状态
     */
    public interface Callback {
        boolean isConnected();

        /**
         * 网络类型，取值由平台定义
         */
        int getNetworkType();
    }

    private static volatile Callback callback;

    private NetworkEnvironment() {
    }

    public static void setCallback(Callback networkCallback) {
        callback = networkCallback;
    }

    public static boolean isConnected() {
        Callback current = callback;
        return current == null || current.isConnected();
    }

    /**
     * 未设置回调时为 -1
     */
    public static int getNetworkType() {
        Callback current = callback;
        return current == null ? -1 : current.getNetworkType();
    }
}
