package com.dianping.base.push.pushservice;

import android.content.Context;

/**
 * 推送服务的配置：接入方覆盖需要的取值，其余取默认值（字符串为空串，数值为 0）。
 */
public abstract class PushConfig {
    public static final String SDK_VERSION = "1.0.0";
    private static final String TEST_ENV_PREFS = "push_env";
    private static final String KEY_TEST_ENV = "test_env";

    /**
     * 是否连测试环境：由推送的环境偏好项 test_env 决定，默认线上
     */
    public static boolean isTestEnvironment(Context context) {
        return context != null && context.getSharedPreferences(TEST_ENV_PREFS, Context.MODE_PRIVATE)
                .getBoolean(KEY_TEST_ENV, false);
    }

    /**
     * 接入方安装的配置；安装前为默认配置
     */
    public static volatile PushConfig pushSettings = new DefaultPushConfig();

    /**
     * 推送服务前台通知的小图标
     */
    public int getNotificationIcon() {
        return android.R.drawable.stat_notify_chat;
    }

    public boolean isEnabled() {
        return isSupported();
    }

    public boolean isSupported() {
        return true;
    }

    public String getAppKey() {
        return "";
    }

    public String getDeviceId() {
        return "";
    }

    public String getPushToken() {
        return "";
    }

    public String getPushMsgId() {
        return "";
    }

    public String getGroupId() {
        return "";
    }

    public String getSdkVersion() {
        return SDK_VERSION;
    }

    public String getPushChannel() {
        return "";
    }

    public int getSoundType() {
        return 0;
    }

    public int getPassThroughMode() {
        return 0;
    }

    public int getPriorityLevel() {
        return 0;
    }

    public int getKeepAliveInterval() {
        return 0;
    }

    public int getReconnectInterval() {
        return 0;
    }

    public int getServerTimeout() {
        return 0;
    }

    public int getWakeUpInterval() {
        return 0;
    }
}
