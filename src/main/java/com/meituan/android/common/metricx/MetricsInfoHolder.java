/*
 * Resolves app and device identity for metrics reporting through one InfoProvider whose getters
 * each walk a fixed fallback chain. A chain first asks the listener registered on MetricxManager,
 * then the static crashReporter, metricsConfig and snare configs in a per-method order, and ends
 * with a context-derived value or a default. A source usually counts as present only when it is
 * non-null and its value is non-empty, or for longs not the -1 sentinel. The three config fields
 * are public statics assigned elsewhere; any may stay null, and each getter checks before use.
 */
package com.meituan.android.common.metricx;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.meituan.android.common.kitefly.utils.ChannelUtils;
import com.meituan.android.common.metricx.helpers.ContextProvider;
import com.meituan.android.common.metricx.utils.AppInfo2;
import com.meituan.android.common.metricx.utils.MetricxLogger;
import com.meituan.crashreporter.ReporterConfig2;
import com.meituan.metrics.config.MetricsConfig;
import com.meituan.snare.SnareConfig;

public class MetricsInfoHolder {

    /**
     * These are read on every call, so assigning them later changes results without rebuilding the
     * provider.
     */
    public static MetricsConfig metricsConfig;
    public static ReporterConfig2 crashReporter;
    public static SnareConfig snare;

    public static MetricxManager.InfoProvider getInfoProvider() {
        return infoProvider;
    }

