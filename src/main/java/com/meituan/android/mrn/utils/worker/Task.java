/*
 * Base unit of work run by TaskQueue: subclasses implement execute, and the queue calls run, which
 * reports the outcome to a TaskCallback. The queue sets the state and enqueue time, and orders
 * waiting tasks through compareTo: higher priority first, then earlier enqueue time. The
 * isCancellable, isPausable and isResumable flags decide whether the queue may move the task to
 * CANCELED, PAUSED or back to EXECUTING.
 */
package com.meituan.android.mrn.utils.worker;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * 子任务
 */
@SuppressWarnings("rawtypes")
public abstract class Task implements Comparable {
    public static final int DEFAULT_PRIORITY = 0;

    /**
     * 子任务优先级,越大则标识越重要，会优先执行
     */
    private int priority;

    /**
     * 子任务名称
     */
    private final String name; // nullable!

    /**
     * 子任务运行时状态
     */
    private TaskState state;

    /**
     * 子任务入队时间(毫秒),当子任务加入到任务队列时存在
     */
    private long enqueuedAt;

    public Task(@NonNull String name) {
        this(name, DEFAULT_PRIORITY);
    }

    public Task(@NonNull String name, int priority) {
        this.name = name;
        this.priority = priority;
    }

    /**
     * 抛出已抛出过的异常： 如果已经是 {@link RuntimeException}，则直接抛出；
     * 否则抛出 {@link RuntimeException}
     */
    protected void rethrow(Throwable th) {
        // Unchecked exceptions pass through unchanged and checked ones are wrapped, so callers
        // need no throws clause.
        throw (th instanceof RuntimeException) ? (RuntimeException) th : new RuntimeException(th);
    }

    /**
     * 获得优先级,越大则标识越重要，会优先执行
     *
     * @return 优先级
     */
    public int getPriority() {
        return this.priority;
    }

    /**
     * 设置优先级,越大则标识越重要，会优先执行
     *
     * @param priority 子任务优先级
     */
    protected void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * 获得子任务名称
     *
     * @return 子任务名称
     */
    @Nullable
    public String getName() {
        return name;
    }

    /**
     * 获得子任务当前状态
     *
     * @return 子任务当前状态
     */
    public TaskState getState() {
        return state;
    }

    /**
     * 设置子任务当前状态
     *
     * @param state 子任务当前状态
     */
    public void setState(TaskState state) {
        this.state = state;
    }

    /**
     * 获得子任务入队时间(毫秒),当子任务加入到任务队列时存在
     *
     * @return 子任务入队时间(毫秒),当子任务加入到任务队列时存在
     */
    public long getEnqueuedAt() {
        return enqueuedAt;
    }

    /**
     * 设置子任务入队时间(毫秒),当子任务加入到任务队列时存在
     *
     * @param enqueuedAt 子任务入队时间(毫秒),当子任务加入到任务队列时存在
     */
    public void setEnqueuedAt(long enqueuedAt) {
        this.enqueuedAt = enqueuedAt;
    }

    public int compareWith(Task other) {
        // A negative result means this task goes first. Example: this priority 5 and other
        // priority 2 give 2 - 5 = -3, so this one runs first. At equal priority, enqueue times of
        // 100 and 150 give -50, so the earlier one runs first.
        int priority = other.getPriority() - getPriority();
        return (priority != 0) ? priority :
                (int) (enqueuedAt - other.enqueuedAt);
    }

    /**
     * 子任务是否能被中断
     *
     * @return true:能
     */
    public boolean isCancellable() {
        return true;
    }

    /**
     * 子任务是否能被暂停
     *
     * @return true:能
     */
    public boolean isPausable() {
        return false;
    }

    /**
     * 子任务是否能被恢复
     *
     * @return true:能
     */
    public boolean isResumable() {
        return false;
    }

    /**
     * 执行子任务，并通过回调通知成功或失败
     */
    protected void run(TaskCallback callback) {
        // Any throwable from execute goes to onError instead of escaping. One thrown from
        // onSuccess is caught by the same block and also goes to onError.
        try {
            execute();
            callback.onSuccess();
        } catch (Throwable ex) {
            callback.onError(ex);
        }
    }

    /**
     * TaskQueue calls this on the rejected new task, passing the running or waiting task with the
     * same name. It does nothing by default.
     */
    protected void onDuplicate(Task oldTask) {
    }

    /**
     * 子任务的具体执行逻辑
     */
    protected abstract void execute();

    @Override
    public int compareTo(Object another) {
        return compareWith((Task) another);
    }

    @Override
    public String toString() {
        return name;
    }
}
