package com.sankuai.common.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * 启动服务：应用在后台时 Android 8.0 起只能以前台服务启动，先按普通服务启动，被拒绝时改为前台服务。
 */
public final class ServiceForegroundHelper {

    private ServiceForegroundHelper() {
    }

    public static ComponentName startService(Context context, Intent intent) {
        try {
            return context.startService(intent);
        } catch (IllegalStateException e) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return context.startForegroundService(intent);
            }
            throw e;
        }
    }
}
