/*
 * One-method hook for passing account, password, remember flag and account type onward.
 */
package com.meituan.epassport.base.login;

public interface LoginSwitchCallback {
    void forwardLogin(String account, String password, boolean rememberPassword, int accountType);
}
