/*
 * Server reply to a time sync, carrying a status and a time value. Only status 1 makes it
 * successful.
 */
package com.dianping.sdk.pike.packet;

import com.google.gson.annotations.SerializedName;

/**
 * 服务器回复的时间同步消息
 */
public class TimeSyncPacket extends ResponsePacket {

    /**
     * 状态-失败
     */
    public static final int STATUS_OFF = 0;

    /**
     * 状态-成功
     */
    public static final int STATUS_ON = 1;

    /**
     * 状态
     */
    @SerializedName("s")
    public int status;

    /**
     * 时间
     */
    @SerializedName("t")
    public long time;

    @Override
    public boolean isSuccess() {
        // Status 0 or any other value gives false, while isFailed keeps returning false.
        return status == STATUS_ON;
    }

    @Override
    public int getType() {
        return 6;
    }

}
