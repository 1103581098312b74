/*
 * Carries the details of one login attempt for monitoring, alongside the shared fields of
 * CommonBusinessInfo. The int fields act as flags or codes where -1 marks a value to leave out.
 * toMap() drops those along with empty ids. LoginInfoBuilder collects values in its own fields and
 * copies them into a new LoginInfo in build(), which also fixes module type, report type, event
 * time and the expand flag. The builder's defaults differ from this class's own, so what toMap
 * writes depends on whether an instance came from the builder or from the constructor.
 */
package com.sankuai.ng.business.common.monitor.bean.manage.bean;

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;
import com.sankuai.ng.business.common.monitor.bean.manage.ManageModuleEnum;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The implicit public constructor lets a LoginInfo be made directly. Such an instance keeps these
 * field defaults and lacks the module type, report type and event time that build() sets.
 */
public class LoginInfo extends CommonBusinessInfo {
    // 是否是首次登录
    private int isFirstLogin = 0;
    // 登录客户端类型
    private int loginDevice = 0;
    // 是否线上登录
    private int isOnlineLogin = 0;
    // 登录mechartNo
    private String loginMechartNo = "0";
    // 登录deviceId
    private String loginDeviceId = "0";
    // 是否首次绑定
    private int isFirstBind = 0;
    // 是否从本地获取poi
    private int hasPosInfoLocal = 0;
    // 登录方式
    private int source = -1;
    // 登录类型
    private int loginType = 0;
    // 手动选择门店
    private int manualSelectPoi = 0;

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

    public String getLoginMechartNo() {
        return loginMechartNo;
    }

