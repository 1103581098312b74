/*
 * Feeds HORN switch values from RuntimeConfig and AppStatus by registering a single instance with
 * HornRegistry. register may be called many times but registers only once.
 */
package com.meituan.android.mrn.config;

import com.meituan.android.mrn.horn.HornConfigProvider;
import com.meituan.android.mrn.horn.HornRegistry;

/**
 * 提供HORN开关值
 */
public class HornConfigListener implements HornConfigProvider {

    private static boolean registered;

    /**
     * 进行注册，注册一次即可，多次注册不会重复注册
     */
    public static void register() {
        // Returns early without locking. The second check inside the lock stops two threads from
        // both registering.
        if (registered) return;
        synchronized (HornConfigListener.class) {
            if (registered) return;
            HornRegistry.register(new HornConfigListener());
            registered = true;
        }
    }

    @Override
    public boolean isRuntimeSwitchOn() {
        return RuntimeConfig.getInstance().isSwitchOn();
    }

    @Override
    public boolean isAppSwitchOn() {
        return AppStatus.getInstance().isEnabled();
    }


}
