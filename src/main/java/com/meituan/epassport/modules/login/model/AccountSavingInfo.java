package com.meituan.epassport.modules.login.model;

import java.io.Serializable;

/**
 * What the login form remembers of an account (UserStore): the password only when the user asked
 * to keep it (rememberPwd 1).
 */
public class AccountSavingInfo implements Serializable {
    private String login;
    private String partKey;
    private int partType;
    private String password;
    private int rememberPwd;

    public AccountSavingInfo() {
    }

    public AccountSavingInfo(AccountLoginInfo info) {
        login = info.getLogin();
        partKey = info.getPartKey();
        partType = info.getPartType();
        rememberPwd = info.getRememberPwd();
        password = rememberPwd == 1 ? info.getPassword() : null;
    }

    public String getLogin() {
        return login;
    }

    public String getPartKey() {
        return partKey;
    }

    public int getPartType() {
        return partType;
    }

    public String getPassword() {
        return password;
    }

    public int getRememberPwd() {
        return rememberPwd;
    }
}
