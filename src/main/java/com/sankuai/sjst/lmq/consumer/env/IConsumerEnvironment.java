/*
 * Narrows ILmqEnvironment for consumers, redeclaring some of its settings and adding getHost,
 * which the WebSocket channel combines with getWebSocketPort to build its connection URL.
 */
package com.sankuai.sjst.lmq.consumer.env;

import com.sankuai.sjst.lmq.base.env.ILmqEnvironment;
import com.sankuai.sjst.lmq.base.env.LmqPikeContext;

public interface IConsumerEnvironment extends ILmqEnvironment {

    @Override
    boolean debug();

    @Override
    String desc();

    @Override
    boolean disablePike();

    String getHost();

    /**
     * @return 是否禁用长链接
     */
    @Override
    boolean disableWebSocket();

    @Override
    String getDebugConfigDir();

    @Override
    LmqPikeContext getPikeContext();

    /**
     * @return 获取连接长链接的端口
     */
    @Override
    int getWebSocketPort();

    @Override
    String getGroupName();
}
