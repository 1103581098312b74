package com.meituan.android.yoda.config.launch;

import android.support.annotation.Nullable;

/**
 * Holds the launch config of the verification in progress; null means a launch on its own screen.
 */
public final class LaunchConfigManager {

    private static final LaunchConfigManager INSTANCE = new LaunchConfigManager();

    private volatile LaunchConfig config;

    private LaunchConfigManager() {
    }

    public static LaunchConfigManager getInstance() {
        return INSTANCE;
    }

    public static void setConfig(@Nullable LaunchConfig launchConfig) {
        INSTANCE.config = launchConfig;
    }

    public static void clear() {
        INSTANCE.config = null;
    }

    @Nullable
    public LaunchConfig getConfig() {
        return config;
    }
}
