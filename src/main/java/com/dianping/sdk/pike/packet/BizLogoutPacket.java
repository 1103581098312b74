/*
 * Request to log out of one business id. Its callbacks log the outcome with the bizId in plain
 * text.
 */
package com.dianping.sdk.pike.packet;

import com.dianping.sdk.pike.PikeLogger;
import com.google.gson.annotations.SerializedName;

/**
 * 登出某个业务
 */
public class BizLogoutPacket extends ActionPacket {

    /**
     * 业务ID
     */
    @SerializedName("b")
    public String bizId;

    @Override
    public void onSuccess() {
        super.onSuccess();
        // The base onSuccess is empty, so logging is the only effect of this callback.
        PikeLogger.log(TAG, String.format("logout bizId success, bizId: %s.", bizId));
    }

    @Override
    public void onFailure(int errCode) {
        super.onFailure(errCode);
        // The failure line adds the given errCode after the bizId.
        PikeLogger.log(TAG, String.format("logout bizId failed, bizId: %s, errCode: %s.", bizId, errCode));
    }

    @Override
    public int getType() {
        return 23;
    }

    @Override
    public String getActionName() {
        return "pike_biz_id_logout";
    }
}
