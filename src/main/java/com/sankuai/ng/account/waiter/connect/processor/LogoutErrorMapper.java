/*
 * Binds a captured AccountException to RetryBrokerConnectHandler.checkMasterPosActive, so it can
 * run as an RxJava Function over the emitted active flag. The input must be a Boolean.
 */
package com.sankuai.ng.account.waiter.connect.processor;

import com.sankuai.ng.account.waiter.solution.AccountException;

import io.reactivex.functions.Function;

/**
 * 退出错误映射器
 */
class LogoutErrorMapper implements Function {

    private final AccountException exception;

    public LogoutErrorMapper(AccountException exception) {
        this.exception = exception;
    }

    @Override
    public Object apply(Object isActive) throws Exception {
        return RetryBrokerConnectHandler.checkMasterPosActive(exception, (Boolean) isActive);
    }
}
