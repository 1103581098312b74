/*
 * Decides whether the auto-login setting is offered. Only a master POS qualifies, and then it is
 * enough for either the opt config under AUTO_LOGIN_CONFIG_KEY to have autoLogin equal to 1 or the
 * SettingManager flag is_auto_login_setting_show to be true. A config that cannot be parsed is
 * logged and counts as false, so it never blocks the other source.
 */
package com.sankuai.ng.business.setting.util;

import com.sankuai.ng.business.common.setting.SettingManager;
import com.sankuai.ng.business.setting.com.interfaces.autologin.AutoLoginBean;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.sjst.local.server.optconfig.OptConfigManager;

public final class AutoLoginUtils {

    public static final String AUTO_LOGIN_CONFIG_KEY = "pos_auto_login_config";
    private static final String LOG_TAG = "SettingAutoLoginUtils";

    private AutoLoginUtils() {
    }

    /**
     * 自动登录是否展示
     *
     * @return 判断是否展示自动登录控制
     */
    public static boolean isAutoLoginViewShown() {

        // Non-master devices return false before either source is read.
        if (!UserCenter2.getInstance().isMasterPos()) {
            LogHelper.info(LOG_TAG, "isShowAutoLoginView() -> is not master pos, return false ");
            return false;
        }
        String emisJson = OptConfigManager.getInstance().queryOptConfig(AUTO_LOGIN_CONFIG_KEY);
        LogHelper.info(LOG_TAG, "isShowAutoLoginView() -> emisJson: " + emisJson);
        boolean emisAutoLogin = false;
        try {
            AutoLoginBean autoLoginBean = GsonUtils.fromJson(emisJson, AutoLoginBean.class);
            if (autoLoginBean != null) {
                // Only the exact value 1 enables it; 0, 2 or any other number leaves it false.
                emisAutoLogin = autoLoginBean.getAutoLogin() == 1;
                LogHelper.info(LOG_TAG, "isShowAutoLoginView() -> emisAutoLogin: " + emisAutoLogin);
            } else {
                LogHelper.info(LOG_TAG, "isShowAutoLoginView() -> emisJson convert failed, autoLoginBean is null");
            }
        } catch (Exception e) {
            LogHelper.info(LOG_TAG, "isShowAutoLoginView() -> emisJson convert failed " + e.getMessage());
        }

        // Read whatever the parse outcome above was; defaults to false when the key is absent.
        final boolean hornAutoLogin = SettingManager.getInstance().getBoolean("is_auto_login_setting_show",
            false);
        LogHelper.info(LOG_TAG, "isShowAutoLoginView() -> horn auto login: " + hornAutoLogin);
        LogHelper.info(LOG_TAG, "isShowAutoLoginView() -> emis auto login: " + emisAutoLogin);
        return emisAutoLogin || hornAutoLogin;
    }
}
