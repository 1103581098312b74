package com.meituan.ssologin.entity;

/**
 * The login state held in memory: the ticket-granting cookie (tgc) of the last login or renewal.
 */
public class LoginInfo {

    private static final LoginInfo INSTANCE = new LoginInfo();

    private volatile String tgc = "";

    private LoginInfo() {
    }

    public static LoginInfo getInstance() {
        return INSTANCE;
    }

    public String getTgc() {
        return tgc;
    }

    public void setTgc(String tgc) {
        this.tgc = tgc == null ? "" : tgc;
    }
}
