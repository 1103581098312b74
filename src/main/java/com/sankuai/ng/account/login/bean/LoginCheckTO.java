/*
 * Result of a login-state check. It carries an outcome code, whether cached data was used, and the
 * user. Instances come from the static build methods. The group number and the POS initialization
 * check are attached afterwards through setters.
 */
package com.sankuai.ng.account.login.bean;

import com.sankuai.ng.account.initialize.QueryPosInitCheckTO;
import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.sjst.rms.ls.login.to.UserTO;

/**
 * 状态判断 in online state or offline state
 *
 */
@Keep
public class LoginCheckTO {

    /**
     * Outcome codes stored in loginCheckResult; SUCCESS is 0, which is also the int field's
     * default.
     */
    public static final int SUCCESS = 0;
    public static final int NEED_RELOGIN = 1;
    public static final int NEED_OFFLINE = 2;

    /**
     * Holds one of SUCCESS, NEED_RELOGIN or NEED_OFFLINE when set through the three-argument build
     * or the setter.
     */
    private int loginCheckResult;
    private boolean useCache;
    private UserTO userTO;
    private String groupNo;
    private QueryPosInitCheckTO queryPosInitCheckTO;

    public int getLoginCheckResult() {
        return loginCheckResult;
    }

    public boolean isUseCache() {
        return useCache;
    }

    public UserTO getUserTO() {
        return userTO;
    }

    /**
     * Leaves loginCheckResult at its default 0, so the result reads as SUCCESS unless
     * setLoginCheckResult is called later.
     */
    public static LoginCheckTO build(boolean useCache, UserTO user) {
        LoginCheckTO loginCheck = new LoginCheckTO();
        loginCheck.useCache = useCache;
        loginCheck.userTO = user;
        return loginCheck;
    }

    public static LoginCheckTO build(int loginCheckResult, boolean useCache, UserTO user) {
        LoginCheckTO loginCheck = new LoginCheckTO();
        loginCheck.loginCheckResult = loginCheckResult;
        loginCheck.useCache = useCache;
        loginCheck.userTO = user;
        return loginCheck;
    }

    public void setLoginCheckResult(int loginCheckResult) {
        this.loginCheckResult = loginCheckResult;
    }

    public String getGroupNo() {
        return groupNo;
    }

    /**
     * groupNo is null until this setter is called, because neither build method sets it.
     */
    public void setGroupNo(String groupNo) {
        this.groupNo = groupNo;
    }

    public QueryPosInitCheckTO getQueryPosInitCheckTO() {
        return queryPosInitCheckTO;
    }

    public void setQueryPosInitCheckTO(QueryPosInitCheckTO queryPosInitCheckTO) {
        this.queryPosInitCheckTO = queryPosInitCheckTO;
    }
}
