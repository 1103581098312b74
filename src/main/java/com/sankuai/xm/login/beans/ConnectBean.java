/*
 * Plain holder for the fields of a connect request: a short code plus account, password, nickname,
 * device id, extra and signature strings, all set after construction through the setters.
 */
package com.sankuai.xm.login.beans;

public class ConnectBean extends BaseBean {
    private short code = 0;
    private String account = null;
    private String password = null;
    private String nickname = null;
    private String deviceId = null;
    private String extra = null;
    private String signature = null;

    /**
     * Fixes the type code at TYPE_0; the strings start as null and the code starts at 0 until the
     * setters are called, and no setter checks its value.
     */
    public ConnectBean() {
        super(TYPE_0);
    }

    public short getCode() {
        return code;
    }

    public void setCode(short code) {
        this.code = code;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
