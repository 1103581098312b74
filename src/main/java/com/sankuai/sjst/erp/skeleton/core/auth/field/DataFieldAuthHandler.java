/*
 * Contract for field permission checks run before and after a call, each taking a context with
 * codes.
 */
package com.sankuai.sjst.erp.skeleton.core.auth.field;

public interface DataFieldAuthHandler {

    /**
     * 前置处理器
     *
     * @return true-校验通过 false-校验失败
     */
    Boolean preAuth(DataFieldAuthContext authContext);

    /**
     * 后置处理器
     */
    void postAuth(DataFieldAuthContext authContext);
}
