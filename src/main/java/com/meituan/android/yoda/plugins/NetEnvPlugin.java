package com.meituan.android.yoda.plugins;

/**
 * Supplies the network environment (see YodaPlugin.getNetEnv); read on every request.
 */
public abstract class NetEnvPlugin {
    public abstract int getNetEnv();
}
