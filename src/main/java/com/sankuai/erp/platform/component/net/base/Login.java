/*
 * Holds login data that Gson maps from JSON, two of its fields under lower-case keys.
 */
package com.sankuai.erp.platform.component.net.base;

import com.google.gson.annotations.SerializedName;

@NoProGuard
public class Login {

    /**
     * This field has no SerializedName, so its JSON key is "login".
     */
    private String login;

    @SerializedName("bizlogintoken")
    private String bizLoginToken;

    /**
     * If the key is absent, Gson leaves this at 0.
     */
    @SerializedName("bizacctid")
    private int bizAcctId;

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getBizLoginToken() {
        return bizLoginToken;
    }

    public void setBizLoginToken(String bizLoginToken) {
        this.bizLoginToken = bizLoginToken;
    }

    public int getBizAcctId() {
        return bizAcctId;
    }

    public void setBizAcctId(int bizAcctId) {
        this.bizAcctId = bizAcctId;
    }
}
