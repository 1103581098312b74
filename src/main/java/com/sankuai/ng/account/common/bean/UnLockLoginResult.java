/*
 * Holds an unlock outcome code and whether the account was switched. Both setters return this so
 * calls can chain, e.g. new UnLockLoginResult().setResult(SUCCESS).setHasChangeAccount(true).
 */
package com.sankuai.ng.account.common.bean;

import com.sankuai.ng.common.annotation.Keep;

/**
 * 解锁登录结果类
 * 解锁结果信息
 *
 */
@Keep
public class UnLockLoginResult {

    /**
     * A new instance's result stays 0, which matches neither constant, until setResult is called.
     */
    public static final int SUCCESS = 1;
    public static final int CANCEL = 2;

    /**
     * 登录结果
     */
    private int result;

    /**
     * 是否切换了账号
     */
    private boolean hasChangeAccount;

    public int getResult() {
        return result;
    }

    public boolean isHasChangeAccount() {
        return hasChangeAccount;
    }

    public UnLockLoginResult setResult(int result) {
        this.result = result;
        return this;
    }

    public UnLockLoginResult setHasChangeAccount(boolean hasChangeAccount) {
        this.hasChangeAccount = hasChangeAccount;
        return this;
    }
}
