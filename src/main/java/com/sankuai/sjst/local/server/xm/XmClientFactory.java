package com.sankuai.sjst.local.server.xm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * xm客户端工厂类
 */
public class XmClientFactory {
    private static final Logger log = LoggerFactory.getLogger(XmClientFactory.class);

    /**
     * 生成xm客户端
     *
     * @param loginReq        登录信息
     * @param channel         通道
     * @param connectListener 通道连接监听
     * @param initParam       通道初始化参数
     * @return IXmClient
     */
    public synchronized static IXmClient create(LoginReq loginReq, int channel, XmConnectListener connectListener, XmInitParam initParam) {
        return new XmClient(loginReq, channel, connectListener, initParam);
    }
}
