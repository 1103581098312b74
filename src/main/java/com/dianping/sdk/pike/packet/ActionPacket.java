/*
 * Base for packets the client sends on its own. All three callbacks do nothing by default, so
 * subclasses override only the outcomes they log and call super first.
 */
package com.dianping.sdk.pike.packet;

/**
 * 用于终端主动行为的消息，会有回调信息
 */
public abstract class ActionPacket extends Packet {

    /**
     * Log tag that subclasses use when their callbacks log outcomes.
     */
    protected static final String TAG = "SendAction";

    /**
     * 成功回调
     */
    public void onSuccess() {
    }

    /**
     * 超时回调
     */
    public void onTimeout() {
    }

    /**
     * 失败回调
     *
     * @param errCode 错误码
     */
    public void onFailure(int errCode) {

    }

    /**
     * 返回行为的方法名字
     */
    public String getActionName() {
        return "";
    }
}
