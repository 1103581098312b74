package com.meituan.android.aurora;

/**
 * @desc: Aurora的生命周期管理
 * 通知代表的事件
 */
interface TaskLifecycleListener {
    /**
     * 通知:任务已经提交
     *
     * @param aurora
     */
    void onStart(AuroraTask aurora);

    /**
     * 通知:任务已经启动
     * AuroraTask 会调用run方法
     *
     * @param aurora
     */
    void onCancel(AuroraTask aurora);

    /**
     * 任务已经执行完毕
     *
     * @param aurora
     */
    void onFinish(AuroraTask aurora);
}
