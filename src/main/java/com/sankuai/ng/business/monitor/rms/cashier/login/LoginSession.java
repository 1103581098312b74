/*
 * Process-wide holder of the current login's attributes for other reporting code. The login id is
 * generated lazily on first read. The other fields hold whatever the setters last stored, starting
 * at 0 or the empty string, and reset returns every field to those starting values.
 */
package com.sankuai.ng.business.monitor.rms.cashier.login;

import com.sankuai.ng.commonutils.Md5Utils2;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.UUID;

/**
 * 提供记录登录流程的用户信息/状态等，方便其他RMS打点的重要属性的获取
 */
public final class LoginSession {
    private String loginId = "";

    private int staffId = 0;

    private int shopId = 0;

    private int posType = 0;

    private String token = "";

    private String deviceName = "";

    private int loginCount = 0;

    private int loginState = 0;

    private LoginSession() {
    }

    private static class InstanceHolder {
        private static final LoginSession INSTANCE = new LoginSession();
    }

    public static LoginSession getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public String getLoginId() {
        if (StringUtils.isEmpty(loginId)) {
            loginId = generateLoginId();
        }
        return loginId;
    }

    /**
     * Clearing loginId makes the next getLoginId produce a new random id, so the id read after
     * reset differs from the one read before.
     */
    public void reset() {
        loginId = "";
        staffId = 0;
        shopId = 0;
        posType = 0;
        token = "";
        deviceName = "";
        loginCount = 0;
        loginState = 0;
    }

    public int getStaffId() {
        return staffId;
    }

    public void setStaffId(int staffId) {
        this.staffId = staffId;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public int getPosType() {
        return posType;
    }

    public void setPosType(int posType) {
        this.posType = posType;
    }

    public int getLoginCount() {
        return loginCount;
    }

    public void setLoginCount(int loginCount) {
        this.loginCount = loginCount;
    }

    public int getLoginState() {
        return loginState;
    }

    public void setLoginState(int loginState) {
        this.loginState = loginState;
    }

    public String getToken() {
        return token;
    }

    /**
     * Stores the value as given, null included; only reset restores the empty string.
     * setDeviceName behaves the same way.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * 生成随机数据
     */
    private String generateLoginId() {
        String date = UUID.randomUUID().toString() + System.currentTimeMillis();
        return Md5Utils2.md5Hex(date.getBytes());
    }
}
