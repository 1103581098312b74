package com.sankuai.erp.core.driver;

import com.sankuai.erp.core.bean.PrintJob;

/**
 * 打印任务队列
 */
public interface JobQueue {
    /**
     * 入列
     *
     * @param job 打印任务
     */
    void enqueue(PrintJob job);

    /**
     * 出列
     *
     * @return 打印任务
     */
    PrintJob dequeue();

    /**
     * 获取当前队列所有任务快照
     *
     * @return 打印任务
     */
    PrintJob[] snapshot();

    /**
     * 清空队列
     */
    void clear();
}
