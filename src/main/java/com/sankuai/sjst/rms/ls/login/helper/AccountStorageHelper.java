/*
 * Static accessors that persist login state in preference stores. The poi id, device id, version
 * code and invalid tokens are read from the LOGIN module store, and reads fall back to an older
 * store when the LOGIN key is absent. First-login time, first-login progress and the kick-off flag
 * live in a store named after the current app environment. getPoi and getDeviceId first wipe
 * PreferenceManager2's default store when ConfigConstants.cv is zero or db/account.db is missing
 * under the host file path, before the LOGIN read and any fallback.
 */
package com.sankuai.sjst.rms.ls.login.helper;

import com.google.common.base.Joiner;
import com.sankuai.ng.common.preference.Preferences2;
import com.sankuai.ng.common.preference.PreferenceManager2;
import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.common.constant.ModuleEnum;
import com.sankuai.sjst.rms.ls.common.storage.AbstractStorageHelper;
import com.sankuai.sjst.rms.ls.config.constants.ConfigConstants;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AccountStorageHelper extends AbstractStorageHelper {
    private static final Logger log = LoggerFactory.getLogger(AccountStorageHelper.class);
    private static final String MOCK_SKIP_FIRST_LOGIN = "mock-skip-first-login";
    private static final String POI_ID = "poiId";
    private static final String FIRST_LOGIN_RESULT = "firstLoginResult";
    private static final String DEVICE_ID = "deviceId";
    private static final String VERSION_CODE = "versionCode";
    private static final String INVALID_TOKEN = "invalidToken";
    private static final String LS_KICKOFF = "lsKickOff";
    private static final String PREVIOUS_MAIN_POS_APP_CONFIG_RESTORE_STATUS = "previousMainPosAppConfigRestoreStatus";
    private static final String FIRST_LOGIN_TIME = "firstLoginTime";
    private static final String FIRST_LOGIN_PROGRESS = "firstLoginProgress";
    /**
     * Progress bounds: 100 means the first login is done and 0 means it has not started;
     * getFirstLoginProgress returns 100 when nothing was stored.
     */
    public static final int PROGRESS_FINISHED = 100;
    public static final int PROGRESS_UNSTART = 0;
    private static final Set<String> EMPTY_SET = new HashSet<>();

    /**
     * Writes only the LOGIN store; the old store's value is no longer read once this key holds a
     * non-negative poi, since getPoi treats negatives as absent.
     */
    public static void updatePoi(int poi) {
        log.info("@Storage update poiId = {}", poi);
        getPreference(ModuleEnum.LOGIN).putInt(POI_ID, poi).commit();
    }
    public static void updateDeviceId(Integer deviceId) {
        log.info("@Storage update deviceId = {}", deviceId);
        getPreference(ModuleEnum.LOGIN).putInt(DEVICE_ID,deviceId).commit();
    }

    /**
     * Removes the key from both stores, because getPoi would otherwise fall back to the old
     * store's value once the LOGIN key is gone.
     */
    public static void resetPoi() {
        log.info("@Storage clear poiId");
        getPreference(ModuleEnum.LOGIN).remove(POI_ID).commit();
        getDefault().remove(POI_ID).commit();
    }

    /**
     * Example: the LOGIN store lacks poiId, so getInt yields -1; the old store holds 42, so 42 is
     * returned. If neither store holds it the result is 0, never -1, and a stored negative is
     * treated as missing.
     */
    public static int getPoi() {
        // db文件校验
        if (ConfigConstants.cv == 0L || !new File(HostContext.getFilePath()+"/db/account.db").exists()) {
            // The check runs on every call; commit persists the clear, and every key in that
            // default store is dropped, not just poiId.
            PreferenceManager2.getInstance().getDefault().clear();
            PreferenceManager2.getInstance().getDefault().commit();
        }
        int poiId = getPreference(ModuleEnum.LOGIN).getInt(POI_ID, -1);
        if (poiId < 0) {
            log.info("@Storage get poiId from old file");
            poiId = getDefault().getInt(POI_ID, 0);
        }
        log.info("@Storage get poiId = {}", poiId);
        return poiId;
    }

    /**
     * Same wipe check and fallback as getPoi, returning 0 when neither store has a non-negative
     * device id.
     */
    public static int getDeviceId() {
        // db文件校验
        if (ConfigConstants.cv == 0L || !new File(HostContext.getFilePath()+"/db/account.db").exists()) {
            PreferenceManager2.getInstance().getDefault().clear();
            PreferenceManager2.getInstance().getDefault().commit();
        }
        int deviceId = getPreference(ModuleEnum.LOGIN).getInt(DEVICE_ID, -1);
        if (deviceId < 0) {
            log.info("@Storage get device from old file");
            deviceId = getDefault().getInt(DEVICE_ID, 0);
        }
        log.info("@Storage get deviceId = {}", deviceId);
        return deviceId;
    }

    /**
     * Same LOGIN-then-old-store fallback as getPoi, but without the account.db check, so the old
     * store is never wiped first.
     */
    public static int getVersionCode() {
        int versionCode = getPreference(ModuleEnum.LOGIN).getInt(VERSION_CODE, -1);
        if (versionCode  < 0) {
            log.info("@Storage get versionCode from old file");
            versionCode  = getDefault().getInt(VERSION_CODE , 0);
        }
        log.info("@Storage get versionCode = {}", versionCode);
        return versionCode ;
    }

    public static void updateVersionCode(int versionCode) {
        log.info("@Storage update versionCode = {}", versionCode);
        getPreference(ModuleEnum.LOGIN).putInt(VERSION_CODE,versionCode).commit();

    }
    /**
     * A null LOGIN value falls back to the env-named store. The result is a new empty
     * HashSet, or a CopyOnWriteArraySet, where duplicate tokens collapse to one. A token
     * containing a comma would come back split in two.
     */
    public static Set<String> getInvalidTokens() {

        String invalidTokensString = getPreference(ModuleEnum.LOGIN).getString(INVALID_TOKEN,null);
        if (invalidTokensString == null) {
            log.info("@Storage get tokens from old file");
            invalidTokensString = getPreference().getString(INVALID_TOKEN,"");
        }
        log.info("@Storage get invalid tokens = {}", invalidTokensString);
        if (StringUtils.isEmpty(invalidTokensString)) {
            return new HashSet<>();
        }
        String[] tokens = invalidTokensString.split(",");
        return new CopyOnWriteArraySet<>(Arrays.asList(tokens));
    }

    /**
     * Writes only to the LOGIN store. Joining an empty set stores "", which getInvalidTokens
     * reads as an empty set without falling back to the env store. Guava's Joiner throws
     * NullPointerException on a null element.
     */
    public static void setInvalidToken(Set<String> tokens) {
        String invalidTokensString = Joiner.on(",").join(tokens);
        getPreference(ModuleEnum.LOGIN).putString(INVALID_TOKEN,invalidTokensString).commit();
        log.info("@Storage put invalid tokens = {}", invalidTokensString);
    }

    /**
     * Store keyed by the environment name from HostContext, so each environment keeps its own
     * first-login and kick-off values.
     */
    public static Preferences2 getPreference() {
        return PreferenceManager2.getInstance().getPreferences(
                HostContext.getAppEnv().getEnv().name());
    }

    /**
     * Uses apply rather than the commit used by the LOGIN-store writers above.
     */
    public static void setFirstLoginTime(long time) {
        getPreference().putLong(FIRST_LOGIN_TIME, time).apply();
        log.info("@Storage put {}  = {}", FIRST_LOGIN_TIME, time);
    }

    public static long getFirstLoginTime() {
        return getPreference().getLong(FIRST_LOGIN_TIME, 0L);
    }

    public static void setFirstLoginProgress(int progress) {
        getPreference().putInt(FIRST_LOGIN_PROGRESS, progress).apply();
        log.info("@Storage put {}  = {}", FIRST_LOGIN_PROGRESS, progress);
    }

    /**
     * A missing key reads as finished, so a device that never recorded progress counts as having
     * completed its first login.
     */
    public static int getFirstLoginProgress() {
        return getPreference().getInt(FIRST_LOGIN_PROGRESS, PROGRESS_FINISHED);
    }

    public static boolean isFirstLoginFinished() {
        return getFirstLoginProgress() == PROGRESS_FINISHED;
    }

    /**
     * Acts on the CONFIG module store, not on LOGIN or the environment store.
     */
    public static void resetPreviousMainPosAppConfigRestore() {
        log.info("@Storage clear previousMainPosAppConfigRestoreStatus");
        getPreference(ModuleEnum.CONFIG).remove(PREVIOUS_MAIN_POS_APP_CONFIG_RESTORE_STATUS).commit();
    }

    public static void setLsKickoff(boolean kickOff) {
        getPreference().putBoolean(LS_KICKOFF, kickOff).apply();
        log.info("@Storage put {}  = {}", LS_KICKOFF, kickOff);
    }

    public static boolean getLsKickoff() {
        return getPreference().getBoolean(LS_KICKOFF, false);
    }

    /**
     * Removing the key makes getLsKickoff return its default of false.
     */
    public static void resetLsKickoff() {
        log.info("@Storage clear lsKickOff");
        getPreference().remove(LS_KICKOFF).commit();
    }

}
