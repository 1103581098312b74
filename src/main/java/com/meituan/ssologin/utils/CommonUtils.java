package com.meituan.ssologin.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.meituan.ssologin.entity.AppInfo;
import com.meituan.ssologin.entity.RiskRuleLoginContext;

import java.util.UUID;

/**
 * 通用工具：尺寸换算、设备信息（登录风控上下文）、日志、键盘、拨打服务台电话与写邮件
 */
public class CommonUtils {

    private static final String TAG = "SsoSdk";

    /**
     * 服务台电话（见 call_6000 文案）
     */
    private static final String HELP_DESK_PHONE = "6000";

    protected CommonUtils() {
    }

    public static float toPx(float dp, DisplayMetrics metrics) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    public static float dp2px(float dp, DisplayMetrics metrics) {
        return toPx(dp, metrics);
    }

    public static float dpToPx(float dp, DisplayMetrics metrics) {
        return toPx(dp, metrics);
    }

    public static float sizeToPx(float dp, DisplayMetrics metrics) {
        return toPx(dp, metrics);
    }

    public static float sp2px(float sp, DisplayMetrics metrics) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics);
    }

    public static float dp2px(Context context, float dp) {
        return toPx(dp, context.getResources().getDisplayMetrics());
    }

    public static float dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    /**
     * 十六进制小写字符串（如 md5 摘要）
     */
    public static String bytesToString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }

    /**
     * 设备指纹未取到时使用的随机设备标识
     */
    public static String generateDeviceId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * 设备指纹；未取到时用系统 ANDROID_ID，再不行用本次生成的默认标识
     */
    private static String deviceId(Context context) {
        String deviceId = AppInfo.getInstance().getDeviceId();
        if (TextUtils.isEmpty(deviceId) && context != null) {
            try {
                deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Exception e) {
                deviceId = null;
            }
        }
        return TextUtils.isEmpty(deviceId) ? AppInfo.getInstance().getDefaultDeviceId() : deviceId;
    }

    /**
     * 登录风控上下文：设备标识、设备名、wifi 名与 mac、网络类型、sdk 版本、设备类型
     */
    public static RiskRuleLoginContext getDeviceInfo(Context context) {
        String wifiName = "";
        String wifiMac = "";
        int networkType = -1;
        if (context != null) {
            try {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
                if (info != null) {
                    networkType = info.getType();
                }
                if (networkType == ConnectivityManager.TYPE_WIFI) {
                    WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                    WifiInfo wifiInfo = wifiManager == null ? null : wifiManager.getConnectionInfo();
                    if (wifiInfo != null) {
                        wifiName = wifiInfo.getSSID() == null ? "" : wifiInfo.getSSID().replace("\"", "");
                        wifiMac = wifiInfo.getBSSID() == null ? "" : wifiInfo.getBSSID();
                    }
                }
            } catch (Exception e) {
                // 无权限时不带网络信息
            }
        }
        return new RiskRuleLoginContext(deviceId(context), Build.MANUFACTURER + " " + Build.MODEL,
                wifiName, wifiMac, networkType, AppInfo.getInstance().getVersion(), "android");
    }

    /**
     * 带设备指纹的请求上下文（短信验证码、登录请求用）
     */
    public static RiskRuleLoginContext getDeviceId(Context context) {
        return getDeviceInfo(context);
    }

    public static RiskRuleLoginContext getRiskContext(Context context) {
        return getDeviceInfo(context);
    }

    public static RiskRuleLoginContext getRequestParam(Context context) {
        return getDeviceInfo(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static void showSoftInput(Context context, EditText editText, int flags) {
        if (context == null || editText == null) {
            return;
        }
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, flags);
        }
    }

    /**
     * 打开拨号盘拨打服务台
     */
    public static void callPhone(Context context) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + HELP_DESK_PHONE));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            log(context, "无法打开拨号盘 " + e);
        }
    }

    /**
     * 打开邮件应用写邮件
     */
    public static void sendMail(Context context) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            log(context, "无法打开邮件应用 " + e);
        }
    }

    private static String tag(Object owner) {
        if (owner == null) {
            return TAG;
        }
        if (owner instanceof CharSequence) {
            return TAG + "/" + owner;
        }
        Class<?> type = owner instanceof Class ? (Class<?>) owner : owner.getClass();
        return TAG + "/" + type.getSimpleName();
    }

    public static void log(Object owner, String msg) {
        Log.i(tag(owner), String.valueOf(msg));
    }

    public static void logInfo(Object owner, String msg) {
        Log.i(tag(owner), String.valueOf(msg));
    }

    public static void logDebug(Object owner, String msg) {
        Log.d(tag(owner), String.valueOf(msg));
    }
}
