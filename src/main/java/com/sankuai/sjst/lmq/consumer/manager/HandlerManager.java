/*
 * Maps each topic to a set of handlers that MessageDispatcher looks up for each message. Register,
 * unregister and clear are synchronized with one another, while get reads the concurrent map
 * without locking and returns the live set. Because each set is backed by a ConcurrentHashMap, a
 * dispatcher thread can iterate it while handlers are being added or removed without a
 * ConcurrentModificationException. Registering the same handler twice keeps a single entry.
 */
package com.sankuai.sjst.lmq.consumer.manager;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.sjst.lmq.common.bean.monitor.Metric;
import com.sankuai.sjst.lmq.consumer.handler.LmqHandler;
import com.sankuai.sjst.lmq.consumer.monitor.MonitorManager;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 消息handler管理
 * <p>
 * 每个topic对应handler集合
 *
 */
public class HandlerManager {

    private final Map<String, Set<LmqHandler>> handlerMap = new ConcurrentHashMap<>();

    public Set<LmqHandler> get(String topic) {
        return handlerMap.get(topic);
    }

    private void log(String logName, String topic) {
        // ALL and SYSTEM_PONG registrations are left out of the monitoring log.
        if ("ALL".equals(topic) || "SYSTEM_PONG".equals(topic)) {
            return;
        }
        MonitorManager.log(Metric.builder()
                .action(logName)
                .warning(true)
                .param("topic", topic)
                .build());
    }


    /**
     * After clearing, get returns null for every topic, which the dispatcher records as zero
     * handlers.
     */
    public synchronized void clearHandlers() {
        handlerMap.clear();
    }

    /**
     * 注册mq的处理
     */
    public synchronized void registerHandler(String topic, LmqHandler handler) {
        if (StringUtils.isEmpty(topic) || handler == null) {
            LogHelper.warn("[PUSH-lmq]", "registerHandler error! topic is " + topic + ", handler is " + handler);
            return;
        }
        Set<LmqHandler> handlers = handlerMap.get(topic);
        // Get-then-put is atomic here only because the method is synchronized, so two
        // registrations cannot each create a set for the same topic.
        if (handlers == null) {
            handlers = Collections.newSetFromMap(new ConcurrentHashMap<>());
            handlerMap.put(topic, handlers);
        }
        handlers.add(handler);
        log("lmqRegisterHandler", topic);
    }

    public synchronized void unregisterHandler(String topic, LmqHandler handler) {
        if (StringUtils.isEmpty(topic) || handler == null) {
            LogHelper.warn("[PUSH-lmq]", "unregisterHandler error! topic is " + topic + ", and lmqHandler is " + handler);
            return;
        }
        Set<LmqHandler> handlers = handlerMap.get(topic);
        if (handlers == null) {
            LogHelper.warn("[PUSH-lmq]", "unregisterHandler error: the handlers of topic " + topic + ", is empty!");
            return;
        }
        // A set emptied by its last removal stays in the map, so later lookups see an empty set
        // rather than null.
        if (!handlers.remove(handler)) {
            LogHelper.warn("[PUSH-lmq]", "unregisterHandler failed! topic is " + topic + ", and lmqHandler is " + handler);
        }
    }
}
