/*
 * Supplies settings read by ThirdPartyManager and CloudApiProvider: environment, cache file path,
 * and app, device and login values sent as headers.
 */
package com.sankuai.sjst.local.server.thirdparty.properties;

public interface PropertiesBuilder {

    Env getEnv();

    Integer getAppCode();

    String getCacheFile();

    String getVersionName();

    int getVersionCode();

    String getMerchantNo();

    int getDeviceId();

    int getMasterDeviceId();

    String getUnionId();

    String getLoginToken();

    String getSwimlane();

    String getModel();

    String getBrand();

}
