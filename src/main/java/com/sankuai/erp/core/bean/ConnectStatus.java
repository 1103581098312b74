/*
 * The two connection states, each with a display label returned by getStatus.
 */
package com.sankuai.erp.core.bean;

public enum  ConnectStatus {

    /**
     * 连接状态：
     * 已连接：CONNECT
     * 未连接：NO_CONNECT
     */
    CONNECT("已连接"),
    NO_CONNECT("未连接");

    private String status;

    ConnectStatus(String status){
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
