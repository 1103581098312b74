package com.sankuai.ng.business.channel.common;

/**
 * 连通性检查结果回调
 */
public interface ConnectResultCallback {

    /**
     * 抽象结果回调方法
     */
    void onConnectResult(ChannelConnectResult connectResult);
}
