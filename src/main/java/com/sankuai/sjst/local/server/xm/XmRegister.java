package com.sankuai.sjst.local.server.xm;

import javax.servlet.http.HttpServletRequest;

/**
 * @Description: xm 注册接口
 */
public interface XmRegister {
    /**
     * 连接成功
     *
     * @param userInfo 用户信息
     */
    void connect(HttpServletRequest httpServletRequest, UserInfo userInfo);

    /**
     * 断开连接
     *
     * @param userInfo 用户信息
     */
    void disconnect(UserInfo userInfo);

    /**
     * 记录发送成功的任务id
     *
     * @param ackMessage 通知ack
     */
    void ack(AckMessage ackMessage);
}
