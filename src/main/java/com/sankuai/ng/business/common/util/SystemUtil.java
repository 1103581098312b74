/*
 * Static helpers that read the device's ANDROID_ID and test whether the active environment config
 * is production or stage; neither keeps any state.
 */
package com.sankuai.ng.business.common.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.sankuai.ng.common.env.AppEnv;
import com.sankuai.ng.common.env.EnvCenter;
import com.sankuai.ng.common.env.bean.EnvConfig;
import com.sankuai.ng.common.log.LogHelper;

/**
 *
 * 系统工具类
 *
 */
public final class SystemUtil {

    /**
     * 获取系统id
     */
    public static String getAndroidId(Context context) {
        // Returns "" below API 26, for a null context, or when the lookup throws, so callers must
        // treat "" as no id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context != null) {
            LogHelper.debug("获取设备ANDROID_ID");
            try {
                return Settings.System.getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            } catch (Exception e) {
                LogHelper.logError(e);
                return "";
            }
        } else {
            return "";
        }
    }

    /**
     * 是否是生产/预发或未知环境
     */
    public static boolean isProdOrStageEnv() {
        EnvConfig config = EnvCenter.getInstance().getCurrentConfig();
        // A missing config counts as production or stage, so code gated on this result behaves as
        // it would in those environments.
        if (config == null) {
            return true;
        }

        // Compares the environment codes; any code other than those of PROD and STAGE gives false.
        return config.appEnv.getCode() == AppEnv.PROD.getCode()
                || config.appEnv.getCode() == AppEnv.STAGE.getCode();
    }
}
