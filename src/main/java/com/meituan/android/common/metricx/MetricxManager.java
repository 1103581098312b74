/*
 * Holds the single InfoProvider that hosts register through setListener, which MetricsInfoHolder
 * consults before its own config-based fallbacks. InfoProvider's defaults signal that no value is
 * given: null for strings, -1 for numbers and an empty string for getUserName. A subclass
 * therefore overrides only what it can supply.
 */
package com.meituan.android.common.metricx;

import android.support.annotation.AnyThread;
import android.support.annotation.NonNull;

public class MetricxManager {

    public static abstract class InfoProvider {

        @AnyThread
        public String getDeviceId() {
            return null;
        }

        /**
         * 获取设备编号
         */
        @AnyThread
        public long getDeviceNumber() {
            return -1;
        }

        /**
         * 获取当前的渠道信息
         */
        @AnyThread
        public String getChannel() {
            return null;
        }

        /**
         * 获取当前安装的app的版本号
         */
        @AnyThread
        public String getAppVersion() {
            return null;
        }

        @AnyThread
        public String getUnionId() {
            return null;
        }

        @Deprecated
        @AnyThread
        public String getLegacyId() {
            return null;
        }

        @AnyThread
        public String getUserId() {
            return null;
        }

        @AnyThread
        public String getAppName() {
            return null;
        }

        @AnyThread
        public long getBuildTime() {
            return -1;
        }

        @AnyThread
        public String getSessionId() {
            return null;
        }

        /** The name of the process this runs in. */
        @AnyThread
        public String getProcessName() {
            // Application.getProcessName exists only from API 28 (P), so older devices get null.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                return android.app.Application.getProcessName();
            }
            return null;
        }

        @AnyThread
        public String getToken() {
            return null;
        }

        @AnyThread
        public String getUserName() {
            return "";
        }
    }

    /**
     * Package-private so that MetricsInfoHolder reads it directly. It is null until setListener
     * runs, and a later call replaces the previous provider.
     */
    InfoProvider listener;

    public void setListener(InfoProvider listener) {
        this.listener = listener;
    }

    private MetricxManager() {

    }

    @NonNull
    public static MetricxManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * The holder class is loaded on the first getInstance call, so creation is lazy and the class
     * loader ensures one instance without locks.
     */
    private static class InstanceHolder {

        static private MetricxManager instance = new MetricxManager();
    }
}
