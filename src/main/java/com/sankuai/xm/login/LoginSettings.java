package com.sankuai.xm.login;

/**
 * What the login layer knows about the current session: the app id the client was started with,
 * the user id and token of the last login, the passport sent with login requests, the device id
 * and the account name. Readable before init (values are then empty).
 */
public class LoginSettings {
    private volatile short appId;
    private volatile long userId;
    private volatile String token = "";
    private volatile String passport = "";
    private volatile String deviceId = "";
    private volatile String account = "";

    private static class Holder {
        static final LoginSettings INSTANCE = new LoginSettings();
    }

    public static LoginSettings getInstance() {
        return Holder.INSTANCE;
    }

    private LoginSettings() {
    }

    public short getAppId() {
        return appId;
    }

    public void setAppId(short appId) {
        this.appId = appId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /** The user id as text, "" before a login. */
    public String getUid() {
        return userId > 0 ? String.valueOf(userId) : "";
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token == null ? "" : token;
    }

    public String getPassport() {
        return passport;
    }

    public void setPassport(String passport) {
        this.passport = passport == null ? "" : passport;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId == null ? "" : deviceId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account == null ? "" : account;
    }

    /** Forgets the session of the last login; the app id stays. */
    public void clearSession() {
        userId = 0;
        token = "";
        passport = "";
        account = "";
    }
}
