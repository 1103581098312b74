/*
 * Holds one login session's data: app id, uid, token, session key, cookie, per-business weights
 * and the chosen server bean. Two factories build it, one from the app id alone and one from every
 * field except the server, which is set afterwards through setServer.
 */
package com.sankuai.xm.login.beans;

import java.util.HashMap;

public class LoginInfo2 {
    private int appId;
    private long uid;               //用户uid
    private String token;
    private String sessionKey;      //会话信息
    private String cookie;

    private HashMap<Short, Integer> appWeights; //业务的权重信息
    private BaseBean server;           //服务器信息

    /**
     * Other fields keep Java defaults: uid is 0, and the strings, appWeights and server are null.
     */
    public static LoginInfo2 create(int appId) {
        LoginInfo2 baseLoginInfo = new LoginInfo2();
        baseLoginInfo.setAppId(appId);
        return baseLoginInfo;
    }

    /**
     * Stores the caller's map itself, not a copy, so later changes to that map show through
     * getAppWeights.
     */
    public static LoginInfo2 create(int appId, long uid, String token, String sessionKey, String cookie, HashMap<Short, Integer> appWeights) {
        LoginInfo2 baseLoginInfo = new LoginInfo2();
        baseLoginInfo.appId = appId;
        baseLoginInfo.uid = uid;
        baseLoginInfo.token = token;
        baseLoginInfo.sessionKey = sessionKey;
        baseLoginInfo.cookie = cookie;
        baseLoginInfo.appWeights = appWeights;
        return baseLoginInfo;
    }

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public String getCookie() {
        return cookie;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public BaseBean getServer() {
        return server;
    }

    public void setServer(BaseBean server) {
        this.server = server;
    }

    public HashMap<Short, Integer> getAppWeights() {
        return appWeights;
    }

    /**
     * Replaces the weight map and returns this same object, so it can be chained after
     * create(appId).
     */
    public LoginInfo2 withAppWeights(HashMap<Short, Integer> appWeights) {
        this.appWeights = appWeights;
        return this;
    }
}
