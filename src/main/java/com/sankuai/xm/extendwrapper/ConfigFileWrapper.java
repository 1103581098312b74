package com.sankuai.xm.extendwrapper;

import com.sankuai.xm.extend.ConfigStore;
import com.sankuai.xm.extend.ExtendManager;
import com.sankuai.xm.log.Logger;

/**
 * Forwards settings reads and writes to the ConfigStore from ExtendManager. Without a store,
 * reads give the defaults and writes are dropped, each with an error line.
 */
public class ConfigFileWrapper extends TargetWrapper implements ConfigStore {
    public static final String CONFIG_TAG = "ConfigFileWrapper";

    private static volatile ConfigFileWrapper instance;
    private volatile ConfigStore target;

    public static ConfigFileWrapper getInstance() {
        if (instance == null) {
            synchronized (ConfigFileWrapper.class) {
                if (instance == null) {
                    ConfigFileWrapper wrapper = new ConfigFileWrapper();
                    wrapper.setTarget();
                    instance = wrapper;
                }
            }
        }
        return instance;
    }

    @Override
    public void setTarget() {
        target = ExtendManager.getInstance().getConfigStore();
    }

    private ConfigStore store() {
        if (target == null) {
            // The provider may be registered after the first use.
            setTarget();
            if (target == null) {
                Logger.error("ConfigFileWrapper:: target null");
            }
        }
        return target;
    }

    @Override
    public String getString(String key, String defValue) {
        ConfigStore s = store();
        return s == null ? defValue : s.getString(key, defValue);
    }

    @Override
    public void putString(String key, String value) {
        ConfigStore s = store();
        if (s != null) {
            s.putString(key, value);
        }
    }

    @Override
    public long getLong(String key, long defValue) {
        ConfigStore s = store();
        return s == null ? defValue : s.getLong(key, defValue);
    }

    @Override
    public void putLong(String key, long value) {
        ConfigStore s = store();
        if (s != null) {
            s.putLong(key, value);
        }
    }

    @Override
    public int getInt(String key, int defValue) {
        ConfigStore s = store();
        return s == null ? defValue : s.getInt(key, defValue);
    }

    @Override
    public void putInt(String key, int value) {
        ConfigStore s = store();
        if (s != null) {
            s.putInt(key, value);
        }
    }
}
