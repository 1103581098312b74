package com.sankuai.ng.calculator;

import io.reactivex.annotations.NonNull;

public final class CalculatorFactory {
    private CalculatorFactory() {
    }

    /**
     * 创建一个计算器，计算线程由jarvis线程池组件管理。
     *
     * @param name        计算名称，用于创建线程池
     * @param computation 计算的内容。该方法处于异步线程，可以使用{@link Calculator#getScheduler()}作为
     *                    {@link io.reactivex.Observable}的observeOn参数切换到计算线程
     * @param <P>         参数类型
     * @param <R>         结果类型
     * @return 计算器
     */
    public static <P, R> Calculator<P, R> create(@NonNull final String name,
                                                Calculator.Computation<P, R> computation) {
        // Each call returns a new instance with its own executor, so shutdown2 affects only that
        // instance.
        return new BatchCalculator<>(name, computation);
    }
}
