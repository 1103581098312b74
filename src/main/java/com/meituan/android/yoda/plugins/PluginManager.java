package com.meituan.android.yoda.plugins;

import android.content.Context;

import com.meituan.android.yoda.interfaces.CompleteListener;
import com.meituan.android.yoda.util.YodaConstants;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The hosts' plugins of the verification SDK. Values are read on each call: a set NetEnvPlugin
 * wins, else the newest registered YodaPlugin that sets the value. Listeners are told when the
 * plugins change or are initialized, so the network layer can rebuild for the new environment.
 */
public final class PluginManager {
    private static final int NET_ENV_PROD = 1;
    private static final int NET_ENV_STAGING = 2;
    private static final int NET_ENV_DEV = 3;
    private static final int NET_ENV_TEST = 5;
    private static final PluginManager INSTANCE = new PluginManager();

    private final List<YodaPlugin> plugins = new CopyOnWriteArrayList<>();
    private final List<CompleteListener> listeners = new CopyOnWriteArrayList<>();
    private volatile NetEnvPlugin netEnvPlugin;
    private volatile StringValuePlugin stringValuePlugin;
    private volatile Context context;

    private PluginManager() {
    }

    public static PluginManager getInstance() {
        return INSTANCE;
    }

    public void registerPlugin(YodaPlugin plugin) {
        if (plugin != null) {
            plugins.add(0, plugin);
            notifyListeners();
        }
    }

    public void setNetEnvPlugin(NetEnvPlugin plugin) {
        netEnvPlugin = plugin;
        notifyListeners();
    }

    public void setStringValuePlugin(StringValuePlugin plugin) {
        stringValuePlugin = plugin;
    }

    public void init() {
        notifyListeners();
    }

    /** Keeps the application context for the plugins' users, then as init(). */
    public void init(Context context) {
        if (context != null) {
            this.context = context.getApplicationContext();
        }
        init();
    }

    public Context getContext() {
        return context;
    }

    public void registerListener(CompleteListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public int getNetEnv() {
        NetEnvPlugin envPlugin = netEnvPlugin;
        if (envPlugin != null) {
            return envPlugin.getNetEnv();
        }
        for (YodaPlugin plugin : plugins) {
            int env = plugin.getNetEnv();
            if (env != -1) {
                return env;
            }
        }
        return NET_ENV_PROD;
    }

    public String getLanguage() {
        for (YodaPlugin plugin : plugins) {
            String language = plugin.getLanguage();
            if (language != null) {
                return language;
            }
        }
        return null;
    }

    /** The verification service of the current environment; ends with '/'. */
    public String getBaseUrl() {
        switch (getNetEnv()) {
            case NET_ENV_STAGING:
                return YodaConstants.INF_ST_BASE_URL;
            case NET_ENV_DEV:
                return YodaConstants.INF_DEV_BASE_URL;
            case NET_ENV_TEST:
                return YodaConstants.INF_TEST_BASE_URL;
            default:
                return YodaConstants.BASE_URL;
        }
    }

    public FingerprintProvider getFingerprintProvider() {
        return () -> {
            StringValuePlugin plugin = stringValuePlugin;
            String value = plugin == null ? null : plugin.getValue();
            return value == null ? "" : value;
        };
    }

    private void notifyListeners() {
        for (CompleteListener listener : listeners) {
            listener.onComplete();
        }
    }
}
