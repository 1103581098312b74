/*
 * Implements LoginSwitchCallback by passing account, password, remember flag and account type
 * straight to the login fragment's forwardLogin.
 */
package com.meituan.epassport.base.login;

class LoginFragmentCallback implements LoginSwitchCallback {
    private final EPassportLoginFragment fragment;

    public LoginFragmentCallback(EPassportLoginFragment fragment) {this.fragment = fragment;}

    @Override
    public void forwardLogin(String account, String password, boolean rememberPassword, int accountType) {
        fragment.forwardLogin(account, password, rememberPassword, accountType);
    }
}
