package com.sankuai.ng.component.devicesdk.ls.env;

import com.sankuai.ng.component.devicesdk.SdkConfig;
import com.sankuai.ng.component.devicesdk.env.DeviceEnvironment;
import com.sankuai.ng.component.devicesdk.ls.common.EnvEnum;

/**
 * 非 Android 宿主（本地服务）的设备 SDK 环境。The host gives its own facts (app code, version,
 * machine, merchant, login token, environment); the SDK's DeviceEnvironment view is derived from
 * them and from the ids the SDK keeps (SdkConfig).
 */
public abstract class AbstractEnvironment implements DeviceEnvironment {

    /**
     * The poi a bind in progress asks for (DeviceSdk.bindPoi); 0 when none.
     */
    private volatile int pendingPoiId;

    public abstract int getAppCode();

    public abstract String getVersionName();

    @Override
    public abstract int getVersionCode();

    public abstract String getModel();

    public abstract String getChannel();

    public abstract String getBrand();

    public abstract String getOs();

    public abstract String getIp();

    public abstract boolean isMasterPos();

    @Override
    public abstract boolean isDebug();

    public abstract String getSwimLane();

    public abstract int getCityId();

    public abstract String getMerchantNo();

    public abstract String getLoginToken();

    public abstract EnvEnum getEnv();

    public void setPendingPoiId(int poiId) {
        this.pendingPoiId = poiId;
    }

    /**
     * The SDK sends the app code where it asks for the environment type.
     */
    @Override
    public int getEnvType() {
        return getAppCode();
    }

    @Override
    public String getDeviceId() {
        return String.valueOf(SdkConfig.getDeviceId());
    }

    @Override
    public String getUnionId() {
        return SdkConfig.getUnionId();
    }

    @Override
    public String getBindPoiId() {
        return String.valueOf(pendingPoiId > 0 ? pendingPoiId : SdkConfig.getBindPoiId());
    }

    @Override
    public String getDxMappingId() {
        return SdkConfig.getDxMappingId();
    }

    @Override
    public String getBindPoiActionResult() {
        return String.valueOf(SdkConfig.isBindPoiActionSuccess());
    }

    /**
     * 设备状态: 1 while a user is logged in, 0 otherwise.
     */
    @Override
    public int getStatus() {
        return isLoggedIn() ? 1 : 0;
    }

    @Override
    public String getAppName() {
        return getChannel();
    }

    @Override
    public String getToken() {
        return getLoginToken();
    }

    @Override
    public String getShopId() {
        return getBindPoiId();
    }

    /**
     * The tenant is the merchant the device belongs to.
     */
    @Override
    public String getTenantId() {
        return getMerchantNo();
    }

    @Override
    public boolean isLoggedIn() {
        String token = getLoginToken();
        return token != null && !token.isEmpty();
    }

    @Override
    public String getDeviceName() {
        return getModel();
    }

    @Override
    public String getAppVersion() {
        return getVersionName();
    }
}
