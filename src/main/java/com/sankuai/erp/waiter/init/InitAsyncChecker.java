/*
 * Coordinates modules that finish initializing asynchronously with code that must wait for them.
 * canInit records an AsyncInitState under each initializer's name. A later runIfEnabled for that
 * name either runs its callback now, when the module is done or untracked, or parks it in the
 * state. disable, or dispatchModule once a module completes, dispatches the parked callback and
 * drops the entry. canAsyncInit and isEnabled also remove the entry, after which a waiting caller
 * runs immediately. A callback can be moved to the main thread through a main-looper Handler.
 */
package com.sankuai.erp.waiter.init;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.sankuai.ng.business.common.horn.HornConfigCenter;
import com.sankuai.ng.common.init.AbstractModuleInit;
import com.sankuai.ng.common.init.InitDelegate;
import com.sankuai.ng.common.log.LogHelper;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 启动检测器
 */
public class InitAsyncChecker implements InitDelegate {
    private static final String logTag = "InitAsyncChecker";
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Keyed by getInitName(). An entry lives from canInit until canAsyncInit, isEnabled or disable
     * removes it, and a second canInit with the same name replaces the earlier state.
     */
    private final ConcurrentHashMap<String, AsyncInitState> initStates = new ConcurrentHashMap<>();

    /**
     * Accepts any initializer with a non-empty name and starts tracking it; a null or unnamed one
     * is logged and refused.
     */
    @Override
    public boolean canInit(AbstractModuleInit initializer) {
        if (initializer != null && !TextUtils.isEmpty(initializer.getInitName())) {
            initStates.put(initializer.getInitName(), new AsyncInitState(initializer));
            return true;
        } else {
            LogHelper.warn(logTag, "register warn:" + initializer);
            return false;
        }
    }

    /**
     * Returns true only for the first call after canInit, because remove succeeds once; later
     * calls return false until canInit registers the name again.
     */
    @Override
    public boolean canAsyncInit(AbstractModuleInit initializer) {
        if (initializer != null && !TextUtils.isEmpty(initializer.getInitName())) {
            return initStates.remove(initializer.getInitName()) != null;
        } else {
            LogHelper.warn(logTag, "register warn:" + initializer);
            return false;
        }
    }

    /**
     * Performs the same one-shot removal as canAsyncInit but by name; an empty key returns false.
     */
    @Override
    public boolean isEnabled(String key) {
        if (!TextUtils.isEmpty(key)) {
            return initStates.remove(key) != null;
        }
        return false;
    }

    /**
     * Returns true only when the module was already done and doAfter was dispatched here. It
     * returns false both when doAfter ran inline and when it was parked, and a null doAfter does
     * nothing.
     */
    @Override
    public boolean runIfEnabled(String key, Runnable doAfter, boolean finishOnMainThread) {
        LogHelper.info(logTag, "ensure:" + key);
        if (doAfter != null) {
            boolean shouldDispatch = false;
            // If async waiting is switched off by config, the key is empty or the module is not
            // tracked, doAfter runs at once on the calling thread and finishOnMainThread is not
            // applied.
            if (isAsyncEnabled() && !TextUtils.isEmpty(key) && initStates.containsKey(key)) {
                AsyncInitState state = initStates.get(key);
                // Checking completion and parking the callback under the same lock that disable
                // takes keeps the two from interleaving on one state.
                synchronized (this) {
                    if (state != null) {
                        if (state.initializer.isAsyncInitialized()) {
                            dispatch(doAfter, finishOnMainThread);
                            return true;
                        } else {
                            // Only one callback is kept per module; a second wait before
                            // completion replaces the first, so only the latest one runs.
                            state.callback = doAfter;
                            state.runOnMainThread = finishOnMainThread;
                            LogHelper.info(logTag, "wait for:" + key + " finish!");
                            shouldDispatch = true;
                        }
                    }
                }
            }
            if (!shouldDispatch) {
                doAfter.run();
            }
        }
        return false;
    }

    /**
     * Posts to the main looper only when the main thread is requested and the caller is on another
     * thread. Otherwise the target runs synchronously, before dispatch returns.
     */
    private void dispatch(@NonNull Runnable target, boolean onMainThread) {
        if (onMainThread && Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(target);
        } else {
            target.run();
        }
    }

    /**
     * Runs the parked callback once, then removes the entry. A key with no parked callback stays
     * tracked, so a later runIfEnabled can still wait on it.
     */
    @Override
    public void disable(String key) {
        if (!TextUtils.isEmpty(key) && initStates.containsKey(key)) {
            AsyncInitState state = initStates.get(key);
            synchronized (this) {
                if (state != null && state.callback != null) {
                    dispatch(state.callback, state.runOnMainThread);
                    initStates.remove(key);
                    state.callback = null;
                    LogHelper.info(logTag, "asyncInitComplete:" + key);
                }
            }
        }
    }

    @Override
    public void dispatchModule(AbstractModuleInit initializer) {
        if (initializer != null) {
            disable(initializer.getInitName());
        }
    }

    /**
     * Reads the "isMrnAsync" flag from Horn's crash config on each call; a missing map, an absent
     * key or a non-Boolean value leaves waiting enabled.
     */
    private boolean isAsyncEnabled() {
        if (null != HornConfigCenter.getInstance().businessConfig.crashConfigMap) {
            Object object = HornConfigCenter.getInstance().businessConfig.crashConfigMap.get("isMrnAsync");
            if (object instanceof Boolean) {
                return (Boolean) object;
            }
        }
        return true;
    }

    /**
     * Per-module record linking the initializer with the callback waiting for it and whether that
     * callback must run on the main thread; callback and runOnMainThread are set and read under
     * the checker's lock.
     */
    static class AsyncInitState {
        @NonNull
        AbstractModuleInit initializer;
        public boolean runOnMainThread;
        public Runnable callback;

        public AsyncInitState(@NonNull AbstractModuleInit i) {
            this.initializer = i;
        }
    }
}