    /**
     * Holds no state of its own: every call re-reads the listener and configs, so nothing is
     * cached and a listener set after startup takes effect at once. Each winning listener method
     * is called twice, once to test and once to return, so it should give the same answer both
     * times.
     */
    private static MetricxManager.InfoProvider infoProvider = new MetricxManager.InfoProvider() {

        @Override
        public String getDeviceId() {
            // For example, with no listener and crashReporter null, a non-empty snare device id
            // wins; if that is empty too, AppInfo2.getVersionName on the shared context supplies
            // the value.
            MetricxManager.InfoProvider provider = MetricxManager.getInstance().listener;
            if (provider != null && !TextUtils.isEmpty(provider.getDeviceId())) {
                return provider.getDeviceId();
            }
            if (crashReporter != null) {
                String cpuAbi = crashReporter.getCommitId();
                if (!TextUtils.isEmpty(cpuAbi)) {
                    return cpuAbi;
                }
            }
            if (snare != null && !TextUtils.isEmpty(snare.getDeviceId())) {
                return snare.getDeviceId();
            }
            return AppInfo2.getVersionName(ContextProvider.getInstance().getContext());
        }

        @Override
        public long getDeviceNumber() {
            MetricxManager.InfoProvider provider = MetricxManager.getInstance().listener;
            // The base InfoProvider returns -1, so a listener that doesn't override this falls
            // through to AppInfo2.getVersionCode; 0 counts as a valid number.
            if (provider != null && provider.getDeviceNumber() >= 0) {
                return provider.getDeviceNumber();
            }
            return AppInfo2.getVersionCode(ContextProvider.getInstance().getContext());
        }

        @Override
        public String getChannel() {
            MetricxManager.InfoProvider provider = MetricxManager.getInstance().listener;
            if (provider != null && !TextUtils.isEmpty(provider.getChannel())) {
                return provider.getChannel();
            }
            if (crashReporter != null && !TextUtils.isEmpty(crashReporter.getChannel())) {
                return crashReporter.getChannel();
            }
            if (metricsConfig != null && !TextUtils.isEmpty(metricsConfig.getChannel())) {
                return metricsConfig.getChannel();
            }
            // The last resort reads the channel from the app context via ChannelUtils, reached
            // only when all three earlier sources give null or empty.
            return ChannelUtils.getChannel(ContextProvider.getInstance().getContext());
        }

        @Override
        public String getAppVersion() {
            MetricxManager.InfoProvider provider = MetricxManager.getInstance().listener;
            if (provider != null && !TextUtils.isEmpty(provider.getAppVersion())) {
                return provider.getAppVersion();
            }
            if (crashReporter != null && !TextUtils.isEmpty(crashReporter.getAppVersion())) {
                return crashReporter.getAppVersion();
            }
            if (metricsConfig != null && !TextUtils.isEmpty(metricsConfig.getAppVersion())) {
                return metricsConfig.getAppVersion();
            }
            if (snare != null && !TextUtils.isEmpty(snare.getAppVersion())) {
                return snare.getAppVersion();
            }
            // Unlike getChannel, there is no context-based fallback, so with no source set the
            // result is an empty string.
            return "";
        }

        @Override
        public String getUnionId() {
            MetricxManager.InfoProvider provider = MetricxManager.getInstance().listener;
            // Any registered listener wins here even if it returns null or empty, unlike the other
            // getters, so crashReporter and metricsConfig are consulted only when no listener is
            // set.
            if (provider != null) {
                return provider.getUnionId();
            }
            if (crashReporter != null && !TextUtils.isEmpty(crashReporter.getUuid())) {
                return crashReporter.getUuid();
            }
            if (metricsConfig != null && !TextUtils.isEmpty(metricsConfig.getUnionId())) {
                return metricsConfig.getUnionId();
            }
            // The base implementation returns null, so with nothing configured this yields null
            // rather than an empty string.
            return super.getUnionId();
        }

        @Override
        public String getUserId() {
            MetricxManager.InfoProvider provider = MetricxManager.getInstance().listener;
            if (provider != null && !TextUtils.isEmpty(provider.getUserId())) {
                return provider.getUserId();
            }
            if (crashReporter != null && !TextUtils.isEmpty(crashReporter.getUserId())) {
                return crashReporter.getUserId();
            }
            return "";
        }

        @Override
        public String getAppName() {
            MetricxManager.InfoProvider provider = MetricxManager.getInstance().listener;
            if (provider != null && !TextUtils.isEmpty(provider.getAppName())) {
                return provider.getAppName();
            }
            if (crashReporter != null && !TextUtils.isEmpty(crashReporter.getAppName())) {
                return crashReporter.getAppName();
            }
            if (metricsConfig != null && !TextUtils.isEmpty(metricsConfig.getAppName())) {
                return metricsConfig.getAppName();
            }
            // The final fallback reads the APP_NAME entry from the manifest meta-data. A missing
            // key yields null, and any failure, including absent meta-data, is logged and ends in
            // an empty string.
            final Context context = ContextProvider.getInstance().getContext();
            if (context == null) {
                return "";
            }
            try {
                return context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getString("APP_NAME");
            } catch (Throwable e) {
                MetricxLogger.getInstance().error(e.getMessage(), e);
            }
            return "";
        }

        @Override
        public long getBuildTime() {
            MetricxManager.InfoProvider provider = MetricxManager.getInstance().listener;
            // -1 means unknown at every level: a listener returning 0 is accepted, while one
            // returning -1 passes the question on to crashReporter.getDefaultDelay.
            if (provider != null && provider.getBuildTime() != -1) {
                return provider.getBuildTime();
            }
            if (crashReporter != null && crashReporter.getDefaultDelay() != -1) {
                return crashReporter.getDefaultDelay();
            }
            if (metricsConfig != null && metricsConfig.getBuildTime() != -1) {
                return metricsConfig.getBuildTime();
            }
            return -1L;
        }

        @Override
        public String getSessionId() {
            MetricxManager.InfoProvider provider = MetricxManager.getInstance().listener;
            if (provider != null && !TextUtils.isEmpty(provider.getSessionId())) {
                return provider.getSessionId();
            }
            if (crashReporter != null && !TextUtils.isEmpty(crashReporter.getSessionId())) {
                return crashReporter.getSessionId();
            }
            if (metricsConfig != null && !TextUtils.isEmpty(metricsConfig.getSessionId())) {
                return metricsConfig.getSessionId();
            }
            return "";
        }

        @Override
        public String getToken() {
            MetricxManager.InfoProvider provider = MetricxManager.getInstance().listener;
            if (provider != null && !TextUtils.isEmpty(provider.getToken())) {
                return provider.getToken();
            }
            // The crash reporter's app id stands in for the token when the listener has none.
            if (crashReporter != null && !TextUtils.isEmpty(crashReporter.getAppId())) {
                return crashReporter.getAppId();
            }
            if (metricsConfig != null && !TextUtils.isEmpty(metricsConfig.getToken())) {
                return metricsConfig.getToken();
            }
            return "";
        }

        @Override
        public String getUserName() {
            MetricxManager.InfoProvider provider = MetricxManager.getInstance().listener;
            if (provider != null && !TextUtils.isEmpty(provider.getUserName())) {
                return provider.getUserName();
            }
            // Falls back to the crash reporter's app name; metricsConfig and snare are not
            // consulted.
            if (crashReporter != null && !TextUtils.isEmpty(crashReporter.getAppName())) {
                return crashReporter.getAppName();
            }
            return "";
        }
    };
}
