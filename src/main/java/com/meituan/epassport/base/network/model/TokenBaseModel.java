/*
 * Base for responses that carry an access token: account info, the token and prompts to change
 * account fields, plus the mobile and verify data inherited from DataBaseModel.
 */
package com.meituan.epassport.base.network.model;

import android.support.annotation.Keep;

import java.io.Serializable;

@Keep
public class TokenBaseModel extends DataBaseModel implements Serializable {
    /**
     * RxTransformer reads its masked mobile when a call fails.
     */
    private AccountInfo bizAcct;
    /**
     * TokenExpiry rewrites this token's lifetimes in place as absolute times.
     */
    private AccessToken accessToken;
    private NeedChangeModel needChange;

    public AccessToken getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public NeedChangeModel getNeedChange() {
        return needChange;
    }

    public void setNeedChange(NeedChangeModel needChange) {
        this.needChange = needChange;
    }

    public AccountInfo getBizAcct() {
        return bizAcct;
    }

    public void setBizAcct(AccountInfo bizAcct) {
        this.bizAcct = bizAcct;
    }
}
