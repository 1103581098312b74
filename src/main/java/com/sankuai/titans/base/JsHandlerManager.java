/*
 * Records, per JsHost, which method names were registered, and forwards published events to the
 * bridge of each host that registered that event name. register both records the name and installs
 * the handler on the host's bridge, while unregister and removeHost change only this map. Events
 * posted on the global JsEventBus reach publish through a listener added in the constructor. Every
 * access to the map is synchronized on the map itself.
 */
package com.sankuai.titans.base;

import com.sankuai.titans.protocol.jsbridge.AbsJsHandler;
import com.sankuai.titans.protocol.jsbridge.JsHandlerCenter;
import com.sankuai.titans.protocol.utils.JsEventBus;
import com.sankuai.titans.protocol.webcompat.jshost.JsHost;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

class JsHandlerManager implements JsHandlerCenter {
    private final Map<JsHost, Set<String>> handlersByHost = new HashMap<>();

    /**
     * Each instance adds its own listener to the singleton bus, so each instance sees every bus
     * event.
     */
    JsHandlerManager() {
        JsEventBus.getInstance().addListener(new JsEventBus.Listener() {
            @Override
            public void onEvent(String event, JSONObject params) {
                JsHandlerManager.this.publish(event, params);
            }
        });
    }

    @Override
    public void publish(String event, JSONObject params) {
        synchronized (handlersByHost) {
            for (JsHost host : handlersByHost.keySet()) {
                Set<String> supportEvents = handlersByHost.get(host);
                if (supportEvents == null || supportEvents.isEmpty()) {
                    continue;
                }
                // Example: a host that registered "a" and "b" gets event "b"; a host with only "a"
                // does not.
                if (supportEvents.contains(event)) {
                    host.getJsBridge().publish(event, params);
                }
            }
        }
    }


    @Override
    public void register(String methodName, JsHost jsHost, AbsJsHandler jsHandler) {
        synchronized (handlersByHost) {
            Set<String> supportEvents = handlersByHost.get(jsHost);
            if (supportEvents == null) {
                supportEvents = new HashSet<>();
                handlersByHost.put(jsHost, supportEvents);
            }

            supportEvents.add(methodName);
            jsHost.getJsBridge().registerHandler(methodName, jsHandler);
        }
    }

    @Override
    public void unregister(String methodName, JsHost jsHost) {
        synchronized (handlersByHost) {
            Set<String> supportEvents = handlersByHost.get(jsHost);
            if (supportEvents == null) {
                return;
            }
            supportEvents.remove(methodName);
        }
    }

    @Override
    public void removeHost(JsHost jsHost) {
        synchronized (handlersByHost) {
            handlersByHost.remove(jsHost);
        }
    }
}
