package com.sankuai.ng.component.devicesdk.bean;

import com.sankuai.ng.common.annotation.Keep;

/**
 * 应用绑定门店请求
 */
@Keep
public class RegisterAppRequestBean {

    /**
     * 设备编号
     */
    private final int deviceId;

    /**
     * 系统appCode
     */
    private final int appCode;

    /**
     * 门店id
     */
    private final String poiId;

    private final String tenantId;

    /**
     * 强制绑定 (replaces the device already bound to the poi)
     */
    private final boolean force;

    private final String token;

    private final boolean debug;

    public RegisterAppRequestBean(int deviceId, int appCode, String poiId, String tenantId,
                                  boolean force, String token, boolean debug) {
        this.deviceId = deviceId;
        this.appCode = appCode;
        this.poiId = poiId;
        this.tenantId = tenantId;
        this.force = force;
        this.token = token;
        this.debug = debug;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public int getAppCode() {
        return appCode;
    }

    public String getPoiId() {
        return poiId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public boolean isForce() {
        return force;
    }

    public String getToken() {
        return token;
    }

    public boolean isDebug() {
        return debug;
    }
}
