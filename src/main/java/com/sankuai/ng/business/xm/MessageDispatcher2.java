/*
 * Process-wide singleton holding push-message listeners. ResponseHandler2 hands each type-3
 * payload to dispatch, which calls every registered listener in list order on the caller's thread.
 * XMClient.addListener and removeListener maintain the list.
 */
package com.sankuai.ng.business.xm;

import com.sankuai.ng.business.xm.message.MessageCallback;

import java.util.ArrayList;
import java.util.List;

public final class MessageDispatcher2 {

    private List<MessageCallback> listeners;

    public static MessageDispatcher2 getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private MessageDispatcher2() {
        listeners = new ArrayList<>();
    }

    void dispatch(Object data) {
        if (listeners == null || listeners.isEmpty()) {
            return;
        }

        for (MessageCallback listener : listeners) {
            listener.onMessage(data);
        }
    }

    void addListener(MessageCallback listener) {
        if (listener == null) {
            return;
        }
        // Duplicates, judged by equals, are ignored, so each listener gets a given message once.
        if (listeners.contains(listener)) {
            return;
        }

        listeners.add(listener);
    }

    void removeListener(MessageCallback listener) {
        if (listener == null) {
            return;
        }
        // An unregistered listener is a no-op rather than an error.
        if (!listeners.contains(listener)) {
            return;
        }

        listeners.remove(listener);
    }


    private static class InstanceHolder {
        private static final MessageDispatcher2 INSTANCE = new MessageDispatcher2();
    }

}
