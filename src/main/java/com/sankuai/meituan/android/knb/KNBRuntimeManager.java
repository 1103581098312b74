/*
 * Singleton that runs KnbConfig's context initializer at most once, deferring it until release is
 * first called with a Context.
 */
package com.sankuai.meituan.android.knb;

import android.content.Context;

/**
 * 推迟KNB的初始化，初始化只执行一次
 */
public final class KNBRuntimeManager {

    private boolean ready = false;
    private boolean released = false;

    private KNBRuntimeManager() {
    }

    public static KNBRuntimeManager getInstance() {
        return Holder.INSTANCE;
    }

    public void release(Context context) {
        doRelease(context);
    }

    /**
     * 初始化KNB runtime，执行后清除初始化器
     */
    private void doRelease(Context context) {

        // The flag is set even when no initializer exists, so only the first release call can run
        // one and later calls return here.
        if (released) {
            return;
        }

        ContextInitializer contextInitializer = KnbConfig.getContextInitializer();
        if (contextInitializer != null) {
            contextInitializer.init(context);
            // Clearing it from KnbConfig after use keeps the initializer from being held or run
            // again.
            KnbConfig.setContextInitializer(null);
        }

        released = true;

    }

    private static class Holder {
        private static KNBRuntimeManager INSTANCE = new KNBRuntimeManager();
    }

}
