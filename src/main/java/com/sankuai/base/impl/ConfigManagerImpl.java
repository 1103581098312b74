/*
 * Implements IConfigManager on top of TitansUtils config storage, except that two keys trigger
 * actions instead of being stored: PULL_OFFLINE_KEY starts an offline pull with the value, and
 * SET_PROXY_KEY passes the value to a debug proxy handler. Storage calls need the context from
 * ConfigManager. When it is null they log an error and do nothing, or return the default.
 */
package com.sankuai.base.impl;

import android.content.Context;
import android.util.Log;

import com.dianping.titans.offline.OfflineManager;
import com.dianping.titans.utils.TitansUtils;
import com.sankuai.base.iservices.IConfigManager;
import com.sankuai.meituan.android.knb.ConfigManager;
import com.sankuai.titans.debug.adapter.DebugAdapterFactory;
import com.sankuai.titans.debug.adapter.old.LegacyDebugAdapter;
import com.sankuai.titans.debug.adapter.old.LegacyProxyHandler;

public class ConfigManagerImpl implements IConfigManager {
    public static final String PULL_OFFLINE_KEY = "pull_offline";
    public static final String SET_PROXY_KEY = "set_proxy";
    private static final String SET_INJECT_ID_KEY = "set_inject_id";

    @Override
    public void setProperty(String key, String value) {
        setPropertyWithType(key, value, LEVEL_MEMORY);
    }

    @Override
    public void setPropertyWithType(String key, String value, int type) {
        System.out.println("knb-log: setProperty "+key+"="+value);
        // A null key throws NullPointerException from the string switch. The two special keys are
        // never written to storage, so getProperty does not return the value given for them.
        switch (key) {
            case PULL_OFFLINE_KEY:
                OfflineManager.getInstance().pullOffline(value);
                break;
            case SET_PROXY_KEY:
                LegacyDebugAdapter adapter = DebugAdapterFactory.getLegacyAdapter();
                if (adapter == null) {
                    // Without a legacy debug adapter or a proxy handler, the proxy value is
                    // dropped silently.
                    return;
                }
                LegacyProxyHandler proxyHandler = adapter.getProxyHandler();
                if (proxyHandler != null) {
                    proxyHandler.setProxy(value);
                }
                break;
            default:
                Context context = ConfigManager.getContext();
                if (context == null) {
                    Log.e("knb-titans", "knb not inited,context is null");
                    return;
                }
                // The storage flag is 1 only for LEVEL_DISK. Any other type, including values
                // outside the two constants, stores with 0.
                TitansUtils.putConfig(context, key, value, type == LEVEL_DISK ? 1 : 0);
        }
    }

    @Override
    public String getProperty(String key) {
        return getPropertyOrDefault(key, null);
    }

    @Override
    public String getPropertyOrDefault(String key, String defaultValue) {
        Context context = ConfigManager.getContext();
        if (context == null) {
            Log.e("knb-titans", "knb not inited,context is null");
            return defaultValue;
        }
        String result = TitansUtils.getConfig(context, key);
        // A null result from getConfig yields defaultValue.
        if (result != null)
            return result;
        return defaultValue;
    }

    @Override
    public void removeProperty(String key) {
        Context context = ConfigManager.getContext();
        if (context == null) {
            Log.e("knb-titans", "knb not inited,context is null");
            return;
        }
        TitansUtils.removeConfig(context, key);
    }
}
