package com.sankuai.sjst.lmq.broker.manager.reverse;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 反向消息处理器管理：ack action (the ack's topic) to its handler. A later registration for the
 * same action replaces the earlier one.
 */
public class ReverseHandlerManager {

    private final Map<String, LmqReverseHandler> handlers = new ConcurrentHashMap<>();

    public void registerHandler(String ackAction, LmqReverseHandler handler) {
        if (ackAction == null || handler == null) {
            return;
        }
        handlers.put(ackAction, handler);
    }

    /**
     * The handler of the action, or null.
     */
    public LmqReverseHandler getHandler(String ackAction) {
        return ackAction == null ? null : handlers.get(ackAction);
    }
}
