package com.sankuai.sjst.rms.order.calculator.diff.thread;

/**
 * diff线程池
 */
public interface DiffThreadPool {

    /**
     * 执行方法
     *
     * @param runnable 执行逻辑
     */
    void execute(Runnable runnable);
}
