/*
 * Defines the settings the crash reporter reads, each with a default, so a host app subclasses it
 * and overrides only what differs. CrashReporter.init hands an instance to MetricsInfoHolder and
 * ReportInfo. ReportInfo reads the user id, region, branch, process name and sample rate from it.
 * The defaults turn crash upload on and ANR upload off, return empty strings for most identifiers
 * and supply a crash filter that accepts every path.
 */
package com.meituan.crashreporter;

import com.meituan.crashreporter.crash.CrashFilter;
import com.meituan.snare.DefaultExceptionFilter;
import com.meituan.snare.ExceptionFilter;
import com.meituan.snare.SnareConfig;

public abstract class ReporterConfig2 {

    /**
     * Returned by getMaxSnapshotSize.
     */
    public static final int DEFAULT_CACHE_SIZE = 500;  // none-unit

    /**
     * Returned by getMaxRetryCount.
     */
    public static final int DEFAULT_MAX_COUNT = 10;// none-unit

    /**
     * Builds a new SnareConfig on every call unless a subclass overrides it.
     */
    public SnareConfig getSnareOptions() {
        return new SnareConfig();
    }

    @Deprecated
    public String getAppId() {
        return null;
    }

    @Deprecated
    public String getAppKey() {
        return null;
    }

    public String getUserId() {
        // Delegates to the deprecated getter, so a subclass that overrides only getLegacyUserId
        // still supplies a user id.
        return getLegacyUserId();
    }

    @Deprecated
    public String getLegacyUserId() {
        return null;
    }

    @Deprecated
    public long getDefaultDelay() {
        return -1;
    }

    @Deprecated
    public String getChannel() {
        return "";
    }

    @Deprecated
    public String getAppName() {
        return "";
    }

    public boolean isCrashReportEnabled() {
        return true;
    }

    @Deprecated
    public boolean isNativeEnabled() {
        return true;
    }

    @Deprecated
    public boolean isJavaEnabled() {
        return true;
    }

    @Deprecated
    public boolean isLogEnabled() {
        return true;
    }

    @Deprecated
    public boolean isNetworkEnabled() {
        return true;
    }

    @Deprecated
    public int getMaxRecords() {
        return 200;
    }

    @Deprecated
    public boolean isUploadEnabled() {
        return true;
    }


    @Deprecated
    public boolean isDebug() {
        return false;
    }

    @Deprecated
    public int getMaxCacheDays() {
        return 20;
    }

    public String getProcessName() {
        return "";
    }

    /**
     * ReportInfo.toJson parses this string as a JSON object; the empty default yields no region
     * fields.
     */
    public String getRegion() {
        return "";
    }

    @Deprecated
    public int getMaxSnapshotSize() {
        return DEFAULT_CACHE_SIZE;
    }

    @Deprecated
    public int getMaxRetryCount() {
        return DEFAULT_MAX_COUNT;
    }

    @Deprecated
    public int getSampleRate() {
        // ReportInfo.getSampleRate passes this value through.
        return 0;
    }

    public boolean isCrashUploadEnabled() {
        return true;
    }

    public boolean isAnrUploadEnabled() {
        return false;
    }

    public String getUuid() {
        return "";
    }

    public String getSessionId() {
        // Unlike most identifiers here, the default is null rather than an empty string.
        return null;
    }

    public String getAppVersion() {
        return "";
    }

    @Deprecated
    public String getCpuArch() {
        return "";
    }

    public String getEnvironment() {
        return "";
    }

    @Deprecated
    public String getCommitId() {
        return "";
    }

    @Deprecated
    public String getBranch() {
        return "";
    }

    public CrashFilter createCrashFilter() {
        // The default filter accepts every crash path, whether new or not.
        return new CrashFilter() {
            @Override
            public boolean accept(String path, boolean isNew) {
                return true;
            }
        };
    }


    @Deprecated
    public ExceptionFilter getSnareHandler() {
        return new DefaultExceptionFilter();
    }
}
