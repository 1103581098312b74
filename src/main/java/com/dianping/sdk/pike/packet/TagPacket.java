/*
 * Server reply to a tag operation with the business id, the status and the resulting tag
 * collection. It counts as success only when the status is STATUS_ON, and isFailed is not
 * overridden.
 */
package com.dianping.sdk.pike.packet;

import com.google.gson.annotations.SerializedName;

import java.util.Collection;

/**
 * 设置标签
 */
public class TagPacket extends ResponsePacket {

    /**
     * 状态-失败
     */
    public static final int STATUS_OFF = 0;

    /**
     * 状态-成功
     */
    public static final int STATUS_ON = 1;

    /**
     * 业务ID
     */
    @SerializedName("b")
    public String bizId;

    /**
     * 状态
     */
    @SerializedName("s")
    public int status;

    /**
     * 标签集合
     */
    @SerializedName("t")
    public Collection<String> tags;

    @Override
    public boolean isSuccess() {
        // STATUS_OFF and any unknown code both give false.
        return status == STATUS_ON;
    }

    @Override
    public int getType() {
        return 12;
    }

}
