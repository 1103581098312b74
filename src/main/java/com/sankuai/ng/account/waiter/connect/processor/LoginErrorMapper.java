/*
 * Binds a captured AccountException to RetryConnectHandler.checkMasterPosActive, so it can run as
 * an RxJava Function over the emitted active flag. The input must be a Boolean.
 */
package com.sankuai.ng.account.waiter.connect.processor;

import com.sankuai.ng.account.waiter.solution.AccountException;

import io.reactivex.functions.Function;

/**
 * 登录错误映射器
 */
class LoginErrorMapper implements Function {

    private final AccountException exception;

    public LoginErrorMapper(AccountException exception) {
        this.exception = exception;
    }

    @Override
    public Object apply(Object isActive) throws Exception {
        return RetryConnectHandler.checkMasterPosActive(exception, (Boolean) isActive);
    }
}
