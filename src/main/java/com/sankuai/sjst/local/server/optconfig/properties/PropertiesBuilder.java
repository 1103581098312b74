/*
 * Supplies the host and the app, device, merchant and login values that the fetch provider reads
 * into each request's host and headers. It also exposes a cache file path and a list of keys.
 */
package com.sankuai.sjst.local.server.optconfig.properties;

import java.util.List;

/**
 * @description  获取配置信息
 */
public interface PropertiesBuilder {

    int getDeviceId();

    String getLoginToken();

    String getAppCode();

    String getVersionName();

    int getVersionCode();

    String getUnionId();

    String getModel();

    String getMerchantNo();

    String getBrand();

    int getMasterDeviceId();

    String getHost();

    String getCacheFile();

    String getSwimlane();

    List<String> getKeys();
}
