package com.sankuai.ng.net.status;

/**
 * 网络中心所在端的差异。
 */
public interface NetCenterUIAdapter {

    /**
     * Android 端可用 ConnectivityManager 判断联网；其他端只能看本机 IP。
     */
    boolean isAndroid();
}
