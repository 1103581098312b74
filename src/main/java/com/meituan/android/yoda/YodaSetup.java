/*
 * Holds Yoda's process-wide setup behind static methods. init prepares the utilities, the network
 * helper and the stored application context. The config setters forward to the launch and UI
 * config managers. reset clears both configs, the fragment stack, the model registry, behavior
 * data and the call package store. YodaConfirm calls init when it is created, sets both configs
 * before each launch, and calls reset when its host is released.
 */
package com.meituan.android.yoda;

import android.content.Context;
import android.support.annotation.Nullable;

import com.meituan.android.yoda.config.launch.LaunchConfig;
import com.meituan.android.yoda.config.launch.LaunchConfigManager;
import com.meituan.android.yoda.config.ui.UiConfig;
import com.meituan.android.yoda.config.ui.UiConfigManager;
import com.meituan.android.yoda.data.CallPackageStore;
import com.meituan.android.yoda.model.ModelRegistry;
import com.meituan.android.yoda.model.behavior.BehaviorFacade;
import com.meituan.android.yoda.network.YodaNetworkHelper;
import com.meituan.android.yoda.util.FragmentStackManager;
import com.meituan.android.yoda.util.YodaUtils;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Global setup for Yoda i.e. Init, UiConfig, LaunchConfig and Reset.
 */
@SuppressWarnings("unused")
final class YodaSetup {
    /**
     * Nothing here sets this back to false, so reset does not make a later init run its setup
     * again.
     */
    private static AtomicBoolean initialized = new AtomicBoolean(false);
    private static Context appContext = null;

    static void init(Context context) {
        // After the flag is set, later calls skip the whole setup block.
        if (!initialized.get()) {
            initialized.compareAndSet(false, true);

            YodaUtils.init(context);
            YodaNetworkHelper.getInstance().init(context);
            // Stores the application context rather than the passed activity, so this static field
            // does not keep an activity alive.
            appContext = context.getApplicationContext();
        }
    }

    // LaunchConfig
    static void setLaunchConfig(@Nullable LaunchConfig config) {
        LaunchConfigManager.setConfig(config);
    }

    private static void clearLaunchConfig() {
        LaunchConfigManager.clear();
    }

    // UiConfig
    static void setUiConfig(Context context, @Nullable UiConfig config) {
        UiConfigManager.setConfig(context, config);
    }

    private static void clearUiConfig() {
        UiConfigManager.clear();
    }

    /**
     * Clears the UI and launch configs before the fragment stack, models, behavior state and
     * stored call packages.
     */
    static void reset() {
        clearUiConfig();
        clearLaunchConfig();
        FragmentStackManager.getInstance().clear();
        ModelRegistry.clear();
        BehaviorFacade.release();
        CallPackageStore.clear();
    }
}
