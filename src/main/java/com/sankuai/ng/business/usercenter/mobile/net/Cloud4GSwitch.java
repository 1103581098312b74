/*
 * Works out whether 4G cloud-assisted communication is on, and lets the user switch it. The
 * setting is on only when the remote Horn business switch and a local preference are both true;
 * the preference defaults to true. Toggling writes only the preference and asks the user to
 * restart the app.
 */
package com.sankuai.ng.business.usercenter.mobile.net;

import com.sankuai.ng.business.common.horn.HornConfigCenter;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.preference.PreferenceManager2;
import com.sankuai.ng.commonutils.ToastUtils;

/**
 * 4G 云端辅助通信开关
 */
public class Cloud4GSwitch {
    public static final String TAG = "NetTypeUtils";

    private static final String PREF_KEY_ENABLE_4G = "SP_KEY_ENABLE_4G";

    public static boolean isEnable4G() {
        return HornConfigCenter.getInstance().businessConfig.enable4G && PreferenceManager2.getInstance().getDefault().getBoolean(PREF_KEY_ENABLE_4G, true);
    }

    private static void setEnable4G(boolean enable) {
        PreferenceManager2.getInstance().getDefault().putBoolean(PREF_KEY_ENABLE_4G, enable).apply();
    }

    public static void toggle4G() {
        // Inverts the combined value from isEnable4G, not the stored preference alone, so the
        // value written also depends on the remote switch.
        boolean enable4G = !isEnable4G();
        setEnable4G(enable4G);
        ToastUtils.show(String.format("4G 云端辅助通信%s，请重启 APP 生效", enable4G ? "已启用" : "已关闭"));
        LogHelper.debug(TAG, String.format("手动修改 4G 状态为: %s", enable4G));
    }
}
