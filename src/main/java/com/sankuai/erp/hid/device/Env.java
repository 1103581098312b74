/*
 * Entry component that lazily creates one AndroidPlatformManager with double-checked locking and
 * returns it on every later call.
 */
package com.sankuai.erp.hid.device;

import com.sankuai.erp.hid.AbstractPlatformManager;
import com.sankuai.erp.hid.EnvComponent;
import com.sankuai.erp.hid.annotation.KeepThis;

/**
 * Android平台实现
 */
@KeepThis
public class Env implements EnvComponent {

    /**
     * Volatile so threads that skip the lock see the fully constructed manager.
     */
    private volatile AndroidPlatformManager androidHIDeviceManager;

    @Override
    public AbstractPlatformManager getPlatformManager() {
        if (androidHIDeviceManager == null) {
            synchronized (Env.class) {
                if (androidHIDeviceManager == null) {
                    androidHIDeviceManager = new AndroidPlatformManager();
                }
            }
        }
        return androidHIDeviceManager;
    }
}
