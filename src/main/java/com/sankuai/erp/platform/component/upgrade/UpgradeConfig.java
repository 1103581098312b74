package com.sankuai.erp.platform.component.upgrade;

/**
 * Settings and last result of the upgrade check. The app sets what to ask for (appKey, appName,
 * userId, fileName) before UpdateChecker runs; UpdateManager stores the server's answer with save,
 * which the update dialog and UpdateService read (downloadUrl, upgradeType, fileName).
 */
public final class UpgradeConfig {
    /** File name the downloaded apk is saved under. */
    public static String fileName = "update.apk";
    /** Name the app is known by on the upgrade server. */
    public static String appKey = "";
    /** Display name used in the dialog title. */
    public static String appName = "";
    /** Account asking; 0 for none. */
    public static int userId;

    public static String versionName = "";
    public static String upgradeDescription = "";
    public static String appUrl = "";
    public static String downloadUrl = "";
    public static int currentVersion;
    public static int forceUpdate;
    /** 1: mandatory upgrade. */
    public static int upgradeType;
    public static boolean isUpdated;

    private UpgradeConfig() {
    }

    public static void save(String changeLog, String newVersionName, String url, int force, int version, boolean updated) {
        upgradeDescription = changeLog;
        versionName = newVersionName;
        appUrl = url;
        downloadUrl = url;
        forceUpdate = force;
        upgradeType = force != 0 ? 1 : 0;
        currentVersion = version;
        isUpdated = updated;
    }

    /**
     * Ends one check: the updated flag is reset, the answer stays for the dialog and download.
     */
    public static void clear() {
        isUpdated = false;
    }
}
