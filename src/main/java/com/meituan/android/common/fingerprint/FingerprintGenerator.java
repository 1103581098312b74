package com.meituan.android.common.fingerprint;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;

import com.meituan.android.common.fingerprint.info.ScreenInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 设备指纹生成器：把设备信息和 {@link com.meituan.android.common.fingerprint.provider.FingerprintValueProvider} 提供的值
 * 组成 JSON，用密钥做 HmacSHA256 签名后整体 Base64 编码。每次调用 {@link #a()} 重新采集。
 */
public class FingerprintGenerator {
    private final Context context;
    private final com.meituan.android.common.fingerprint.provider.FingerprintValueProvider provider;

    public FingerprintGenerator(Context context, com.meituan.android.common.fingerprint.provider.FingerprintValueProvider provider) {
        this.context = context == null ? null
                : (context.getApplicationContext() != null ? context.getApplicationContext() : context);
        this.provider = provider;
    }

    /**
     * 生成指纹；采集失败时返回空串
     */
    public String a() {
        try {
            JSONObject info = new JSONObject();
            info.put("appId", provider.b());
            info.put("brand", provider.g());
            info.put("model", Build.MODEL);
            info.put("manufacturer", Build.MANUFACTURER);
            info.put("osVersion", provider.d());
            info.put("sdkInt", Build.VERSION.SDK_INT);
            info.put("androidId", androidId());
            info.put("pushToken", provider.c());
            ScreenInfo screen = provider.e();
            if (screen != null) {
                info.put("screenWidth", screen.width);
                info.put("screenHeight", screen.height);
            }
            info.put("source", provider.h());
            info.put("channel", provider.i());
            info.put("business", provider.j());
            JSONArray extras = new JSONArray();
            List<com.meituan.android.common.fingerprint.info.ExtraInfo> items = provider.f();
            if (items != null) {
                for (com.meituan.android.common.fingerprint.info.ExtraInfo item : items) {
                    extras.put(new JSONObject().put("name", item.name).put("value", item.value));
                }
            }
            info.put("extras", extras);
            info.put("timestamp", provider.a());
            info.put("sign", sign(info.toString(), provider.k()));
            return Base64.encodeToString(info.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        } catch (JSONException e) {
            return "";
        }
    }

    private String androidId() {
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    private static String sign(String content, String key) {
        if (key == null || key.isEmpty()) {
            return "";
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.encodeToString(mac.doFinal(content.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }
}
