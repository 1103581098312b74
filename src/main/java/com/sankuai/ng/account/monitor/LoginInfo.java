/*
 * Holds one login monitoring record on top of CommonBusinessInfo and turns it into the key-value
 * map the report needs. The Builder gathers login fields and base fields; build copies them in,
 * fixes the module type, report type and expand flag, and stamps the event and local times. Login
 * scene and retry flag have setters but no builder entry, so callers set them on the built object.
 * toMap writes each login field under a snake_case key, leaving out ints equal to -1 and empty
 * strings.
 */
package com.sankuai.ng.account.monitor;

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;
import com.sankuai.ng.business.common.monitor.bean.manage.ManageModuleEnum;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * toMap() as written here returns only the login fields, none from the base class.
 */
public class LoginInfo extends CommonBusinessInfo {

    /**
     * 是否首次登陆
     */
    private int isFirstLogin = 0;

    /**
     * 登陆设备
     */
    private int loginDevice = 0;

    /**
     * 是否在线登录
     */
    private int isOnlineLogin = 0;

    /**
     * 登陆门店编号
     */
    private String loginMerchantNo = "0";


    /**
     * 登陆设备id
     */
    private String loginDeviceId = "0";

    /**
     * 是否首次绑定
     */
    private int isFirstBind = 0;

    /**
     * 是否有门店信息(本地机器记录标志位)
     */

    private int hasPosInfo = 0;

    /**
     * 登陆来源
     */
    private int source = -1;

    /**
     * 是否手动选择门店
     */
    private int manualSelectPoi = 0;


    //========================     具体业务字段结束     ========================


    public int getIsFirstLogin() {
        return isFirstLogin;
    }

    public void setIsFirstLogin(int isFirstLogin) {
        this.isFirstLogin = isFirstLogin;
    }

    public int getLoginDevice() {
        return loginDevice;
    }

    public void setLoginDevice(int loginDevice) {
        this.loginDevice = loginDevice;
    }

    public int getIsOnlineLogin() {
        return isOnlineLogin;
    }

    public void setIsOnlineLogin(int isOnlineLogin) {
        this.isOnlineLogin = isOnlineLogin;
    }

    public String getLoginMerchantNo() {
        return loginMerchantNo;
    }

    public void setLoginMerchantNo(String loginMerchantNo) {
        this.loginMerchantNo = loginMerchantNo;
    }

    public String getLoginDeviceId() {
        return loginDeviceId;
    }

    public void setLoginDeviceId(String loginDeviceId) {
        this.loginDeviceId = loginDeviceId;
    }

    public int getIsFirstBind() {
        return isFirstBind;
    }

    public void setIsFirstBind(int isFirstBind) {
        this.isFirstBind = isFirstBind;
    }

    public int getHasPosInfo() {
        return hasPosInfo;
    }

