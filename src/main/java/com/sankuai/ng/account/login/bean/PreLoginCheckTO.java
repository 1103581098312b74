/*
 * Pre-login decision: which path to take (cache, online or offline) together with the user. The
 * static build method is the only code in this class that sets these fields.
 */
package com.sankuai.ng.account.login.bean;

import com.sankuai.sjst.rms.ls.login.to.UserTO;

public class PreLoginCheckTO {
    public static final int CACHE = 1;
    public static final int ONLINE = 2;
    public static final int OFFLINE = 3;

    /**
     * Meant to hold CACHE, ONLINE or OFFLINE; an instance created without build keeps 0, which
     * matches none of them.
     */
    private int result;
    private UserTO userTO;

    public static PreLoginCheckTO build(int result, UserTO user) {
        PreLoginCheckTO preLoginCheck = new PreLoginCheckTO();
        preLoginCheck.result = result;
        preLoginCheck.userTO = user;
        return preLoginCheck ;
    }

    public int getResult() {
        return result;
    }

    public UserTO getUserTO() {
        return userTO;
    }

}
