/*
 * Wraps an account, password and verification code as ActionValue fields for a credential request.
 * isValid checks that all three wrappers exist, and reset clears each one.
 */
package com.meituan.passport.pojo.request;

import com.meituan.passport.clickaction.ActionValue;

public class CredentialRequest extends CredentialBaseRequest {

    public ActionValue<String> account;
    public ActionValue<String> password;
    public ActionValue<String> verifyCode;

    /**
     * Every argument is wrapped here, so isValid checks the wrappers and not the strings inside
     * them.
     */
    public CredentialRequest(String account, String password, String verifyCode) {
        this.account = ActionValue.of(account);
        this.password = ActionValue.of(password);
        this.verifyCode = ActionValue.of(verifyCode);
    }

    @Override
    public boolean isValid() {
        return account != null && password != null && verifyCode != null;
    }

    @Override
    protected void reset() {
        account.clear();
        password.clear();
        verifyCode.clear();
    }
}