    public void setHasPosInfo(int hasPosInfo) {
        this.hasPosInfo = hasPosInfo;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    /**
     * loginType is declared further down with a default of 0; toMap always writes it.
     */
    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public int getManualSelectPoi() {
        return manualSelectPoi;
    }

    public void setManualSelectPoi(int manualSelectPoi) {
        this.manualSelectPoi = manualSelectPoi;
    }

    /**
     * 登陆场景
     */
    private int loginScene = 1;

    /**
     * 登陆类型
     */
    private int loginType = 0;

    /**
     * The scene defaults to 1 and has no getter; it leaves the object only through toMap and
     * toString.
     */
    public void setLoginScene(int loginScene) {
        this.loginScene = loginScene;
    }


    /**
     * 是否重试
     */
    private int hasRetry = 0;


    /**
     * Defaults to 0 and, like the scene, is read only by toMap and toString.
     */
    public void setHasRetry(int hasRetry) {
        this.hasRetry = hasRetry;
    }

    /**
     * 本地时间
     */
    private long localTime;

    /**
     * build already sets this to System.currentTimeMillis(), so calling it afterwards replaces the
     * build-time stamp.
     */
    public void setLocalTime(long localTime) {
        this.localTime = localTime;
    }


    @Override
    public Map<String, Object> toMap() {
        // A new HashMap on every call, so callers can change the result without touching this
        // object.
        Map<String, Object> map = new HashMap<>();

        // -1 marks an int field as absent; of the ints checked this way, all default to 0 except
        // source, which starts at -1.
        if (isFirstLogin != -1) {
            map.put("is_first_login", isFirstLogin);
        }
        if (loginDevice != -1) {
            map.put("login_device", loginDevice);
        }
        if (isOnlineLogin != -1) {
            map.put("is_online_login", isOnlineLogin);
        }
        // Text fields are left out when StringUtils.isEmpty reports them empty; unless set, a
        // record from new LoginInfo() carries "0" for both.
        if (!StringUtils.isEmpty(loginMerchantNo)) {
            map.put("login_merchant_no", loginMerchantNo);
        }

        if (!StringUtils.isEmpty(loginDeviceId)) {
            map.put("login_device_id", loginDeviceId);
        }
        if (isFirstBind != -1) {
            map.put("is_first_bind", isFirstBind);
        }
        if (hasPosInfo != -1) {
            map.put("has_pos_info", hasPosInfo);
        }
        // Example: new LoginInfo() leaves source at -1 and omits the key, while build() copies the
        // builder's default 0, so a built record without setSource reports source 0.
        if (source != -1) {
            map.put("source", source);
        }
        // These five have no sentinel and are written on every call, localTime as 0 if it was
        // never set.
        map.put("login_scene", loginScene);
        map.put("login_type", loginType);
        map.put("manual_select_poi", manualSelectPoi);
        map.put("has_retry", hasRetry);
        map.put("local_time", localTime);

        return map;
    }

    @Override
    public String toString() {
        // Prints the fields together with the results of toMap() and the base-class getters, so
        // each call builds fresh maps.
        return "LoginInfo{" +
                "isFirstLogin=" + isFirstLogin +
                ", loginDevice=" + loginDevice +
                ", isOnlineLogin=" + isOnlineLogin +
                ", loginMechartNo='" + loginMerchantNo + '\'' +
                ", loginDeviceId='" + loginDeviceId + '\'' +
                ", isFirstBind=" + isFirstBind +
                ", hasPosInfoLocal=" + hasPosInfo +
                ", loginScene=" + loginScene +
                ", hasRetry=" + hasRetry +
                ", localTime=" + localTime +
                ", isExpand=" + isExpand +
                ", toMap=" + toMap() +
                ", toCommonBusinessMap=" + toCommonBusinessMap() +
                ", toMap=" + toMap() +
                ", toCommonBusinessMap=" + toCommonBusinessMap() +
                ", uniqueKey='" + getUniqueKey() + '\'' +
                ", checkAvailable=" + checkAvailable() +
                ", moduleType=" + getModuleType() +
                ", orderId='" + getOrderId() + '\'' +
                ", traceId='" + getTraceId() + '\'' +
                ", previousTraceId='" + getPreviousTraceId() + '\'' +
                ", nextTraceId='" + getNextTraceId() + '\'' +
                ", seqId='" + getSeqId() + '\'' +
                ", action='" + getAction() + '\'' +
                ", eventTime=" + getEventTime() +
                ", costTime=" + getCostTime() +
                ", result=" + isResult() +
                ", errMsg='" + getErrMsg() + '\'' +
                ", desc='" + getDesc() + '\'' +
                ", context=" + getContext() +
                ", expand=" + isExpand() +
                ", businessId='" + getBusinessId() + '\'' +
                ", wmOrderId='" + getWmOrderId() + '\'' +
                ", result=" + getResult() +
                ", reportType=" + getReportType() +
                ", source=" + getSource() +
                ", loginType=" + getLoginType() +
                ", ManualSelectPoi=" + getManualSelectPoi() +
                '}';
    }

    /**
     * Fluent builder in which every setter returns the same builder; each build() makes a new
     * LoginInfo from the values set so far.
     */
    public static final class Builder {
        private int isFirstLogin = 0;
        private int loginDevice = 0;
        private int isOnlineLogin = 0;
        /**
         * Both ids start empty here, replacing the record's default of "0", so an unset id reaches
         * the record empty rather than as "0".
         */
        private String loginMerchantNo = "";
        private String loginDeviceId = "";
        private int isFirstBind = 0;
        private int hasPosInfo = 0;
        /**
         * Unset, source is 0 here, not the -1 the record uses to leave it out of toMap.
         */
        private int source;
        private String businessId;
        private int result;
        private String action;
        private long eventTime;
        private long costTime;
        private String err;
        private String desc;
        private Map<String, Object> context;
        private String netType;
        private int loginType;
        private int manualSelectPoi;

        /**
         * Private, so newBuilder() is the only way to get a Builder.
         */
        private Builder() {
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder setIsFirstLogin(int isFirstLogin) {
            this.isFirstLogin = isFirstLogin;
            return this;
        }

        public Builder setLoginDevice(int loginDevice) {
            this.loginDevice = loginDevice;
            return this;
        }

        public Builder setIsOnlineLogin(int isOnlineLogin) {
            this.isOnlineLogin = isOnlineLogin;
            return this;
        }

        public Builder setLoginMerchantNo(String loginMerchantNo) {
            this.loginMerchantNo = loginMerchantNo;
            return this;
        }

        public Builder setLoginDeviceId(String loginDeviceId) {
            this.loginDeviceId = loginDeviceId;
            return this;
        }

        public Builder setBusinessId(String businessId) {
            this.businessId = businessId;
            return this;
        }

        public Builder setHasPosInfo(int hasPosInfo) {
            this.hasPosInfo = hasPosInfo;
            return this;
        }

        public Builder setAction(String action) {
            this.action = action;
            return this;
        }

        public Builder setEventTime(long eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        public Builder setCostTime(long costTime) {
            this.costTime = costTime;
            return this;
        }

        public Builder setResult(int result) {
            this.result = result;
            return this;
        }

        public Builder setErrMsg(String err) {
            this.err = err;
            return this;
        }

        public Builder setNetType(String netType) {
            this.netType = netType;
            return this;
        }

        public Builder setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public Builder setSource(int source) {
            this.source = source;
            return this;
        }

        public Builder setLoginType(int loginType) {
            this.loginType = loginType;
            return this;
        }

        public Builder setManualSelectPoi(int manualSelectPoi) {
            this.manualSelectPoi = manualSelectPoi;
            return this;
        }

        public Builder setContext(Map<String, Object> context) {
            this.context = context;
            return this;
        }

        /**
         * Copies the builder's values into a fresh LoginInfo and adds the fixed ones, so repeated
         * build() calls give separate records with new time stamps.
         */
        public LoginInfo build() {
            LoginInfo loginInfo = new LoginInfo();
            loginInfo.setIsFirstLogin(this.isFirstLogin);
            loginInfo.setLoginDevice(this.loginDevice);
            // Every record is tagged with the login module type from ManageModuleEnum.
            loginInfo.setModuleType(ManageModuleEnum.LOGIN_MODULE.getType());
            loginInfo.setIsOnlineLogin(this.isOnlineLogin);
            loginInfo.setLoginMerchantNo(this.loginMerchantNo);
            loginInfo.setLoginDeviceId(this.loginDeviceId);
            loginInfo.setIsFirstBind(this.isFirstBind);
            loginInfo.setSource(this.source);
            // businessId and netType go to base-class setters and stay null when never set on the
            // builder.
            loginInfo.setBusinessId(this.businessId);
            loginInfo.setNetType(this.netType);
            // Report type is fixed at 1 for every built record.
            loginInfo.setReportType(1);
            loginInfo.setHasPosInfo(this.hasPosInfo);
            loginInfo.setManualSelectPoi(manualSelectPoi);
            loginInfo.setAction(this.action);
            // An event time of 0 (the unset default) or -1 falls back to TimeManager2's now(); for
            // example setEventTime(0) gives its current time, while setEventTime(1500) keeps 1500.
            loginInfo.setEventTime(eventTime != -1 && eventTime != 0 ? eventTime : TimeManager2.getInstance().now());
            // Local time always comes from the device clock at build time, separate from the event
            // time above.
            loginInfo.setLocalTime(System.currentTimeMillis());
            loginInfo.setCostTime(this.costTime);
            loginInfo.setResult(this.result);
            loginInfo.setErrMsg(this.err);
            loginInfo.setDesc(this.desc);
            loginInfo.setContext(this.context);
            loginInfo.setLoginType(this.loginType);
            // Sets the inherited isExpand field to true on every built record.
            loginInfo.isExpand = true;
            return loginInfo;
        }
    }


}
