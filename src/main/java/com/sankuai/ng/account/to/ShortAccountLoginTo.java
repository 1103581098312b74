/*
 * Request body for a short-account login. The constructor fills device, merchant and app identity
 * from global state, and callers chain setUserName, setUserPwd and setLoginType to add
 * credentials. Because identity is captured only at construction, build the object after the
 * device and merchant are known, and build a fresh one if they change.
 */
package com.sankuai.ng.account.to;

import com.sankuai.ng.account.common.interfaces.IEpassportParamsModule;
import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.service.ServiceLocator;

/**
 * 账号实体
 *
 */
@Keep
public class ShortAccountLoginTo {
    /**
     * 商户编号
     */
    private String merchantNo;
    /**
     * 设备号
     */
    private String deviceId;
    /**
     * 唯一标识
     */
    private String uuid = AppInfo.uuid;

    /**
     * 用户名称
     */
    private String userName;
    /**
     * 密码
     */
    private String userPwd;

    /**
     * uuid and appCode take their AppInfo values when the object is built. Later reassignments
     * there are not seen.
     */
    private int appCode = AppInfo.appCode;

    /**
     * Stays null when no IEpassportParamsModule service is found; toString then prints it as null.
     */
    private String appKey;

    /**
     * Holds the module's platform value in string form, or null when the module is absent.
     */
    private String platform;

    /**
     * Defaults to 0 until setLoginType is called.
     */
    private int loginType;

    //客户端ip地址
    private String ip;
    //客户端用户代理
    private String ua;

    /**
     * appKey and platform come from the IEpassportParamsModule service only when the locator
     * returns one. Otherwise both keep their null defaults.
     */
    public ShortAccountLoginTo() {
        IEpassportParamsModule module = ServiceLocator.getService(IEpassportParamsModule.class);
        if (module != null) {
            this.appKey = module.getAppId();
            this.platform = String.valueOf(module.getPlatform());
        }
        // deviceId and merchantNo are read from UserCenter2 once, here. deviceId is kept in string
        // form, and later changes in UserCenter2 are not reflected.
        this.deviceId = String.valueOf(UserCenter2.getInstance8().getDeviceId());
        this.merchantNo = UserCenter2.getInstance8().getMerchantNo();
    }

    public String getUserName() {
        return userName;
    }

    public ShortAccountLoginTo setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getUserPwd() {
        return userPwd;
    }

    public ShortAccountLoginTo setUserPwd(String userPwd) {
        this.userPwd = userPwd;
        return this;
    }

    public int getLoginType() {
        return loginType;
    }

    public ShortAccountLoginTo setLoginType(int loginType) {
        this.loginType = loginType;
        return this;
    }

    /**
     * When userPwd is set, its hashCode is taken; otherwise null is shown. The password appears only
     * as that hash.
     */
    @Override
    public String toString() {
        return "ShortAccountLoginTo{" +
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