    public void setLoginMechartNo(String loginMechartNo) {
        this.loginMechartNo = loginMechartNo;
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

    public int getHasPosInfoLocal() {
        return hasPosInfoLocal;
    }

    public void setHasPosInfoLocal(int hasPosInfoLocal) {
        this.hasPosInfoLocal = hasPosInfoLocal;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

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
     * An int field equal to -1 is left out, and so is an id that StringUtils.isEmpty rejects.
     * login_type and manual_select_poi are always written, even when they are -1. Two keys differ
     * from the field names: loginMechartNo is sent as "login_merchant_no" and hasPosInfoLocal as
     * "has_pos_info".
     */
    @Override
    public Map<String, Object> toMap() {
        // The map holds only login-specific keys; inherited fields are not added here.
        Map<String, Object> map = new HashMap<>();
        // The -1 check is the only filter on these ints, so 0 is written. With this class's
        // defaults, is_first_login, login_device, is_online_login, is_first_bind and has_pos_info
        // all appear as 0.
        if (isFirstLogin != -1) {
            map.put("is_first_login", isFirstLogin);
        }
        if (loginDevice != -1) {
            map.put("login_device", loginDevice);
        }
        if (isOnlineLogin != -1) {
            map.put("is_online_login", isOnlineLogin);
        }
        // The class default "0" is a non-empty string, so a LoginInfo made without the builder
        // still sends login_merchant_no and login_device_id as "0".
        if (!StringUtils.isEmpty(loginMechartNo)) {
            map.put("login_merchant_no", loginMechartNo);
        }
        if (!StringUtils.isEmpty(loginDeviceId)) {
            map.put("login_device_id", loginDeviceId);
        }
        if (isFirstBind != -1) {
            map.put("is_first_bind", isFirstBind);
        }
        if (hasPosInfoLocal != -1) {
            map.put("has_pos_info", hasPosInfoLocal);
        }
        // source is the one filtered int whose class default, -1, keeps its key out of the map.
        if (source != -1) {
            map.put("source", source);
        }
        map.put("login_type", loginType);
        map.put("manual_select_poi", manualSelectPoi);
        return map;
    }

    @Override
    public String toString() {
        // Each print calls toMap and toCommonBusinessMap again and rebuilds those maps, on top of
        // reading every inherited getter.
        return "LoginInfo{" +
                "isFirstLogin=" + isFirstLogin +
                ", loginDevice=" + loginDevice +
                ", isOnlineLogin=" + isOnlineLogin +
                ", loginMechartNo='" + loginMechartNo + '\'' +
                ", loginDeviceId='" + loginDeviceId + '\'' +
                ", isFirstBind=" + isFirstBind +
                ", hasPosInfoLocal=" + hasPosInfoLocal +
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
     * Values live in the builder until build(), which creates a fresh LoginInfo every time, so the
     * builder can be reused. Fields never set pass Java defaults (0 or null), except the ids,
     * which start as empty strings.
     */
    public static final class LoginInfoBuilder {
        private int isFirstLogin = 0;
        private int loginDevice = 0;
        private int isOnlineLogin = 0;
        /**
         * These start empty rather than at LoginInfo's "0". Unless withLoginMechartNo or
         * withLoginDeviceId is called, the built report holds empty strings here, and toMap's
         * StringUtils.isEmpty check decides whether they are sent.
         */
        private String loginMechartNo = "";
        private String loginDeviceId = "";
        private int isFirstBind = 0;
        private int hasPosInfoLocal = 0;
        private String businessId;
        private String action;
        /**
         * Starts at 0 like any unset long. build() swaps only -1 for the current time, so a caller
         * wanting the current time passes -1 through withEventTime.
         */
        private long eventTime;
        private long costTime;
        private int result;
        private String errMsg;
        /**
         * netType is handed to the inherited setNetType in build() and has no key of its own in
         * toMap.
         */
        private String netType;
        private String desc;
        /**
         * Starts at 0, not the -1 LoginInfo uses, so unless withSource(-1) is called the built
         * report writes a source key.
         */
        private int source;
        private int loginType;
        private int manualSelectPoi;
        private Map<String, Object> context;

        private LoginInfoBuilder() {
        }

        public static LoginInfoBuilder aLoginInfo() {
            return new LoginInfoBuilder();
        }

        public LoginInfoBuilder withIsFirstLogin(int isFirstLogin) {
            this.isFirstLogin = isFirstLogin;
            return this;
        }


        public LoginInfoBuilder withLoginDevice(int loginDevice) {
            this.loginDevice = loginDevice;
            return this;
        }

        public LoginInfoBuilder withIsOnlineLogin(int isOnlineLogin) {
            this.isOnlineLogin = isOnlineLogin;
            return this;
        }

        public LoginInfoBuilder withLoginMechartNo(String loginMechartNo) {
            this.loginMechartNo = loginMechartNo;
            return this;
        }

        public LoginInfoBuilder withLoginDeviceId(String loginDeviceId) {
            this.loginDeviceId = loginDeviceId;
            return this;
        }


        public LoginInfoBuilder withBusinessId(String businessId) {
            this.businessId = businessId;
            return this;
        }

        public LoginInfoBuilder withHasPosInfoLocal(int hasPosInfoLocal) {
            this.hasPosInfoLocal = hasPosInfoLocal;
            return this;
        }

        public LoginInfoBuilder withAction(String action) {
            this.action = action;
            return this;
        }

        public LoginInfoBuilder withEventTime(long eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        public LoginInfoBuilder withCostTime(long costTime) {
            this.costTime = costTime;
            return this;
        }

        public LoginInfoBuilder withResult(int result) {
            this.result = result;
            return this;
        }

        public LoginInfoBuilder withErrMsg(String errMsg) {
            this.errMsg = errMsg;
            return this;
        }

        public LoginInfoBuilder withNetType(String netType) {
            this.netType = netType;
            return this;
        }

        public LoginInfoBuilder withDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public LoginInfoBuilder withSource(int source) {
            this.source = source;
            return this;
        }

        public LoginInfoBuilder withLoginType(int loginType) {
            this.loginType = loginType;
            return this;
        }

        public LoginInfoBuilder withManualSelectPoi(int manualSelectPoi) {
            this.manualSelectPoi = manualSelectPoi;
            return this;
        }

        public LoginInfoBuilder withContext(Map<String, Object> context) {
            this.context = context;
            return this;
        }


        /**
         * Copies every builder field into the new report. Module type is fixed to LOGIN_MODULE and
         * report type to 1 whatever the builder was given.
         */
        public LoginInfo build() {
            LoginInfo loginInfo = new LoginInfo();
            loginInfo.setIsFirstLogin(isFirstLogin);
            loginInfo.setLoginDevice(loginDevice);
            loginInfo.setModuleType(ManageModuleEnum.LOGIN_MODULE.getType());
            loginInfo.setIsOnlineLogin(isOnlineLogin);
            loginInfo.setLoginMechartNo(loginMechartNo);
            loginInfo.setLoginDeviceId(loginDeviceId);
            loginInfo.setIsFirstBind(isFirstBind);
            loginInfo.setSource(source);
            loginInfo.setBusinessId(businessId);
            loginInfo.setNetType(netType);
            loginInfo.setReportType(1);
            loginInfo.setHasPosInfoLocal(hasPosInfoLocal);
            loginInfo.setManualSelectPoi(manualSelectPoi);
            loginInfo.setAction(action);
            // Example: withEventTime(-1) stores TimeManager2's current time, withEventTime(1000)
            // stores 1000, and never calling it stores 0.
            loginInfo.setEventTime((eventTime == -1L) ? TimeManager2.getInstance().now() : eventTime);
            loginInfo.setCostTime(costTime);
            loginInfo.setResult(result);
            loginInfo.setErrMsg(errMsg);
            loginInfo.setDesc(desc);
            loginInfo.setContext(context);
            loginInfo.setLoginType(loginType);
            // The expand flag is written straight to the inherited field after all setters have
            // run, matching the KDS builder.
            loginInfo.isExpand = true;
            return loginInfo;
        }
    }
}
