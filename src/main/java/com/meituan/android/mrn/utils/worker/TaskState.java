package com.meituan.android.mrn.utils.worker;

/**
 * 子任务状态
 */
public enum TaskState {
    /**
     * 已进入任务队列
     */
    IN_QUEUE,
    /**
     * 任务已执行
     */
    EXECUTING,
    /**
     * 任务已完成
     */
    FINISHED,
    /**
     * 任务已失败
     */
    FAILED,
    /**
     * 任务已取消(停止)
     */
    CANCELED,
    /**
     * 任务已暂停
     */
    PAUSED
}
