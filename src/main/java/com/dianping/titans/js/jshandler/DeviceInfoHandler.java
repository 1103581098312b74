/*
 * Gathers device facts into one JSON object and returns it to JavaScript: OS, model, battery,
 * identifiers, screen size, language, time zone and device level. The work is handed to
 * KnbRuntime's executor as a task, so handle() returns before the reply is sent.
 */
package com.dianping.titans.js.jshandler;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;

import com.sankuai.meituan.android.knb.KnbRuntime;
import com.sankuai.titans.protocol.utils.ActivityUtils2;

import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

/**
 * Get info of the device
 */
public class DeviceInfoHandler extends BaseJsHandler {
    @Override
    public void handle() {
        KnbRuntime.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                JSONObject data = new JSONObject();
                try {
                    Context mContext = getJsHost().getContext();
                    data.put("os", "Android");
                    data.put("osVersion", Build.VERSION.RELEASE);
                    data.put("manufacturer", Build.MANUFACTURER);
                    data.put("model", Build.MODEL);
                    // idfa and idfv are the iOS advertising and vendor identifiers, and here they
                    // are always sent as empty strings.
                    data.put("idfa", "");
                    data.put("idfv", "");
                    // Battery uses the host's Context, while the IMEI and MAC lookups below pass
                    // the host's Activity instead.
                    data.put("battery", ActivityUtils2.getBatteryLevel(mContext));
                    data.put("mac", getMacAddress());
                    data.put("imei", getImei());
                    final DisplayMetrics display = mContext.getResources().getDisplayMetrics();
                    data.put("displayWidth", display.widthPixels);
                    data.put("displayHeight", display.heightPixels);
                    Locale locale = mContext.getResources().getConfiguration().locale;
                    // A null locale reports "unknown" rather than dropping the key, so "language"
                    // is always present on success.
                    if (locale != null) {
                        data.put("language", locale.getLanguage());
                    } else {
                        data.put("language", "unknown");
                    }
                    data.put("timeZone", TimeZone.getDefault().getID());
                    data.put("deviceLevel", com.dianping.titans.bridge.DeviceInfoBridge.getDeviceLevel(mContext));

                } catch (Throwable e) {
                    // Any Throwable, including one from the bridge lookups, discards everything
                    // collected so far and replies with error code 8 and the stack trace. No
                    // partial object is sent.
                    jsCallbackError(8, Log.getStackTraceString(e));
                    return;
                }
                jsCallback(data);
            }
        });
    }

    private String getImei() {
        return com.dianping.titans.bridge.DeviceInfoBridge.getImei(getJsHost().getActivity());
    }

    private String getMacAddress() {
        return com.dianping.titans.bridge.DeviceInfoBridge.getMacAddress(getJsHost().getActivity());
    }

}
