/*
 * Request body for a short-account login. Device and app fields fill themselves at construction:
 * uuid and appCode from AppInfo, appKey and platform from the IEpassportParamsModule found through
 * ServiceLocator, and the device id from UserCenter2. The caller then adds user name, password,
 * login type and merchant number through setters before sending.
 */
package com.sankuai.ng.account.waiter.to;

import com.sankuai.ng.account.common.interfaces.IEpassportParamsModule;
import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.service.ServiceLocator;

@Keep
public class ShortAccountLoginTO {
    private String merchantNo;

    /**
     * appKey
     */
    private String appKey;

    /**
     * 平台类型
     */
    private String platform;

    /**
     * 设备唯一标识
     */
    private String deviceId;
    /**
     * 设备硬件唯一标识
     */
    private String uuid = AppInfo.uuid;

    /**
     * 账户名
     */
    private String userName;

    /**
     * 用户密码
     */
    private String userPwd;

    /**
     * uuid and appCode are read from AppInfo once, when the object is created. Later changes
     * there are not seen by this instance.
     */
    private int appCode = AppInfo.appCode;

    /**
     * ip
     */
    private String ip;

    /**
     * user-agent
     */
    private String ua;

    /**
     * 登录方式
     */
    private int loginType;

    public ShortAccountLoginTO() {
        // If no IEpassportParamsModule is found, appKey and platform stay null, and toString then
        // shows appKey='null' and platform=null.
        IEpassportParamsModule epassportModule = ServiceLocator.getService(IEpassportParamsModule.class);
        if (epassportModule != null) {
            this.appKey = epassportModule.getAppKey();
            // platform is kept as text via String.valueOf, whatever type getPlatform returns.
            this.platform = String.valueOf(epassportModule.getPlatform());
        }
        // The device id is read once here and stored as its String.valueOf text, so later changes
        // in UserCenter2 are not seen by this instance.
        this.deviceId = String.valueOf(UserCenter2.getInstance8().getDeviceId());
    }

    public String getUserName() {
        return userName;
    }

    /**
     * The user-field setters return this for chaining; setMerchantNo is the exception and returns
     * void.
     */
    public ShortAccountLoginTO setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getUserPwd() {
        return userPwd;
    }

    public ShortAccountLoginTO setUserPwd(String userPwd) {
        this.userPwd = userPwd;
        return this;
    }

    public int getLoginType() {
        return loginType;
    }

    /**
     * loginType stays 0 when this is never called.
     */
    public ShortAccountLoginTO setLoginType(int loginType) {
        this.loginType = loginType;
        return this;
    }

    /**
     * merchantNo has no getter and is not filled at construction, so it stays null unless this is
     * called.
     */
    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    /**
     * userPwd prints only as its hashCode, or null when unset. ip and ua have no setter, so they
     * always print as null.
     */
    @Override
    public String toString() {
        return "ShortAccountLoginTO{" +
                "merchantNo='" + merchantNo + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", uuid='" + uuid + '\'' +
                ", userName='" + userName + '\'' +
                ", userPwd='" + (userPwd == null ? null : userPwd.hashCode()) + '\'' +
                ", appCode=" + appCode +
                ", platform=" + platform +
                ", appKey='" + appKey + '\'' +
                ", ip='" + ip + '\'' +
                ", ua='" + ua + '\'' +
                ", loginType=" + loginType +
                '}';
    }
}
