/*
 * Outcome of a login attempt: a success flag, a business-test flag and the logged-in user. The
 * constructor sets all three at once. Each setter returns this, so calls can be chained after
 * construction.
 */
package com.sankuai.ng.account.login.bean;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.sjst.rms.ls.login.to.UserTO;

@Keep
public class LoginResultTO {

    private boolean result;

    /**
     * Marks whether the login ran in business-test mode.
     */
    private boolean businessTest;

    private UserTO mUserTO;

    public LoginResultTO(boolean result, boolean businessTest, UserTO userTO) {
        this.result = result;
        this.businessTest = businessTest;
        this.mUserTO = userTO;
    }

    public boolean isResult() {
        return result;
    }

    /**
     * Returns this instead of void so several setters can be chained in one expression.
     */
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

    public UserTO getUserTO() {
        return mUserTO;
    }

    public LoginResultTO setUserTO(UserTO userTO) {
        this.mUserTO = userTO;
        return this;
    }
}
