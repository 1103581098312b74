/*
 * Registers a Hystrix concurrency strategy whose wrapCallable passes each callable through
 * TraceCallable.wrap, so tasks Hystrix runs on its own threads go through the trace wrapper.
 */
package com.meituan.mtrace.hystrix;

import com.meituan.mtrace.thread.TraceCallable;
import com.netflix.hystrix.strategy.HystrixPlugins;
import com.netflix.hystrix.strategy.concurrency.HystrixConcurrencyStrategy;

import java.util.concurrent.Callable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HystrixSupportPlugin {

    private static final Logger logger = LoggerFactory.getLogger(HystrixSupportPlugin.class);

    public void registerHystrixStrategy() {
        // Hystrix holds a single concurrency strategy; if one is already registered this call
        // throws IllegalStateException, which is caught and logged so startup continues without
        // trace wrapping.
        try {
            HystrixPlugins.getInstance().registerConcurrencyStrategy(new HystrixConcurrencyStrategy() {
                public <T> Callable<T> wrapCallable(Callable<T> callable) {
                    return TraceCallable.wrap(callable);
                }
            });
            logger.info("Init mtrace support hystrix plugin....");
        } catch (IllegalStateException e) {
            // 捕获异常的目的是：用户自定义插件和本插件存在 不兼容
            logger.warn("Another strategy was already registered, so MtraceHystrixSupportPlugin can not work", e);
        }
    }
}
