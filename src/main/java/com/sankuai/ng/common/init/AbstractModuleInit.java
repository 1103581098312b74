/*
 * Tracks one module's two-phase start, a synchronous phase and an asynchronous phase, together
 * with the child modules that must start before it. onStart adds a child, and onEnd makes this
 * module a child of another module by calling that module's onStart. init10 and asyncInit each set
 * a started flag, run each child whose matching phase has neither started nor finished, time the
 * subclass hook and log the cost, then set a finished flag. The started flags mean a child listed
 * under two parents runs only once.
 */
package com.sankuai.ng.common.init;

import com.sankuai.ng.common.log.LogHelper;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 业务模块基类
 *
 */

public abstract class AbstractModuleInit implements InitModule {

    /**
     * Log tag shared with InitScheduler, so both sides of module start-up log under one tag.
     */
    private static final String TAG = "ModuleInit";

    /**
     * 子模块列表
     */
    private List<InitModule> subModules = new LinkedList<>();

    /**
     * 主初始化完成标识
     */
    private AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * 异步初始化完成标识
     */
    private AtomicBoolean asyncInitialized = new AtomicBoolean(false);

    /**
     * 主初始化开始标识
     */
    private AtomicBoolean initStarted = new AtomicBoolean(false);

    /**
     * 异步初始化开始标识
     */
    private AtomicBoolean asyncInitStarted = new AtomicBoolean(false);

    /**
     * 主初始化开始标识
     *
     * @return 是否开始
     */
    @Override
    public final boolean isInitStarted() {
        return initStarted.get();
    }

    /**
     * 异步初始化开始标识
     *
     * @return 是否开始
     */
    @Override
    public final boolean isAsyncInitStarted() {
        return asyncInitStarted.get();
    }

    /**
     * 主初始化完成标识
     *
     * @return 是否完成
     */
    @Override
    public final boolean isInitialized() {
        return initialized.get();
    }

    /**
     * 异步初始化完成标识
     *
     * @return 是否完成
     */
    @Override
    public final boolean isAsyncInitialized() {
        return asyncInitialized.get();
    }

    /**
     * 添加子模块
     *
     * @param module 子模块信息
     */
    @Override
    public final void onStart(InitModule module) {
        // A null child is dropped silently.
        if (module == null) {
            return;
        }
        // The lock is the list itself, and init10 and asyncInit hold it while they walk the list.
        synchronized (subModules) {
            // A module already listed is not added again, so it keeps its first position and runs
            // once per phase.
            if (!subModules.contains(module)) {
                subModules.add(module);
            }
        }
    }

    /**
     * 将当前模块注册为指定模块的子模块
     *
     * @param moduleInit 父模块信息
     */
    @Override
    public final void onEnd(InitModule moduleInit) {
        if (moduleInit == null) {
            return;
        }

        // The parent stores this module through its own onStart, which keeps the same null and
        // duplicate rules.
        moduleInit.onStart(this);
    }

    @Override
    public final void init10() {
        // The flag is set before the children run, so a path that leads back to this module sees
        // it started and skips it, which ends the recursion.
        initStarted.set(true);
        synchronized (subModules) {
            Iterator<InitModule> iterator = subModules.iterator();
            while (iterator.hasNext()) {
                InitModule childModule = iterator.next();
                // Children run in the order they were added, each one before this module's own
                // onInit.
                if (childModule != null && !childModule.isInitialized() && !childModule.isInitStarted()) {
                    childModule.init10();
                }
            }
        }

        try {
            long startTimestamp = System.currentTimeMillis();
            onInit();
            long endTimestamp = System.currentTimeMillis();

            // The cost is end minus start in milliseconds, so 1000 and 1042 log a cost of 42 ms.
            LogHelper.info(TAG, String.format("%s init cost time %d ms", getName(), endTimestamp - startTimestamp));
        } catch (Throwable e) {
            // Any Throwable from onInit is logged and swallowed, so sibling and parent modules
            // still go on.
            LogHelper.error(TAG, getName(), "init cause error \n", e);
        }
        // This flag is set even after a failed onInit, so InitScheduler will not call init10 on
        // this module again.
        initialized.set(true);
    }


    @Override
    public final void asyncInit() {
        // This mirrors init10 for the async phase, with its own pair of flags.
        asyncInitStarted.set(true);
        synchronized (subModules) {
            Iterator<InitModule> iterator = subModules.iterator();
            while (iterator.hasNext()) {
                InitModule childModule = iterator.next();
                if (childModule != null && !childModule.isAsyncInitialized()
                        && !childModule.isAsyncInitStarted()) {
                    // The child's async phase runs on the thread that called this method.
                    childModule.asyncInit();
                }
            }
        }

        try {
            long startAsyncTimestamp = System.currentTimeMillis();
            onAsyncInit();
            long endAsyncTimestamp = System.currentTimeMillis();
            LogHelper.info(TAG, String.format("%s async init cost time %d ms", getName(), endAsyncTimestamp - startAsyncTimestamp));
        } catch (Throwable e) {
            LogHelper.error(TAG, getName(), " async init cause error \n", e);
        }
        // Like initialized, this flag is set whether or not onAsyncInit threw.
        asyncInitialized.set(true);
    }

    /**
     * 同步初始化流程
     */
    @Override
    public void onInit() {
        // By default the synchronous hook forwards to init(). A subclass that overrides onInit
        // replaces this.
        init();
    }

    /**
     * 异步初始化流程
     */
    @Override
    public void onAsyncInit() {
    }


}
