/*
 * Stores the auto-login choice per merchant in the default preferences, keyed by merchant number.
 * Each save also writes the shared switch in AutoLoginSwitchStorage. A read returns false when the
 * auto-login view is not shown. Otherwise it returns the flag stored under the current user's
 * merchant number.
 */
package com.sankuai.ng.business.setting.biz.autologin;

import com.sankuai.ng.business.setting.util.AutoLoginUtils;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.preference.PreferenceManager2;
import com.sankuai.ng.common.preference.Preferences2;

public final class AutoLoginStorage {
    private static final String TAG = "SettingAutoLoginStorage";
    private Preferences2 preferences;

    private static class Holder {
        /**
         * The holder class creates the singleton on the first getInstance call.
         */
        private static final AutoLoginStorage INSTANCE = new AutoLoginStorage();
    }

    public static AutoLoginStorage getInstance() {
        return Holder.INSTANCE;
    }

    private AutoLoginStorage() {
        preferences = PreferenceManager2.getInstance().getDefault();
    }

    /**
     * 保存自动登录配置值
     *
     * @param shouldBackup 是否需要打开备份信息
     * @param value 配置值
     */
    public void save(boolean shouldBackup, String tempMerchantNo, boolean value) {
        // The key is the passed merchant number, while isAutoLogin reads the current user's
        // merchant number, so a value is read back only when the two match.
        getPreferences().putBoolean(tempMerchantNo, value).commit();
        // 保存自动登录开关
        AutoLoginSwitchStorage.getInstance().save(shouldBackup, value);
    }

    /**
     * 获取自动登录开关
     *
     * @return true ：自动登录
     */
    public boolean isAutoLogin() {
        //配置不支持显示
        if (!AutoLoginUtils.isAutoLoginViewShown()) {
            return false;
        }
        LogHelper.monitor(TAG, "当前存储的用户商户号为：" + UserCenter2.getInstance8().getMerchantNo());

        // A merchant with no stored entry reads as false.
        boolean result = getPreferences().getBoolean(UserCenter2.getInstance8().getMerchantNo(), false);
        return result;
    }

    private Preferences2 getPreferences() {
        // The preferences are fetched again if the field is null.
        if (preferences == null) {
            this.preferences = PreferenceManager2.getInstance().getDefault();
        }
        return preferences;
    }

}
