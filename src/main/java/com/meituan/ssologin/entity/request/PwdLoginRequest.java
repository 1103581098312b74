/*
 * Holds a password login's account, password and risk-rule context, plus an optional encryption
 * key.
 */
package com.meituan.ssologin.entity.request;

import com.meituan.ssologin.entity.RiskRuleLoginContext;

public class PwdLoginRequest {
    private String account;
    private String password;
    private RiskRuleLoginContext context;
    private String encryptionKey;

    /**
     * encryptionKey stays null with this constructor, so code reading getEncryptionKey must accept
     * null.
     */
    public PwdLoginRequest(String account, String password, RiskRuleLoginContext context) {
        this.account = account;
        this.password = password;
        this.context = context;
    }

    /**
     * The key is the third argument, between password and context. All three leading parameters
     * are Strings, so the compiler cannot catch a swapped order.
     */
    public PwdLoginRequest(String account, String password, String encryptionKey, RiskRuleLoginContext context) {
        this.account = account;
        this.encryptionKey = encryptionKey;
        this.password = password;
        this.context = context;
    }

    public String getEncryptionKey() {
        return encryptionKey;
    }

    public void setEncryptionKey(String encryptionKey) {
        this.encryptionKey = encryptionKey;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public RiskRuleLoginContext getContext() {
        return context;
    }

    public void setContext(RiskRuleLoginContext context) {
        this.context = context;
    }
}
