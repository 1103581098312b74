package com.meituan.epassport.base.login.model;

import java.util.HashMap;
import java.util.Map;

/**
 * What an account-and-password login sends: the login name, the password and, when given, the
 * account type; also whether the password is to be remembered after success.
 */
public class AccountInfoNew implements java.io.Serializable {
    private final String login;
    private final String password;
    private final boolean rememberPassword;
    private final int accountType;
    private final boolean hasAccountType;

    public AccountInfoNew(String login, String password, boolean rememberPassword) {
        this.login = login;
        this.password = password;
        this.rememberPassword = rememberPassword;
        this.accountType = 0;
        this.hasAccountType = false;
    }

    public AccountInfoNew(String login, String password, boolean rememberPassword, int accountType) {
        this.login = login;
        this.password = password;
        this.rememberPassword = rememberPassword;
        this.accountType = accountType;
        this.hasAccountType = true;
    }

    public String getLogin() {
        return login;
    }

    public String getPassword() {
        return password;
    }

    public boolean isRememberPassword() {
        return rememberPassword;
    }

    /** Form body of the login request: login, password and, when set, accountType. */
    public Map<String, String> createPostMap() {
        Map<String, String> map = new HashMap<>();
        map.put("login", login);
        map.put("password", password);
        if (hasAccountType) {
            map.put("accountType", String.valueOf(accountType));
        }
        return map;
    }
}
