/*
 * React Native module that lets the JavaScript side open the order-taking voice settings screen,
 * using the React application context given at construction as the start context.
 */
package com.sankuai.ng.business.setting.ui.mrn;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.sankuai.ng.business.setting.ui.page.odc.OdcSettingActivity;
import com.sankuai.ng.common.log.LogHelper;

public class OdcMRNBridge extends ReactContextBaseJavaModule {
    private static final String TAG = "OdcMRNBridge";
    /**
     * Kept from the constructor for starting activities.
     */
    private ReactApplicationContext mContext;

    public OdcMRNBridge(@Nullable @androidx.annotation.Nullable ReactApplicationContext reactContext) {
        super(reactContext);
        this.mContext = reactContext;
    }

    /**
     * 跳转到接单播报语音页面
     */
    @ReactMethod
    public void jumpToOrderTakingVoiceSetting() {
        LogHelper.monitor(TAG, "jumpToOrderTakingVoiceSetting");
        Intent intent = new Intent(mContext, OdcSettingActivity.class);
        // The start context is the React application context, not an activity: a new task is needed.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityCompat.startActivity(mContext, intent, null);
    }

    @Override
    @NonNull
    @androidx.annotation.NonNull
    public String getName() {
        // React Native exposes the module to JavaScript under the name returned here, so changing
        // TAG also changes the module name the JavaScript side must use.
        return TAG;
    }
}
