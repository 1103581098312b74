/*
 * Holds the account id and token of a passport user. Each setter returns this so calls can chain,
 * as in new EPassportUserTO().setAccountId(7).setToken(t).
 */
package com.sankuai.ng.business.epassport.common.to;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class EPassportUserTO {
    private int accountId;
    private String token;

    public int getAccountId() {
        return accountId;
    }

    public EPassportUserTO setAccountId(int accountId) {
        this.accountId = accountId;
        return this;
    }

    public String getToken() {
        return token;
    }

    public EPassportUserTO setToken(String token) {
        this.token = token;
        return this;
    }

    @Override
    public String toString() {
        // Prints the id and the full token, with the token in single quotes.
        return "EPassportUserTO{" +
                "accountId=" + accountId +
                ", token='" + token + '\'' +
                '}';
    }
}
