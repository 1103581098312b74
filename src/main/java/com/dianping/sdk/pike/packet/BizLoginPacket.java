/*
 * Server reply to a business login, with a status and the business id it concerns. Only status 1
 * counts as success, and isFailed is not overridden, so it stays false.
 */
package com.dianping.sdk.pike.packet;

import com.google.gson.annotations.SerializedName;

/**
 * 接收到服务端的业务登陆信息
 */
public class BizLoginPacket extends ResponsePacket {

    /**
     * 状态-失败
     */
    public static final int STATUS_OFF = 0;

    /**
     * 状态-成功
     */
    public static final int STATUS_ON = 1;

    /**
     * 是否成功
     */
    @SerializedName("s")
    public int status;

    /**
     * biz
     */
    @SerializedName("b")
    public String bizId;

    @Override
    public boolean isSuccess() {
        return status == STATUS_ON;
    }

    @Override
    public int getType() {
        return 24;
    }

}
