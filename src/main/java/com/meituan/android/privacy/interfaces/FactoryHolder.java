/*
 * Write-once slot for a PrivacyFactory: the first initialize call stores it, later calls are
 * ignored, and PrivacyFactoryImpl reads it before falling back to defaults.
 */
package com.meituan.android.privacy.interfaces;

/**
 * 工厂方法的Holder，初始化时使用
 */
public class FactoryHolder {
    private static PrivacyFactory factory;
    private static boolean initialized = false;// Do not allow initializing again

    public static synchronized void initialize(PrivacyFactory factory) {
        if (initialized) {
            return;
        }
        initialized = true;
        FactoryHolder.factory = factory;
    }

    static PrivacyFactory getFactory() {
        return factory;
    }
}
