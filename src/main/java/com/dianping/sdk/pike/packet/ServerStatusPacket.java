/*
 * Server status notice whose only content is a status code. It is successful only when that code
 * is 1, and isFailed stays false.
 */
package com.dianping.sdk.pike.packet;

import com.google.gson.annotations.SerializedName;

/**
 * 接收到的服务器状态
 */
public class ServerStatusPacket extends ResponsePacket {

    /**
     * 状态-成功
     */
    public static final int STATUS_ON = 1;

    /**
     * 状态
     */
    @SerializedName("s")
    public int status;

    @Override
    public boolean isSuccess() {
        return status == STATUS_ON;
    }

    @Override
    public int getType() {
        return 10;
    }

}
