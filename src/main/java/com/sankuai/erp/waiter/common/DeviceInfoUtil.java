/*
 * Static helpers for device identity, build and version labels, environment checks, main-thread
 * posting and window setup. getLoginLogId tries getAndroidId, then the telephony device id, then a
 * random UUID, and stores the result in common preferences so later calls return the same value.
 * The version text combines AppInfo with a type number taken from NetChannelManager. Hardware
 * acceleration is applied only when the Horn business config enables it. The class shares one
 * main-looper Handler and a lazily filled commit-id field, and its private constructor blocks
 * instantiation from outside.
 */
package com.sankuai.erp.waiter.common;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.Window;
import android.view.WindowManager;

import com.meituan.android.common.statistics.utils.TimeUtils2;
import com.sankuai.erp.base.service.utils.AppUtils;
import com.sankuai.erp.base.service.utils.PreferenceHelper;
import com.sankuai.erp.standard.logan.LogHelper;
import com.sankuai.ng.business.common.horn.HornConfigCenter;
import com.sankuai.ng.business.common.mobile.NetChannelManager;
import com.sankuai.ng.business.usercenter.mobile.net.Cloud4GSwitch;
import com.sankuai.ng.common.env.AppEnv;
import com.sankuai.ng.common.env.EnvCenter;
import com.sankuai.ng.common.env.bean.EnvConfig;
import com.sankuai.ng.common.info.AppInfo;

import java.util.UUID;

/**
 * 工具类
 */
public final class DeviceInfoUtil {
    private static String buildCommitId;
    /**
     * The Handler is bound to the main looper when the class loads, so every posted runnable runs
     * on the UI thread whatever thread the caller is on.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private DeviceInfoUtil() {
    }

    /**
     * 获取默认的版本号
     *
     * @return
     */
    public static int getDefaultVersionCode() {
        // The value is parsed from a fixed literal, so the -1 fallback is reached only if that
        // literal is not a valid int; "45" yields 45.
        int defaultVerCode;
        try {
            defaultVerCode = Integer.parseInt("45");
        } catch (Exception ignored) {
            defaultVerCode = -1;
        }
        return defaultVerCode;
    }

    public static void postToMain(Runnable runnable) {
        // A zero delay still queues the runnable behind messages already on the main queue instead
        // of running it inline, even when the caller is on the main thread.
        postToMainDelayed(runnable, 0L);
    }

    public static void postToMainDelayed(Runnable runnable, long delay) {
        // A null runnable is dropped without posting anything.
        if (runnable == null) {
            return;
        }
        mainHandler.postDelayed(runnable, delay);
    }

    public static boolean isProdOrStageEnv() {
        EnvConfig config = EnvCenter.getInstance().getCurrentConfig();
        // When no environment config is loaded, the method reports true, as if the app were in
        // production or stage.
        if (config == null) {
            return true;
        }
        return config.appEnv.getCode() == AppEnv.PROD.getCode()
                || config.appEnv.getCode() == AppEnv.STAGE.getCode();
    }

    /**
     * 判断有没有开启debug模式
     *
     * @return
     */
    public static boolean isDebugOrQa() {
        return "debug".equalsIgnoreCase("release") || "qa".equalsIgnoreCase("release");
    }

    public static boolean isDebugQaOrStage() {
        return "debug".equalsIgnoreCase("release") || "qa".equalsIgnoreCase("release")
                || "stage".equalsIgnoreCase("release");
    }

    public static boolean isQa() {
        return "qa".equalsIgnoreCase("release");
    }

    public static boolean isDebug() {
        return "debug".equalsIgnoreCase("release");
    }

    private static void cancelAllNotifications(Application application) {
        NotificationManager notificationManager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
    }

    public static Application getApplication() {
        return AppUtils.getApplication();
    }

    public static String getVersionText() {
        // 4G时版本号前面会多个"版本"
        String pre = Cloud4GSwitch.isEnable4G() ? "版本 " : "";
        return String.format("%sV%s（%s）", pre, AppInfo.versionName, getVersionType());
    }

    private static int getVersionType() {
        // Pike is checked before Xm, so if both report true the type is 2; if neither does, the
        // type is 0.
        if (NetChannelManager.getInstance().isPike()) {
            return 2;
        } else if (NetChannelManager.getInstance().isXm()) {
            return 1;
        }
        return 0;
    }

