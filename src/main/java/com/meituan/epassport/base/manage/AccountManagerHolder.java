/*
 * Keeps one process-wide AccountUiConfig in a static field. setAccountManager must run before any
 * getAccountManager call, which throws IllegalStateException while the field is null.
 */
package com.meituan.epassport.base.manage;

public class AccountManagerHolder {

    private static AccountUiConfig accountManager;

    public static void setAccountManager(AccountUiConfig manager) {
        accountManager = manager;
    }

    public static AccountUiConfig getAccountManager() {
        if (accountManager == null)
            throw new IllegalStateException("EpassportAccountManager not initialized!");
        return accountManager;
    }

}
