/*
 * Request to log a user id in. Its callbacks log the outcome and hide the user id unless sensitive
 * logging is enabled.
 */
package com.dianping.sdk.pike.packet;

import com.dianping.sdk.pike.PikeLogger;
import com.dianping.sdk.pike.PikeSettings;
import com.google.gson.annotations.SerializedName;

/**
 * 用户登录
 */
public class UserIdLoginPacket extends ActionPacket {

    /**
     * 用户ID
     */
    @SerializedName("u")
    public String userId;

    @Override
    public void onSuccess() {
        super.onSuccess();
        // The user id is replaced by the word hide whenever PikeSettings.showSensitiveLog() is
        // false.
        PikeLogger.log(TAG, String.format("login user id success, userId: %s.", PikeSettings.showSensitiveLog() ? userId : "hide"));
    }

    @Override
    public void onFailure(int errCode) {
        super.onFailure(errCode);
        // The error code is logged even when the user id is hidden.
        PikeLogger.log(TAG, String.format("login user id failed, userId: %s, errCode %s.", PikeSettings.showSensitiveLog() ? userId : "hide", errCode));
    }

    @Override
    public int getType() {
        return 25;
    }

    @Override
    public String getActionName() {
        return "pike_user_id_login";
    }
}
