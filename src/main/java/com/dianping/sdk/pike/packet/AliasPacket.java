/*
 * Server reply to an alias operation, returning the business id, a status and the alias
 * collection. Only STATUS_ON reports success.
 */
package com.dianping.sdk.pike.packet;

import com.google.gson.annotations.SerializedName;

import java.util.Collection;

/**
 * 别名操作的回复消息
 */
public class AliasPacket extends ResponsePacket {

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
     * 别名集合
     */
    @SerializedName("al")
    public Collection<String> aliases;

    @Override
    public boolean isSuccess() {
        // Any status other than 1, not just STATUS_OFF, gives false. isFailed keeps the inherited
        // false.
        return status == STATUS_ON;
    }

    @Override
    public int getType() {
        return 8;
    }

}
