/*
 * Outcome of a login: whether it succeeded and whether it was a test login. Both are set in the
 * constructor and can be changed through setters that return this for chaining.
 */
package com.sankuai.ng.account.waiter.to;

import com.sankuai.ng.common.annotation.Keep;

/**
 * 登录结果
 *
 */
@Keep
public class LoginResultTO {

    // 登录结果
    private boolean result;

    //  是否测试登录
    private boolean businessTest;

    /**
     * Both flags must be supplied, since there is no no-argument constructor.
     */
    public LoginResultTO(boolean result, boolean businessTest) {
        this.result = result;
        this.businessTest = businessTest;
    }

    public boolean isResult() {
        return result;
    }

    public LoginResultTO setResult(boolean result) {
        this.result = result;
        return this;
    }

    public boolean isBusinessTest() {
        return businessTest;
    }

    public LoginResultTO setBusinessTest(boolean businessTest) {
        this.businessTest = businessTest;
        return this;
    }
}
