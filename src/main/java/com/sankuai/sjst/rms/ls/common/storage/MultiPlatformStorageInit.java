package com.sankuai.sjst.rms.ls.common.storage;

import com.sankuai.ng.common.preference.PreferenceManager2;
import com.sankuai.ng.common.sphelper.android.AndroidPreferenceFactory;
import com.sankuai.sjst.local.server.config.context.HostContext;

public class MultiPlatformStorageInit {

    /**
     * Installs the factory that the preference manager uses. Online environments count as release,
     * and the common store is named "LS_COMMON_" plus the environment name.
     */
    public static void init() {
        boolean isRelease = HostContext.getAppEnv().getEnv().isOnline();
        String appEnv = HostContext.getAppEnv().getEnv().name();
        PreferenceManager2.getInstance().init(new AndroidPreferenceFactory(isRelease, "LS_COMMON_" + appEnv));
    }
}
