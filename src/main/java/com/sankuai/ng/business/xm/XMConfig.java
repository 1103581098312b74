/*
 * Initialization settings. XMClient.init passes getAppId to the connection client and the whole
 * config to XMSessionManager.
 */
package com.sankuai.ng.business.xm;

/**
 * 信令通道初始化参数
 *
 */
public interface XMConfig {

    String getAppKey();
    String getAppSecret();
    String getDeviceId();
    long getUid();
    int getPlatform();
    String getServerHost();
    short getAppId();

}
