/*
 * Chooses the preference backend for the running platform and installs it in PreferenceManager2,
 * which every AbstractStorageHelper lookup depends on. Both backends get the same base name,
 * "LS_COMMON_" plus the environment name.
 */
package com.sankuai.sjst.rms.ls.common.storage;

import com.sankuai.ng.common.preference.PreferenceManager2;
import com.sankuai.ng.common.sphelper.android.AndroidPreferenceFactory;
import com.sankuai.ng.common.sphelper.java.FilePreferenceFactory;
import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.sjst.local.server.utils.PlatformUtils;

public class MultiPlatformStorageInit {

    public static void init() {
        // The online flag is passed only to the Android factory as its release setting.
        boolean isRelease = HostContext.getAppEnv().getEnv().isOnline();
        String appEnv = HostContext.getAppEnv().getEnv().name();
        // Off Android (the JVM server) the stores are properties files in the data folder.
        PreferenceManager2.getInstance().init(PlatformUtils.isAndroid() ? new AndroidPreferenceFactory(isRelease, "LS_COMMON_" + appEnv)
                : new FilePreferenceFactory(HostContext.getFilePath(), "LS_COMMON_" + appEnv));
    }
}
