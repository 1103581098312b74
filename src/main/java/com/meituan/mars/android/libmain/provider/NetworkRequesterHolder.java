package com.meituan.mars.android.libmain.provider;

/**
 * 接入方传入的网络请求实现，初始化时设置，各模块发请求时读取
 */
public class NetworkRequesterHolder {
    private static volatile NetworkRequester networkRequester;

    public static void setNetworkRequester(NetworkRequester requester) {
        networkRequester = requester;
    }

    public static NetworkRequester getNetworkRequester() {
        return networkRequester;
    }
}
