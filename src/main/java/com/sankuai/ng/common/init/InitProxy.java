/*
 * Process-wide singleton that passes each InitDelegate call to the delegate given to setDelegate.
 * Until a delegate is set, canInit, canAsyncInit and isEnabled answer false, while disable and
 * dispatchModule do nothing. runIfEnabled runs the runnable at once on the calling thread.
 */
package com.sankuai.ng.common.init;

/**
 * 模块初始化类代理
 *
 */

public class InitProxy implements InitDelegate {
    /**
     * The field is volatile so that the double-checked locking in getInstance publishes a fully
     * built instance to other threads.
     */
    private static volatile InitProxy instance;
    private InitDelegate delegate;

    private InitProxy() {
    }

    public static InitProxy getInstance() {
        if (instance == null) {
            synchronized (InitProxy.class) {
                // The second check stops two threads that both saw null from creating two
                // instances.
                if (instance == null) {
                    instance = new InitProxy();
                }
            }
        }
        return instance;
    }

    public void setDelegate(InitDelegate delegate) {
        // A later call replaces the delegate, and passing null brings back the fallback behaviour.
        this.delegate = delegate;
    }

    @Override
    public boolean canInit(AbstractModuleInit moduleInit) {
        if (this.delegate != null) {
            return this.delegate.canInit(moduleInit);
        }
        return false;
    }

    @Override
    public boolean canAsyncInit(AbstractModuleInit moduleInit) {
        if (this.delegate != null) {
            return this.delegate.canAsyncInit(moduleInit);
        }
        return false;
    }

    @Override
    public boolean isEnabled(String featureSwitchName) {
        if (delegate != null) {
            return delegate.isEnabled(featureSwitchName);
        }
        return false;
    }

    @Override
    public boolean runIfEnabled(String featureSwitchName, Runnable runnable, boolean runnableRunOnMain) {
        if (delegate != null) {
            return delegate.runIfEnabled(featureSwitchName, runnable, runnableRunOnMain);
        }
        // 默认立即run一下
        runnable.run();
        // The runnable has already run here, yet false is returned, and runnableRunOnMain is not
        // consulted on this path.
        return false;
    }

    @Override
    public void disable(String featureSwitchName) {
        if (delegate != null) {
            delegate.disable(featureSwitchName);
        }
    }

    @Override
    public void dispatchModule(AbstractModuleInit moduleInit) {
        if (this.delegate != null) {
            this.delegate.dispatchModule(moduleInit);
        }
    }

}
