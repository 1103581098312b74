/*
 * Authentication reply from the server carrying a status and a user token. It counts as success
 * only when the status equals STATUS_ON.
 */
package com.dianping.sdk.pike.packet;

import com.google.gson.annotations.SerializedName;

/**
 * 接收到服务端的认证信息
 */
public class AuthPacket extends ResponsePacket {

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
     * UserToken
     */
    @SerializedName("u")
    public String userToken;

    @Override
    public boolean isSuccess() {
        // A status of 0 or any other value except 1 is not success, yet isFailed still returns
        // false.
        return status == STATUS_ON;
    }

    @Override
    public int getType() {
        return 26;
    }

}
