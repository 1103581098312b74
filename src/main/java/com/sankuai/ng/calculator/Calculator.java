package com.sankuai.ng.calculator;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * 后台计算器。<br/>
 * <br/>
 * <strong>注意</strong>：由于提供了异步功能，所以<strong>每次</strong>返回之前，需要先判断当前线程是否是主线程
 *
 * @param <CalculateParam>  参数类型
 * @param <CalculateResult> 结果类型
 */
public interface Calculator<CalculateParam, CalculateResult> {
    /**
     * 将一个参数转换为结果
     *
     * @param param 参数
     * @return 计算结果
     */
    Observable<CalculateResult> calculate(CalculateParam param);

    /**
     * @return 获得当前线程的调度器
     */
    Scheduler getScheduler();

    /**
     * @return 获得执行器
     */
    ExecutorService getExecutor();

    /**
     * 注销该线程池
     */
    void shutdown2();


    /**
     * 后台计算接口
     *
     * @param <Param>  输入类型
     * @param <Result> 返回类型
     */
    interface Computation<Param, Result> {
        /**
         * 在后台计算中，将多组数据转换为计算结果。
         *
         * @param params 多批次参数
         * @return 计算结果
         */
        Result compute(List<Param> params) throws Exception;
    }
}
