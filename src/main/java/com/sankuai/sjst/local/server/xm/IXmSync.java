package com.sankuai.sjst.local.server.xm;

import java.util.List;

/**
 * 心跳监控配置
 */
public interface IXmSync {
    /**
     * 物理分机活跃信息上传
     *
     * @param availableClients
     */
    void sync(List<XmAvailableClient> availableClients);

    /**
     * 初始化登录参数
     *
     * @param channelId
     */
    LoginReq createLoginReq(int channelId);


    /**
     * 是否使用8500
     */
    boolean usePort8500();

    /**
     * xm IP
     */
    String getXmIp();

    /**
     * xm port
     */
    Short getXmPort();
}
