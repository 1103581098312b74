/*
 * Lists three network connection states, from disconnected to connected, each pairing an integer
 * code 0 to 2 with a display description.
 */
package com.sankuai.ng.component.devicesdk.common;

/**
 * 网络连接状态枚举
 */
public enum ConnectivityEnum {
    /**
     * 网络连接已断开
     */
    DISCOUNNECTED(0, "网络连接已断开"),
    /**
     * 网络连接不稳定
     */
    UNSTABLE(1, "网络连接不稳定"),
    /**
     * 网络已连接
     */
    CONNECTED(2, "网络已连接");

    private int code;

    private String desc;

    /**
     * 枚举构造函数
     */
    ConnectivityEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
