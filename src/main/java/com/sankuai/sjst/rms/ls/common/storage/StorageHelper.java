/*
 * Reads and writes three server-wide values, config change time, last online time and swimlane, in
 * the DEFAULT module store, committing each write at once. For config change time and swimlane, a
 * read falls back to the manager's default store when the module store has no usable value. Last
 * online time has no fallback and reads 0 when it was never written.
 */
package com.sankuai.sjst.rms.ls.common.storage;

import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.common.constant.ModuleEnum;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StorageHelper extends AbstractStorageHelper{
    private static final Logger log = LoggerFactory.getLogger(StorageHelper.class);
    public static final String CONFIG_CHANGE_TIME = "config_change_time";
    public static final String LAST_ONLINE_TIME = "last_online_time";
    public static final String SWIMLANE = "swimlane";

    public static void updateConfigChangeTime() {
        long currentTime = DateUtils.getTime();
        getPreference(ModuleEnum.DEFAULT).putLong(
                CONFIG_CHANGE_TIME, currentTime).commit();
        log.info("@Storage update {} = {}", CONFIG_CHANGE_TIME, currentTime);
    }

    public static long getConfigChangeTime() {
        // The default of -1 marks the key as absent, because 0 is a real stored value after a
        // reset. A fresh install with neither key gets 0 from the default store's own default.
        long configChangeTime = getPreference(ModuleEnum.DEFAULT).getLong(CONFIG_CHANGE_TIME, -1);
        if(configChangeTime < 0){
            log.info("@Storage get poiId config_change_time from old file");
            configChangeTime =  getDefault().getLong(CONFIG_CHANGE_TIME, 0);
        }
        log.info("@Storage get {} = {}", CONFIG_CHANGE_TIME, configChangeTime);
        return configChangeTime;
    }

    public static void resetConfigChangeTime() {
        // A reset writes 0 instead of removing the key, so later reads see 0, which is not below
        // zero, and skip the fallback.
        getPreference(ModuleEnum.DEFAULT).putLong(CONFIG_CHANGE_TIME, 0).commit();
        //旧文件 getDefault 中的对应数据也一并重置
        getDefault().putLong(CONFIG_CHANGE_TIME, 0).commit();
        log.info("@Storage reset {} = {}", CONFIG_CHANGE_TIME, 0);
    }

    public static String getSwimLane() {
        String swimLane = getPreference(ModuleEnum.DEFAULT).getString(StorageHelper.SWIMLANE, "");
        // An empty value counts as missing, so a swimlane set to "" in the module store still
        // falls back to the default store's value.
        if(StringUtils.isEmpty(swimLane)){
            log.info("@Storage get poiId swimlane from old file");
            swimLane = getDefault().getString(StorageHelper.SWIMLANE, "");
        }
        log.info("@Storage get {} = {}", SWIMLANE, swimLane);
        return swimLane;
    }

    public static void updateSwimLane(String swimLane) {
        // Only the module store is written; the default store keeps any old value, which is read
        // again only while this one is empty.
        getPreference(ModuleEnum.DEFAULT).putString(StorageHelper.SWIMLANE, swimLane).commit();
        log.info("@Storage update {} = {}", SWIMLANE, swimLane);
    }

    public static long getLastOnlineTime() {
        // Returns 0 both when the value was never written and after resetLastOnlineTime.
        long lastOnlineTime = getPreference(ModuleEnum.DEFAULT).getLong(LAST_ONLINE_TIME,0);
        log.info("@Storage get {} = {}", LAST_ONLINE_TIME, lastOnlineTime);
        return lastOnlineTime;
    }

    public static void updateLastOnlineTime() {
        long currentTime = DateUtils.getTime();
        getPreference(ModuleEnum.DEFAULT).putLong(LAST_ONLINE_TIME,currentTime).commit();
        log.info("@Storage update {} = {}", LAST_ONLINE_TIME, currentTime);
    }

    public static void resetLastOnlineTime() {
        getPreference(ModuleEnum.DEFAULT).putLong(LAST_ONLINE_TIME,0).commit();
        log.info("@Storage reset {} = {}", LAST_ONLINE_TIME, 0);
    }
}
