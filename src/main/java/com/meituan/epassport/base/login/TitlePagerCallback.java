/*
 * Implements LoginSwitchCallback by passing account, password, remember flag and account type on
 * to the pager adapter's forwardLogin.
 */
package com.meituan.epassport.base.login;

class TitlePagerCallback implements LoginSwitchCallback {
    private final TitlePagerAdapter adapter;

    public TitlePagerCallback(TitlePagerAdapter adapter) {this.adapter = adapter;}

    @Override
    public void forwardLogin(String account, String password, boolean rememberPassword, int accountType) {
        adapter.forwardLogin(account, password, rememberPassword, accountType);
    }
}
