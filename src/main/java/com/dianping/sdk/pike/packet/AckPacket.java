/*
 * Server reply to an acknowledgement, naming the business id, the message id and a status code.
 * Only STATUS_OK counts as success.
 */
package com.dianping.sdk.pike.packet;

import com.google.gson.annotations.SerializedName;

/**
 * ACK回复
 */
public class AckPacket extends ResponsePacket {

    /**
     * 业务ID
     */
    @SerializedName("b")
    public String bizId;

    /**
     * 消息ID
     */
    @SerializedName("m")
    public String messageId;

    /**
     * 状态
     */
    @SerializedName("s")
    public int status;

    /**
     * 无状态
     */
    public static final int STATUS_NONE = 0;

    /**
     * 成功
     */
    public static final int STATUS_OK = 1;

    /**
     * 重试
     */
    public static final int STATUS_RETRY = 2;

    @Override
    public boolean isSuccess() {
        // STATUS_NONE and STATUS_RETRY both make this false, and isFailed keeps the inherited
        // false, so a retry counts as neither success nor failure.
        return status == STATUS_OK;
    }

    @Override
    public int getType() {
        return 16;
    }
}
