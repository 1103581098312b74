/*
 * Request to log a user id out, sending a flag along with the id. Its callbacks log the result and
 * mask the user id the same way the login packet does.
 */
package com.dianping.sdk.pike.packet;

import com.dianping.sdk.pike.PikeLogger;
import com.dianping.sdk.pike.PikeSettings;
import com.google.gson.annotations.SerializedName;

/**
 * 用户登出消息
 */
public class UserIdLogoutPacket extends ActionPacket {

    /**
     * 标志位
     */
    @SerializedName("a")
    public int flag;

    /**
     * 用户ID
     */
    @SerializedName("u")
    public String userId;

    @Override
    public void onSuccess() {
        super.onSuccess();
        // The flag is not logged. Only the user id appears, masked or in plain text.
        PikeLogger.log(TAG, String.format("logout user id success, userId: %s.", PikeSettings.showSensitiveLog() ? userId : "hide"));
    }

    @Override
    public void onFailure(int errCode) {
        super.onFailure(errCode);
        // errCode is printed whatever the sensitive-log setting is.
        PikeLogger.log(TAG, String.format("logout user id failed, userId: %s, errCode %s.", PikeSettings.showSensitiveLog() ? userId : "hide", errCode));
    }

    @Override
    public int getType() {
        return 9;
    }

    @Override
    public String getActionName() {
        return "pike_user_id_logout";
    }
}
