/*
 * Synchronous bridge method that opens the order-taking voice settings screen from whatever
 * activity is currently in front, logging the call first. Any exception while starting it is
 * caught and logged, and the method returns an empty string in every case, so the caller gets no
 * signal of success or failure.
 */
package com.sankuai.ng.business.setting.ui.mrn;

import android.content.Intent;
import android.support.v4.app.ActivityCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sankuai.ng.business.common.mrnbridge.api.ApiMethodSync;
import com.sankuai.ng.business.common.mrnbridge.api.Args;
import com.sankuai.ng.business.setting.ui.page.odc.OdcSettingActivity;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ActivityUtils;

/**
 * 描述： 实现RN的方法，RN通过mrn-bridge调用此方法从而跳转
 */
public class JumpToOrderTakingVoiceSettingSync extends ApiMethodSync {

    private static final String TAG = "JumpToOrderTakingVoiceSettingSync";

    @NonNull
    @Override
    public String execSync(@Nullable Args args) {
        try {
            LogHelper.monitor(TAG, "jumpToOrderTakingVoiceSetting");
            // Started from the current activity, so unlike OdcMRNBridge no new-task flag is added.
            Intent intent = new Intent(ActivityUtils.getCurrentActivity(), OdcSettingActivity.class);
            ActivityCompat.startActivity(ActivityUtils.getCurrentActivity(), intent, null);
        } catch (Exception e) {
            LogHelper.error(TAG, "jumpToOrderTakingVoiceSetting error:" + e);
        }
        return "";
    }

    @NonNull
    @Override
    public String getMethodName() {
        return "jumpToOrderTakingVoiceSetting";
    }

    @NonNull
    @Override
    public String getMethodScope() {
        return "default";
    }
}
