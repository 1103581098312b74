package com.sankuai.sjst.erp.skeleton.core.support.ha;

import org.aspectj.lang.ProceedingJoinPoint;

/**
 * one limiter 业务处理接口
 */
public interface OneRequestLimitHandler {
    /**
     * 作用于 http 的请求限流处理
     *
     * @param joinPoint joinPoint
     * @return ctx
     */
    OneRequestLimitCtx http(ProceedingJoinPoint joinPoint);

    /**
     * 作用于 thrift 的请求限流处理
     *
     * @param joinPoint joinPoint
     * @return ctx
     */
    OneRequestLimitCtx thrift(ProceedingJoinPoint joinPoint);
}
