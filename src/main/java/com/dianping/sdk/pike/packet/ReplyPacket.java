/*
 * Server reply for a business route holding a type flag and a status. Status 0 means success, -1
 * means failure, and any other value means neither.
 */
package com.dianping.sdk.pike.packet;

import com.google.gson.annotations.SerializedName;

/**
 * Reply消息
 */
public class ReplyPacket extends ResponsePacket {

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
     * 类型
     */
    @SerializedName("t")
    public int type;

    /**
     * 状态
     */
    @SerializedName("s")
    public int status;

    /**
     * 成功状态
     */
    public static final int STATUS_ZERO = 0;

    /**
     * 失败状态
     */
    public static final int STATUS_NEGATIVE = -1;

    /**
     * 类型0
     */
    public static final int TYPE_ZERO = 0;

    /**
     * 类型1
     */
    public static final int TYPE_ONE = 1;

    @Override
    public boolean isSuccess() {
        return status == STATUS_ZERO;
    }

    @Override
    public boolean isFailed() {
        return status == STATUS_NEGATIVE;
    }

    /**
     * Reads the serialized t field, not getType(). It is true only when that field is 1, so 0 and
     * any other value give false.
     */
    public boolean isTyped() {
        return type == TYPE_ONE;
    }

    @Override
    public int getType() {
        // The packet's own type code, separate from the type field above.
        return 32;
    }

}
