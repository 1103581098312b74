package com.sankuai.ng.common.push;

/**
 * PushManager calls connect during init and start/stop later.
 */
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

}
