/*
 * Request to send an aggregated message to a route under a business id, with a source id, a
 * message id, text content and a one-byte priority. Outcomes are logged by message id only.
 */
package com.dianping.sdk.pike.packet;

import com.dianping.sdk.pike.PikeLogger;
import com.google.gson.annotations.SerializedName;

/**
 * 发送聚合消息
 */
public class AggMessageSendPacket extends ActionPacket {

    /**
     * 业务ID
     */
    @SerializedName("b")
    public String bizId;

    /**
     * 主题
     */
    @SerializedName("r")
    public String route;

    /**
     * 来源ID
     */
    @SerializedName("a")
    public String sourceId;

    /**
     * 消息ID
     */
    @SerializedName("m")
    public String messageId;

    /**
     * 消息内容
     */
    @SerializedName("c")
    public String content;

    /**
     * 优先级
     */
    @SerializedName("p")
    public byte priority;

    @Override
    public void onSuccess() {
        super.onSuccess();
        // Only messageId is logged, so the content never reaches the log, whatever the
        // sensitive-log setting.
        PikeLogger.log(TAG, String.format("send agg message success, messageId: %s.", messageId));
    }

    @Override
    public void onFailure(int errCode) {
        super.onFailure(errCode);
        // The failure log pairs the messageId with the code that was given to onFailure.
        PikeLogger.log(TAG, String.format("send agg message failed, messageId: %s, errCode %s.", messageId, errCode));
    }

    @Override
    public int getType() {
        return 27;
    }

    @Override
    public String getActionName() {
        return "pike_agg_msg_send";
    }
}
