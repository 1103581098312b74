package com.sankuai.sjst.rms.order.calculator.newcal.localOptimal;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/**
 * 最优解计算线程池
 */
public interface ILocalOptimalThreadPool {

    /**
     * 提交本地最优解计算任务
     */
    Future submit(Callable computeTask);
}
