package com.sankuai.sjst.erp.skeleton.thrift.aspect;

import org.apache.thrift.TException;
import org.aspectj.lang.ProceedingJoinPoint;

/**
 * 前置处理器
 */
public interface ThriftPreHandler {

    /**
     * 前置执行方法
     *
     * @param point 当前切面点
     * @return ThriftContext，可为 null
     * @throws TException e
     */
    ThriftContext handle(ProceedingJoinPoint point) throws TException;
}
