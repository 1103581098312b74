/*
 * Mutable holder for login screen state: the entered phone and password, the remember flag, the
 * current account and the account list.
 */
package com.sankuai.ng.account.waiter.vo;

import java.util.List;

public class LoginState {
    private String phone;
    private String password;
    private boolean rememberMe;
    /**
     * Public and also reachable through getCurrentAccount and setCurrentAccount; both routes read
     * and write this same field.
     */
    public AccountVO currentAccount;
    private List<AccountVO> accountList;

    public String getPhone() {
        return phone;
    }

    /**
     * The parameter is named name, but its value is stored as the phone.
     */
    public void setPhone(String name) {
        this.phone = name;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isRememberMe() {
        return rememberMe;
    }

    public void setRememberMe(boolean rememberMe) {
        this.rememberMe = rememberMe;
    }

    public AccountVO getCurrentAccount() {
        return currentAccount;
    }

    public void setCurrentAccount(AccountVO currentAccount) {
        this.currentAccount = currentAccount;
    }


    public List<AccountVO> getAccountList() {
        return accountList;
    }

    public void setAccountList(List<AccountVO> accountList) {
        // Stores the given list itself, so later changes to that list show through getAccountList.
        this.accountList = accountList;
    }
}
