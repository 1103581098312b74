package com.meituan.mars.android.libmain.provider;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.meituan.mars.android.libmain.updater.ConfigCenter;
import com.meituan.mars.android.libmain.utils.ProcessUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 接入应用信息的定时上报：开关与间隔（秒）来自 ConfigCenter 下发的配置，默认关闭、间隔 300 秒
 */
public class AppInfoProvider {
    private static final long DEFAULT_REPORT_TIME = 300;

    public static boolean isReportEnabled() {
        Context context = ContextHolder.getContext();
        if (context == null) {
            return false;
        }
        Object value = ConfigCenter.getPreferences(context).getAll().get(ConfigCenter.KEY_ENABLE_REPORT_APP_INFO);
        return value instanceof Boolean ? (Boolean) value : value != null && Boolean.parseBoolean(value.toString());
    }

    /** 上报间隔（秒），配置缺失或不合法时为 300 */
    public static long getReportAppInfoTime() {
        Context context = ContextHolder.getContext();
        if (context == null) {
            return DEFAULT_REPORT_TIME;
        }
        SharedPreferences prefs = ConfigCenter.getPreferences(context);
        Object value = prefs.getAll().get(ConfigCenter.KEY_REPORT_APP_INFO_TIME);
        long time = DEFAULT_REPORT_TIME;
        if (value instanceof Number) {
            time = ((Number) value).longValue();
        } else if (value != null) {
            try {
                time = Long.parseLong(value.toString().trim());
            } catch (NumberFormatException ignored) {
                time = DEFAULT_REPORT_TIME;
            }
        }
        return time > 0 ? time : DEFAULT_REPORT_TIME;
    }

    /** 接入应用本身的信息：包名、版本、进程、系统版本、机型与采集时间；未初始化时返回 null */
    public static JSONObject collectAppInfo() throws JSONException {
        Context context = ContextHolder.getContext();
        if (context == null) {
            return null;
        }
        JSONObject object = new JSONObject();
        ApplicationInfos infos = ApplicationInfos.getInstance(context);
        object.put("type", "appInfo");
        object.put("packageName", context.getPackageName());
        object.put("appVersion", infos == null ? "" : infos.appVersion);
        object.put("process", ProcessUtils.getProcessName());
        object.put("osVersion", Build.VERSION.RELEASE);
        object.put("model", Build.MODEL);
        object.put("time", System.currentTimeMillis());
        return object;
    }
}
