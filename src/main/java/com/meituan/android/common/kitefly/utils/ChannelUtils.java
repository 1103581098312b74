package com.meituan.android.common.kitefly.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The app's distribution channel, read from the manifest meta-data "channel" (a number there is
 * turned into text). "" when the context is null or there is no such entry.
 */
public final class ChannelUtils {
    private static volatile String channel;

    private ChannelUtils() {
    }

    public static String getChannel(Context context) {
        if (channel != null) {
            return channel;
        }
        if (context == null) {
            return "";
        }
        String value = "";
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            Object raw = metaData == null ? null : metaData.get("channel");
            if (raw != null) {
                value = String.valueOf(raw);
            }
        } catch (Exception ignored) {
            // No package info: no channel.
        }
        channel = value;
        return value;
    }
}
