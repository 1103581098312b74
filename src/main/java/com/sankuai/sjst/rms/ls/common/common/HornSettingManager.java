/*
 * Configures the shared SettingManager singleton for this app's remote settings and exposes it,
 * along with calls that load settings once or on a schedule. Setup is lazy: the first getInstance
 * call loads Holder, whose static block sets the store, picks the namespace by environment and
 * binds it to the host file path. Every pull sends a query map built by getQuery. The pull methods
 * are synchronized on the class, so they do not overlap.
 */
package com.sankuai.sjst.rms.ls.common.common;

import com.sankuai.ng.business.common.setting.SettingManager;
import com.sankuai.ng.business.setting.java.SettingFacade;
import com.sankuai.sjst.local.server.config.config.AppProperties;
import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class HornSettingManager {
    public static final int PERIOD = 10;

    /**
     * This is an initialization-on-demand holder: the JVM runs the static block once, on first
     * access to Holder, before settingManager can be read.
     */
    private static class Holder {
        static final SettingManager settingManager;

        static {
            SettingManager.getInstance().setStore(new SettingFacade());
            // Online environments use ls_common_settings with sync off; all others use the offline
            // namespace with sync on, because setSyncEnabled receives the negated online flag.
            if (HostContext.getAppEnv().getEnv().isOnline()) {
                SettingManager.getInstance()
                        .setNamespace("ls_common_settings")
                        .forKey(HostContext.getFilePath())
                        .setSyncEnabled(!HostContext.getAppEnv().getEnv().isOnline());
            } else {
                SettingManager.getInstance().setNamespace("ls_common_settings_offline")
                        .forKey(HostContext.getFilePath())
                        .setSyncEnabled(!HostContext.getAppEnv().getEnv().isOnline());
            }
            settingManager = SettingManager.getInstance();
        }
    }

    public static SettingManager getInstance() {
        return HornSettingManager.Holder.settingManager;
    }

    public static synchronized void pullSettings() {
        getInstance().putMap(getQuery());
    }

    /**
     * 周期拉取配置，第一次拉完之后，每十分钟拉一次
     */
    public static synchronized void schedulePull() {
        // Passes 0 and PERIOD with TimeUnit.MINUTES, so PERIOD = 10 is counted in minutes here.
        getInstance().putMapWithTimeout(getQuery(), 0L, PERIOD, TimeUnit.MINUTES);
    }

    /**
     * 按指定的key周期拉取配置
     *
     * @param mt 指定的key
     */
    public static synchronized void schedulePull(String mt) {
        // Works like schedulePull() but is scoped to the given key instead of the host file path
        // bound in Holder.
        getInstance().putMapWithTimeoutForKey(mt, getQuery(), 0L, PERIOD, TimeUnit.MINUTES);
    }

    private static Map<String, Object> getQuery() {
        // A new map is built on each call, so merchant, tenant, version code and app code hold
        // their values at the moment of the pull or scheduling call.
        Map<String, Object> queries = new HashMap<>();
        queries.put("merchant_no", MasterPosContext.getDelayedMerchantNo());
        queries.put("tenant_id", MasterPosContext.getDelayedTenantId());
        queries.put("version_code", AppProperties.getInstance().getVersionCode());
        queries.put("app_code", AppProperties.getInstance().getAppCode());
        // 版本，租户，商户，appcode
        return queries;
    }

}
