/*
 * Looks up named preference stores through the shared PreferenceManager2 singleton, so
 * MultiPlatformStorageInit.init must give the manager its factory before any lookup here. Stores
 * are named after the host environment, and optionally also a business module. StorageHelper
 * builds its reads and writes on these lookups.
 */
package com.sankuai.sjst.rms.ls.common.storage;

import com.sankuai.ng.common.preference.PreferenceManager2;
import com.sankuai.ng.common.preference.Preferences2;
import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.sjst.rms.ls.common.constant.ModuleEnum;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AbstractStorageHelper {
    private static final String PREFIX = "LS";
    private static final String SEPARATOR = "_";
    private static final Logger log = LoggerFactory.getLogger(AbstractStorageHelper.class);

    public static Preferences2 getPreference() {
        return PreferenceManager2.getInstance().getPreferences(HostContext.getAppEnv().getEnv().name());
    }

    @Deprecated
    public static Preferences2 getDefault() {
        return PreferenceManager2.getInstance().getDefault();
    }

    /**
     * A null module is logged and replaced by ModuleEnum.DEFAULT, so callers always get a store
     * rather than an error.
     */
    public static Preferences2 getPreference(ModuleEnum module) {
        if (module == null) {
            log.info(" storage 未提供业务模块， 使用默认文件存储");
            module = ModuleEnum.DEFAULT;
        }

        String moduleName = module.getModuleName();
        String env = HostContext.getAppEnv().getEnv().name();

        // The store name is joined from four parts, e.g. a module named m in environment E gives
        // "LS_m_E".
        return PreferenceManager2.getInstance().getPreferences(PREFIX + SEPARATOR + moduleName + SEPARATOR + env);
    }
}
