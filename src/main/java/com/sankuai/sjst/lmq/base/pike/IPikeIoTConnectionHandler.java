/*
 * Callback interface with a single hook for a lost connection.
 */
package com.sankuai.sjst.lmq.base.pike;

/**
 * 连接断开回调
 */
public interface IPikeIoTConnectionHandler {

    void onConnectionLost();
}
