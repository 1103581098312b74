package com.sankuai.erp.core.driver;

/**
 * 打印任务数量计数器。
 *
 * <p>
 * 此计数器是线程安全的计数器。
 *
 */
public class Counter {

    /**
     * 任务数量
     */
    private long count;


    /**
     * 获取任务数
     *
     * @return 目前任务执行数
     */
    public synchronized long getCount() {
        return count;
    }


    /**
     * 增加一次
     */
    public synchronized void increment() {
        // Both methods synchronize on this instance, so readers see every completed increment.
        count++;
    }
}
