/*
 * Holds the account id and login token that go out as query parameters for the phone lookup;
 * buildDefault reads both from the current UserCenter2 session.
 */
package com.sankuai.ng.business.browser.sdk.service;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.common.info.UserCenter2;

@Keep
public class AccountPhoneParam {
    public int bizAcctId;

    public String token;

    public AccountPhoneParam(int bizAcctId, String token) {
        this.bizAcctId = bizAcctId;
        this.token = token;
    }

    public static AccountPhoneParam buildDefault() {
        return new AccountPhoneParam(UserCenter2.getInstance().getAccountId(), UserCenter2.getInstance().getLoginToken());
    }
}
