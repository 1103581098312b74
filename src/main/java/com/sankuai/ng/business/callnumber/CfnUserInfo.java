/*
 * Mutable bean of the identity details for the current session. Each field is public and also has
 * a getter and setter, so writing through either route changes the same value. String fields start
 * as null and int ids start as 0 until they are set.
 */
package com.sankuai.ng.business.callnumber;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class CfnUserInfo {
    public String poiId;
    public String merchantNo;
    public int accountId;
    public String poiName;
    public int deviceId;
    public String tenantId;
    /**
     * Starts false. Its setter is named setIsLoginStatus rather than setIsLogin, so code that
     * looks for the usual setter name will not find one.
     */
    public boolean isLogin = false;
    public String userName;

    public CfnUserInfo() {
    }

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setIsLoginStatus(boolean login) {
        isLogin = login;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
