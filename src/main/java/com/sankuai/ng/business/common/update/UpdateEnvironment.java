package com.sankuai.ng.business.common.update;

import android.content.Context;

import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.utils.AppContext;

import java.io.File;

/**
 * What the update check needs to know about the app, the merchant and the device. The app gives
 * the abstract values; the request fields the check sends are derived from them by default.
 */
public interface UpdateEnvironment {

    String getAppVersion();

    String getVersionDesc();

    String getAppName();

    String getAppTicket();

    String getMerchantNo();

    /** The app's key on the publishing platform. */
    String getAppPublishNo();

    int getApkVersionCode();

    int getApkTargetVersionCode();

    boolean isDebugMode();

    long getOdinAppId();

    String getPlatform();

    /** The device's OS API level. */
    int getAndroidVersionCode();

    String getOdinAppkey();

    long getCacheUid();

    /** The name the update platform knows the app by. */
    default String getEvaName() {
        return getAppPublishNo();
    }

    /** A second app checked in the same request; none by default. */
    default String getAdditionalEvaName() {
        return null;
    }

    default int getVersionCode() {
        return getApkVersionCode();
    }

    default int getAdditionalVersionCode() {
        return 0;
    }

    /** What the update monitor's trace ids start with; the app's name by default. */
    default String getTraceIdPrefix() {
        return getAppName();
    }

    /** The merchant the update is checked for. */
    default String getUserId() {
        return getMerchantNo();
    }

    default String getChannel() {
        return AppInfo.channel;
    }

    default int getApiLevel() {
        return getAndroidVersionCode();
    }

    default long getCityId() {
        return AppInfo.cityId;
    }

    default boolean isDebug() {
        return isDebugMode();
    }

    /** Milliseconds between automatic checks; 0 leaves the scheduler's own interval. */
    default long getCheckInterval() {
        return 0L;
    }

    /** The folder the update package is downloaded to (first argument of the check callback after the manual flag). */
    default String getCallbackContext() {
        Context context = AppContext.getContext();
        if (context == null) {
            return null;
        }
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        return new File(base, "update").getPath();
    }

    /** The app name the check callback shows. */
    default String getCallbackExtra() {
        return getAppName();
    }
}
