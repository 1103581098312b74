/*
 * Acts as the app-facing entry point for updates. createInstance must run first: it builds the
 * periodic scheduler and the CheckUpdateManager singleton from the same environment. checkUpdate
 * maps the manual flag to a request type, updateByEva always queries the EVA source as a manual
 * check, and both pick their callback through ServiceLocator.
 */
package com.sankuai.ng.business.common.update;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;

/**
 * 升级管理类
 */
public final class UpdateManager2 {
    private static boolean initialized = false;
    private static volatile UpdateManager2 instance;

    private UpdateEnvironment environment;

    private UpdateScheduler scheduler;

    public volatile boolean enabled = true;
    /**
     * A static flag, only read and set by updateByEvaRightNow, that makes later non-forced EVA
     * checks return early once it is set.
     */
    private static boolean evaChecking = false;

    private UpdateManager2(UpdateEnvironment environment) {
        this.environment = environment;
        this.scheduler = new UpdateScheduler(this.environment);
        // Makes sure CheckUpdateManager exists with this environment before any check or scheduled
        // run reaches it.
        CheckUpdateManager.createInstance(this.environment);
        UpdateManager.getInstance().setBackground(this.environment.isDebug());
    }

    /**
     * Rejects a null environment before marking the class created; later calls return the first
     * instance and ignore their argument.
     */
    public synchronized static UpdateManager2 createInstance(UpdateEnvironment environment) {
        if (environment == null) {
            throw new IllegalArgumentException("environment == null");
        }
        markCreated();
        if (instance == null) {
            instance = new UpdateManager2(environment);
        }
        return instance;
    }

    public synchronized static UpdateManager2 getInstance() {
        checkCreated();
        return instance;
    }

    private static void markCreated() {
        initialized = true;
    }

    private static void checkCreated() {
        if (!initialized) {
            throw new IllegalStateException("UpdateManager::createInstance() needs to be called before UpdateManager::getInstance()");
        }
    }

    public UpdateEnvironment getEnvironment() {
        return environment;
    }

    /**
     * 启动定时检测升级任务
     */
    public void startSchedule() {
        if (scheduler != null) {
            scheduler.start();
        }
    }

    /**
     * 关闭定时检测升级任务
     */
    public void stopSchedule() {
        if (scheduler != null) {
            scheduler.stop();
        }
    }

    /**
     * 检查更新
     * <p>
     * 检查结果会通过ICheckUpdateCallback通知到上层
     */
    public void checkUpdate() {
        checkUpdate(false);
    }

    /**
     * 检查更新
     *
     * @param manual true 为用内置升级手动升级 false 为用eva平台静默升级
     */
    public void checkUpdate(boolean manual) {
        LogHelper.info("app update manual : " + manual);
        // The manual flag and the environment's callback context and extra are passed to the
        // lookup, so manual and automatic checks can get different callbacks.
        ICheckUpdateCallback callback = ServiceLocator.getService(ICheckUpdateCallback.class, manual, environment.getCallbackContext(), environment.getCallbackExtra());
        CheckUpdateRequest.Type type = CheckUpdateRequest.Type.EMIS_THROUGH_EVA;
        // Manual checks use EMIS; automatic ones use EMIS_THROUGH_EVA, the only type whose found
        // update posts a VersionChangedEvent.
        if (manual) {
            type = CheckUpdateRequest.Type.EMIS;
        }

        // Returns the existing singleton; the environment only matters if none exists yet.
        CheckUpdateManager manager = CheckUpdateManager.createInstance(environment);
        manager.checkUpdate(type, manual, callback);
    }



    public void updateByEva() {
        updateByEvaRightNow(false);
    }

    /**
     * 检查非强制更新时去重
     * @param isForce 为 true 时不去重
     */
    public void updateByEvaRightNow(boolean isForce) {
        // Non-forced calls are skipped while evaChecking is set; forced calls neither read nor set
        // it.
        if (!isForce) {
            if (evaChecking) {
                return;
            }
            evaChecking = true;
        }

        LogHelper.info("app update updateByEvaRightNow");
        ICheckUpdateCallback callback = ServiceLocator.getService(ICheckUpdateCallback.class, isForce, environment.getCallbackContext(), environment.getCallbackExtra());
        CheckUpdateRequest.Type type = CheckUpdateRequest.Type.EVA;
        CheckUpdateManager manager = CheckUpdateManager.createInstance(environment);
        // Passes manual as true whatever isForce is, so the result skips the condition gate and
        // the last check time is not updated.
        manager.checkUpdate(type, true, callback);
    }
}
