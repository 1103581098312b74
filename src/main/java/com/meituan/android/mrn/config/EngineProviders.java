/*
 * Resolves the EngineProvider. Every call first returns the switch config set on MRNGlobalConfig,
 * if there is one. Otherwise a fallback is loaded once and cached for later calls: the first
 * ServiceLoader service if any, or else the Hermes default.
 */
package com.meituan.android.mrn.config;

import com.facebook.common.logging.FLog;
import com.meituan.android.mrn.config.engine.HermesEngineProvider;
import com.sankuai.meituan.serviceloader.ServiceLoaderManager;

import java.util.List;

public final class EngineProviders {

    /**
     * Volatile so that threads see the value assigned inside the locked block of
     * loadEngineProvider.
     */
    private static volatile EngineProvider engineProvider;

    private EngineProviders() {
    }

    public static EngineProvider getEngineProvider() {
        if (MRNGlobalConfig.getInstance().getSwitchConfig() != null) {
            return MRNGlobalConfig.getInstance().getSwitchConfig();
        }
        return loadEngineProvider();
    }

    private static EngineProvider loadEngineProvider() {
        if (engineProvider == null) {
            synchronized (EngineProviders.class) {
                if (engineProvider == null) {
                    // The new exception is logged only to record the stack trace. Once the field
                    // is set, this block no longer runs.
                    FLog.e("getEngineProvider", "", new RuntimeException("出错，走到ServiceLoader兜底逻辑"));
                    // 尝试从ServiceLoader中拿到Provider
                    List engineProviders = ServiceLoaderManager.getServices(BaseSwitch.class, null);
                    if (engineProviders != null && engineProviders.size() > 0) {
                        // Only the first registered service is used, and it is cast to
                        // EngineProvider.
                        engineProvider = (EngineProvider) engineProviders.get(0);
                    }
                    if (engineProvider == null) {
                        FLog.e("getEngineProviderDefault", "", new RuntimeException("出错，走到默认兜底逻辑"));
                        // 既没有外部实现，又录入serviceLoader的类，尝试使用默认实现
                        engineProvider = HermesEngineProvider.getInstance();
                    }
                }
            }
        }
        return engineProvider;
    }
}
