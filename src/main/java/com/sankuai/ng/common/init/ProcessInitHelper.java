/*
 * Subclasses supply the process and two schedulers. startInit and startOtherInit run the same
 * two-phase start on the main scheduler or the other scheduler, using one process description for
 * both phases.
 */
package com.sankuai.ng.common.init;

/**
 * 进程模块初始化辅助类
 *
 */

public abstract class ProcessInitHelper {

    /**
     * 启动多进程app 的主流程
     */
    public void startInit() {
        InitScheduler manager = getMainManager();
        if (manager != null) {
            // The async worker starts first so it is already waiting on the queue. It then runs
            // each module's async init as soon as the synchronous pass below queues that module.
            manager.initModulesAsync(getProcessDescription());
            manager.initModules(getProcessDescription());
        }
    }

    /**
     * 启动多进程app 的子流程
     */
    public void startOtherInit() {
        InitScheduler manager = getOtherManager();
        if (manager != null) {
            manager.initModulesAsync(getProcessDescription());
            manager.initModules(getProcessDescription());
        }
    }

    /**
     * 获取所在进程
     *
     * @return 进程描述
     */
    protected abstract ProcessDescription getProcessDescription();

    /**
     * 获取主进程初始化管理类
     *
     * @return 初始化管理类
     */
    protected abstract InitScheduler getMainManager();

    /**
     * 获取子进程初始化管理类
     *
     * @return 初始化管理类
     */
    protected abstract InitScheduler getOtherManager();

}
