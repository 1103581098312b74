/*
 * Request to send a plain message with a message id, a business id, a source id and a raw body.
 * Its callbacks log the result keyed by messageId alone.
 */
package com.dianping.sdk.pike.packet;

import com.dianping.sdk.pike.PikeLogger;
import com.google.gson.annotations.SerializedName;

/**
 * 发送普通消息
 */
public class MessageSendPacket extends ActionPacket {

    /**
     * 消息ID
     */
    @SerializedName("m")
    public String messageId;

    /**
     * 业务ID
     */
    @SerializedName("b")
    public String bizId;

    /**
     * 消息来源ID
     */
    @SerializedName("a")
    public String sourceId;

    /**
     * 消息内容
     */
    @SerializedName("c")
    public byte[] body;


    @Override
    public void onSuccess() {
        super.onSuccess();
        // Only the id is logged, so the body never appears in the log.
        PikeLogger.log(TAG, String.format("send message success, messageId: %s.", messageId));
    }

    @Override
    public void onFailure(int errCode) {
        super.onFailure(errCode);
        // The failure log adds the code passed to onFailure after the messageId.
        PikeLogger.log(TAG, String.format("send message failed, messageId: %s, errCode %s.", messageId, errCode));
    }

    @Override
    public int getType() {
        return 15;
    }

    @Override
    public String getActionName() {
        return "pike_message_send";
    }

}
