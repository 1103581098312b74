package com.sankuai.xm.network.setting;

import java.util.EnumMap;
import java.util.Map;

/**
 * Keeps one Setting per environment; the current one follows the environment IMCore runs in.
 */
public class SettingManager {
    private final Map<EnvType, Setting> settings = new EnumMap<>(EnvType.class);
    private volatile EnvType currentEnv = EnvType.ENV_RELEASE;

    private static class Holder {
        static final SettingManager INSTANCE = new SettingManager();
    }

    public static SettingManager getInstance() {
        return Holder.INSTANCE;
    }

    private SettingManager() {
    }

    public void setEnv(EnvType env) {
        if (env != null) {
            currentEnv = env;
        }
    }

    public synchronized Setting getSetting(EnvType env) {
        Setting setting = settings.get(env);
        if (setting == null) {
            setting = new Setting(env);
            settings.put(env, setting);
        }
        return setting;
    }

    public Setting getCurrentSetting() {
        return getSetting(currentEnv);
    }
}
