package com.sankuai.sjst.lmq.broker.manager.reverse;

/**
 * 反向消息处理器：设备经 ack 带回给服务端的消息（JSON 文本）。
 */
public interface LmqReverseHandler {

    void handle(String message);
}
