/*
 * Holds static helpers for trace code: forwarding a push message to the trace service, and reading
 * the app's version name. Forwarding runs cheap string checks first, then a JSON parse, and starts
 * the service only when both accept the message.
 */
package com.meituan.android.common.holmes.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.util.Pair;

import com.sankuai.common.utils.ServiceForegroundHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class HolmesUtils {

    /**
     * Returns true only when the message passes the string checks, parses as a holmes payload, and
     * the service start does not throw. For example, {"type":"holmes","data":{"a":1}} starts the
     * service with from 1 and data {"a":1}.
     */
    public static boolean dispatchHolmesMessage(Context context, String message) {
        if (context != null && !TextUtils.isEmpty(message)
                && message.startsWith("{") && message.endsWith("}") && message.contains("holmes")) {
            Pair<Boolean, String> data = parseHolmesPayload(message);
            if (data != null && data.first) {
                try {
                    Intent intent = new Intent();
                    intent.setClassName(context, "com.meituan.android.common.holmes.service.HolmesIntentService");
                    intent.setPackage(context.getPackageName());
                    intent.putExtra("from", 1);
                    intent.putExtra("data", data.second);
                    ServiceForegroundHelper.startService(context, intent);
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Returns a pair whose first value is always true, or null when the JSON is invalid, the type
     * is not "holmes", or data is missing or not an object.
     */
    private static Pair<Boolean, String> parseHolmesPayload(String message) {
        if (!TextUtils.isEmpty(message)) {
            try {
                JSONObject jsonObject = new JSONObject(message);
                String type = jsonObject.optString("type");
                if (TextUtils.equals("holmes", type)) {
                    JSONObject data = jsonObject.optJSONObject("data");
                    if (data != null) {
                        return Pair.create(true, data.toString());
                    }
                }
            } catch (JSONException e) {
            }
        }
        return null;
    }

    /**
     * Returns an empty string if the package lookup throws.
     */
    public static String getVersionName(Context context) {
        String version = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    16384);
            version = packageInfo.versionName;
        } catch (Exception e) {
        }
        return version;
    }
}
