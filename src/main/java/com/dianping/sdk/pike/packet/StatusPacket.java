/*
 * Server reply about a message's status, with a code and a description. Both 0 and 1 mean success,
 * and -1 means failure.
 */
package com.dianping.sdk.pike.packet;

import com.google.gson.annotations.SerializedName;

/**
 * 服务端发送的消息状态回复
 */
public class StatusPacket extends ResponsePacket {

    /**
     * 状态
     */
    @SerializedName("s")
    public int status;

    /**
     * 描述
     */
    @SerializedName("m")
    public String message;

    public static final int STATUS_ZERO = 0;
    public static final int STATUS_NEGATIVE = -1;
    public static final int STATUS_ONE = 1;

    @Override
    public boolean isSuccess() {
        // A status such as 2 makes both isSuccess and isFailed return false.
        return status == STATUS_ZERO || status == STATUS_ONE;
    }

    @Override
    public boolean isFailed() {
        return status == STATUS_NEGATIVE;
    }

    @Override
    public int getType() {
        return 28;
    }

}
