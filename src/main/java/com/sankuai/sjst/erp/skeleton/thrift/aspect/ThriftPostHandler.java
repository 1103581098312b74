package com.sankuai.sjst.erp.skeleton.thrift.aspect;

import com.sankuai.sjst.erp.skeleton.core.aspect.AspectContext;

import org.apache.thrift.TException;

/**
 * 后置处理器
 */
public interface ThriftPostHandler {

    /**
     * 后置执行方法
     *
     * @param context AspectContext
     * @return ThriftContext
     * @throws TException e
     */
    ThriftContext handle(AspectContext context) throws TException;
}