    public static int getBuildNumber() {
        return AppInfo.versionCode;
    }

    public static String getVersionName() {
        return AppInfo.versionName;
    }

    public static String getAndroidId() {
        Application application = getApplication();

        // The method returns "" rather than null when VersionGate disallows the read or no
        // Application is available, so callers can test the result with TextUtils.isEmpty.
        if (VersionGate.isAllowed()) {
            LogHelper.debug("获取设备ANDROID_ID");
            if (application != null) {
                return Settings.System.getString(application
                        .getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        }
        return "";
    }

    @SuppressLint("HardwareIds")
    public static String getLoginLogId() {
        // A non-empty stored id returns at once, so the id is worked out only once per preference
        // store and stays the same across launches.
        String logId = PreferenceHelper.getCommonPreferences().getString("SP_KEY_LOGIN_LOG_ID", "");
        if (!TextUtils.isEmpty(logId)) {
            return logId;
        }
        if (VersionGate.isAllowed()) {
            logId = getAndroidId();
        }
        // 取不到ANDROID_ID时，取deviceId
        if (TextUtils.isEmpty(logId) && getApplication() != null) {
            try {
                TelephonyManager tm = (TelephonyManager) getApplication().getSystemService(Context.TELEPHONY_SERVICE);
                if (null != tm
                        && ActivityCompat.checkSelfPermission(getApplication(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    logId = tm.getDeviceId();
                }
            } catch (Throwable e) {
                WaiterLog.info("读取deviceID,error={}", e);
            }
        }

        if (TextUtils.isEmpty(logId)) {
            // Removing the dashes leaves 32 hex characters; the next step keeps 13 of them.
            logId = UUID.randomUUID().toString().replace("-", "");
        }
        // Truncation applies to every source: a 16-character Android id keeps its first 13
        // characters, while a 10-character value is kept whole because of Math.min.
        logId = logId.substring(0, Math.min(logId.length(), 13));
        // Storing the id here is what lets the early return above serve every later call.
        PreferenceHelper.getCommonPreferences().edit().putString("SP_KEY_LOGIN_LOG_ID", logId).apply();
        return logId;
    }

    public static String getAvailableMemory() {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) AppUtils.getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(memoryInfo);
        // availMem is a byte count; Formatter turns it into a short human-readable size string for
        // the application's locale.
        return Formatter.formatFileSize(DeviceInfoUtil.getApplication(), memoryInfo.availMem);
    }

    public static String toStatisticsString(Object detail) {
        return TimeUtils2.format(detail);
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        try {
            Resources resources = Resources.getSystem();
            // getIdentifier returns 0 when the name is not found. getDimensionPixelSize(0) then
            // throws Resources.NotFoundException, which the catch turns into a result of 0.
            int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
            result = resources.getDimensionPixelSize(resourceId);
            // 系统资源取不到时，再从应用资源取
            if (result <= 0) {
                // The second lookup uses the given context's resources with the same "android"
                // package; if it also finds nothing usable, 0 is returned.
                resources = context.getResources();
                resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
                result = resources.getDimensionPixelSize(resourceId);
            }
        } catch (Exception e) {
            LogHelper.verbose(e);
        }
        return result;
    }

    // 硬件加速
    private static void enableHardwareAcceleration(@Nullable Window window) {
        if (window != null) {
            try {
                // 让Window开启硬件加速
                window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            } catch (Exception e) {
                LogHelper.verbose(e);
            }
        }
    }

    public static void enableHardwareIfConfigured(@Nullable Window window) {
        // The Horn business config is read on every call; when the flag is off, the window is left
        // as it is.
        boolean enableHardWareFromLocalConfig = HornConfigCenter.getInstance().businessConfig.enableHardware;
        if (enableHardWareFromLocalConfig) {
            enableHardwareAcceleration(window);
        }
    }

    /**
     * 获取编译时的commitId
     *
     * @return
     */
    public static String getBuildCommitId() {
        // The first call fills the static field and later calls return it; concurrent first calls
        // would each assign the same constant, so the result does not depend on which one wins.
        if (!TextUtils.isEmpty(buildCommitId)) {
            return buildCommitId;
        }
        buildCommitId = "cbebe32739041c1c40bcda7a851eb20ef92d90d0";
        return buildCommitId;
    }
}
