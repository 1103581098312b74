/*
 * Transport contract that PushManager drives: connect during init, start and stop for receiving,
 * plus status, retry count and the identity values that token binding reports.
 */
package com.sankuai.ng.common.push;

public interface PushTunnel {

    /**
     * 设置透传用户id
     *
     * @param pushToken
     */
    void setDeviceToken(String pushToken);

    /**
     * 连接推送服务器
     */
    void connect();

    void start();

    void stop();

    int getStatus();

    public int getRetryCount();

    String getTunnelName();

    String getServerAddress();

    /**
     * 推送通道下发的设备token，绑定到账号时上报；未取得时为空
     */
    String getPushToken();

    /**
     * 设备标识，绑定token时作为应用内的设备id上报
     */
    String getDeviceId();

    /**
     * 推送通道的应用id
     */
    int getAppId();

    /**
     * 推送平台类型
     */
    int getPlatform();

}
