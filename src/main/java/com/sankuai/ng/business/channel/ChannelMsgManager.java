/*
 * Fans each incoming Message out to two kinds of subscribers: listeners that see every message,
 * and MessageHandlers registered per topic. Callers register on the shared singleton with
 * addHandler or addListener, the network layer calls dispatch, and clear drops every registration.
 * dispatch runs the listeners first, then the handlers keyed by the message's msgType, then the
 * handlers under the catch-all topic. Each collection is guarded by locking on itself, so
 * callbacks run while that lock is held.
 */
package com.sankuai.ng.business.channel;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.common.websocket.MessageHandler;
import com.sankuai.ng.commonutils.CollectionUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 下行消息分发服务，与具体网络无关
 *
 * <p>
 * 消息监听者，当收到消息时，通知到监听者
 */
public class ChannelMsgManager {

    private static final String TAG = "ChannelMsgManager";

    /**
     * Key used when a handler registers with a null or empty topic; handlers under this key
     * receive every dispatched message.
     */
    private static final String ALL_TOPIC = "ALL";
    /**
     * 消息监听者
     */
    private final List<MessageListener> listeners = new ArrayList<>();

    /**
     * key: topic value: Handler
     */
    protected final Map<String, List<MessageHandler>> handlersByType = new ConcurrentHashMap<String, List<MessageHandler>>();


    private static class InstanceHolder {
        private static final ChannelMsgManager INSTANCE = new ChannelMsgManager();
    }

    public static ChannelMsgManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Returns false only for a null handler; a handler already in the topic's list is not added
     * twice, yet true is still returned.
     */
    public boolean addHandler(String topic, MessageHandler handler) {
        if (handler == null) {
            return false;
        }

        if (topic == null || topic.length() == 0) {
            topic = ALL_TOPIC;
        }

        synchronized (handlersByType) {
            List<MessageHandler> handlerList = handlersByType.get(topic);
            if (handlerList == null) {
                handlerList = new ArrayList<MessageHandler>();
                handlersByType.put(topic, handlerList);
            }

            if (!handlerList.contains(handler)) {
                handlerList.add(handler);
            }
            return true;
        }
    }

    /**
     * Returns true even when the topic has no list or the handler was absent; a list emptied this
     * way stays in the map.
     */
    public boolean removeHandler(String topic, MessageHandler handler) {
        if (handler == null) {
            return false;
        }

        if (topic == null || topic.length() == 0) {
            topic = ALL_TOPIC;
        }

        synchronized (handlersByType) {
            List<MessageHandler> handlerList = handlersByType.get(topic);
            if (handlerList != null) {
                handlerList.remove(handler);
            }
            return true;
        }
    }


    /**
     * 消息分发
     *
     * @param msg 消息
     */
    public void dispatch(Message msg) {
        synchronized (listeners) {
            if (!CollectionUtils.isEmpty((Collection) listeners)) {
                LogHelper.debug(TAG, "dispatchListenerSize " + listeners.size());
                for (MessageListener listener : listeners) {
                    LogHelper.debug(TAG, "dispatchToListener  " + listener.getClass() + "");
                    listener.onMessage(msg);
                }
            }
        }

        synchronized (handlersByType) {
            if (CollectionUtils.isEmpty(handlersByType)) {
                return;
            }

            // Example: a handler registered under the message's msgType and another under ALL are
            // both invoked for that message; one handler registered under both topics runs twice.
            List<MessageHandler> handlerlist = handlersByType.get(msg.msgType);
            if (handlerlist != null) {
                for (MessageHandler handler : handlerlist) {
                    handler.handleMessage(msg);
                }
            }

            handlerlist = handlersByType.get(ALL_TOPIC);
            if (handlerlist != null) {
                for (MessageHandler handler : handlerlist) {
                    handler.handleMessage(msg);
                }
            }
        }

    }

    /**
     * 添加消息监听者
     *
     * @param l 消息监听者
     */
    public void addListener(MessageListener l) {
        if (l == null) {
            return;
        }

        // Duplicate listeners are ignored, and there is no removal method, so a listener stays
        // registered until clear.
        synchronized (listeners) {
            if (listeners.contains(l)) {
                return;
            }

            listeners.add(l);
        }
    }

    /**
     * 释放所有资源
     */
    public void clear() {
        synchronized (listeners) {
            if (listeners != null) {
                listeners.clear();
            }
        }

        synchronized (handlersByType) {
            if (handlersByType != null) {
                handlersByType.clear();
            }
        }
    }

    /**
     * 消息监听,不存在取消监听之类的逻辑
     */
    public interface MessageListener {
        /**
         * 当收到消息时，触发
         *
         * @param msg 消息内容
         */
        void onMessage(Message msg);
    }
}
