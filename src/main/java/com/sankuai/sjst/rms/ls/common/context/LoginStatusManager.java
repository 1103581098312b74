/*
 * Tracks whether login is open and which BusinessType closed it. Both are cached in volatile
 * static fields that are loaded lazily from the LOGIN preference, with a fallback to the default
 * preference file. close and open update the cache first and then write both keys back to the
 * LOGIN preference.
 */
package com.sankuai.sjst.rms.ls.common.context;

import com.sankuai.sjst.rms.ls.common.constant.ModuleEnum;
import com.sankuai.sjst.rms.ls.common.constant.cloud.task.BusinessType;
import com.sankuai.sjst.rms.ls.common.storage.AbstractStorageHelper;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class LoginStatusManager extends AbstractStorageHelper {

    private static final String LOGIN_OPEN_STATUS = "LOGIN_OPEN_STATUS";
    private static final String LOGIN_CLOSE_REASON = "LOGIN_CLOSE_REASON";

    /**
     * Null means not loaded yet; the first isOpen or getReason call fills the field from storage.
     */
    private static volatile Boolean open;
    private static volatile BusinessType reason;

    public static boolean isOpen() {
        if (open == null) {
            //登录状态保存在preference文件中
            int savedStatus = getPreference(ModuleEnum.LOGIN).getInt(LOGIN_OPEN_STATUS, -1);
            // A value of -1 means the key is absent from the LOGIN preference.
            if (savedStatus < 0) {
                //兼容旧版本：从默认文件中读取
                log.info("@Storage get LOGIN_OPEN_STATUS from old file");
                savedStatus = getDefault().getInt(LOGIN_OPEN_STATUS, -1);
            }
            // Only a stored 0 counts as closed; -1, when neither file has the key, leaves login
            // open.
            open = savedStatus != 0;
        }
        return open;
    }

    public static boolean isClose() {
        return !isOpen();
    }

    public static BusinessType getReason() {
        if (reason == null) {
            int savedReason = getPreference(ModuleEnum.LOGIN).getInt(LOGIN_CLOSE_REASON, -1);
            if (savedReason < 0) {
                //兼容旧版本：从默认文件中读取
                log.info("@Storage get LOGIN_CLOSE_REASON from old file");
                // If neither file has the key, code 0 is passed to getByCode.
                savedReason = getDefault().getInt(LOGIN_CLOSE_REASON, 0);
            }
            reason = BusinessType.getByCode(savedReason);
        }
        return reason;
    }

    /**
     * reason must be non-null, because its getCode value is written to storage.
     */
    public static synchronized void close(BusinessType reason) {
        open = false;
        LoginStatusManager.reason = reason;

        getPreference(ModuleEnum.LOGIN).putInt(LOGIN_OPEN_STATUS, 0)
            .putInt(LOGIN_CLOSE_REASON, reason.getCode())
            .apply();

        log.info("new status, open={}, reason={}", open, LoginStatusManager.reason);
    }

    /**
     * Resets the reason to BusinessType.DEFAULT so that getReason no longer reports the last close
     * reason.
     */
    public static synchronized void open() {
        open = true;
        reason = BusinessType.DEFAULT;

        getPreference(ModuleEnum.LOGIN).putInt(LOGIN_OPEN_STATUS, 1)
            .putInt(LOGIN_CLOSE_REASON, BusinessType.DEFAULT.getCode())
            .apply();

        log.info("new status, open={}, reason={}", open, reason);
    }
}
