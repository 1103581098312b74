package com.sankuai.sjst.lmq.consumer.channel.reconnect;

/**
 * channel重连器
 */
public interface IChannelReconnector {

    /**
     * 尝试进行消息连接，处理其中必要的异常信息
     *
     * @throws Exception 执行过程中的异常信息
     */
    void reconnect() throws Exception;
}
