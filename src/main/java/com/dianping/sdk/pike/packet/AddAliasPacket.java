/*
 * Request to bind an alias to a business id. Its success and failure callbacks log the outcome and
 * mask the alias unless sensitive logging is on.
 */
package com.dianping.sdk.pike.packet;

import com.dianping.sdk.pike.PikeLogger;
import com.dianping.sdk.pike.PikeSettings;
import com.google.gson.annotations.SerializedName;

/**
 * 添加别名
 */
public class AddAliasPacket extends ActionPacket {

    /**
     * 别名内容
     */
    @SerializedName("al")
    public String alias;

    /**
     * 绑定的biz
     */
    @SerializedName("b")
    public String bizId;

    @Override
    public void onSuccess() {
        super.onSuccess();
        // The bizId is always printed as it is. The alias shows as the word hide unless
        // PikeSettings.showSensitiveLog() returns true.
        PikeLogger.log(TAG, String.format("add alias success, bizId: %s, alias: %s.", bizId, PikeSettings.showSensitiveLog() ? alias : "hide"));
    }

    @Override
    public void onFailure(int errCode) {
        super.onFailure(errCode);
        // Uses the same masking as onSuccess and adds the code that was passed to onFailure.
        PikeLogger.log(TAG, String.format("add alias failed, bizId: %s, alias: %s, errCode: %s.", bizId, PikeSettings.showSensitiveLog() ? alias : "hide", errCode));
    }

    @Override
    public int getType() {
        return 7;
    }

    @Override
    public String getActionName() {
        return "pike_add_alias";
    }
}
