/*
 * Contract for a message dispatcher. Queued messages go either to a business listener or to a
 * response callback, and start, stop and shutdown control the processing.
 */
package com.sankuai.erp.wx.driver;

import com.sankuai.erp.wx.bean.Message;
import com.sankuai.erp.wx.listener.ChannelMessageListener;
import com.sankuai.erp.wx.listener.DriverMessageListener;

/**
 * Dispatcher 用于分发消息。业务相关的消息分发给业务统一处理，响应消息直接发送给调用方
 */
public interface Dispatcher2 {

    void dispatch(Message message);

    /**
     * 设置业务消息监听器
     * @param listener 业务消息监听器
     */
    void setListener(ChannelMessageListener listener);

    void setCallback(DriverMessageListener callback);

    void start();

    void stop();

    void shutdown();

    boolean isStopped();
}
