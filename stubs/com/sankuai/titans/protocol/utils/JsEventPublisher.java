// Stand-in for the web container engine's JsEventPublisher (com.sankuai.titans.protocol.utils): the engine is not in the tree.
package com.sankuai.titans.protocol.utils;

import com.sankuai.titans.protocol.jsbridge.JsBridge;

import org.json.JSONObject;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** Publishes an event to the bridges of every open page. */
public class JsEventPublisher {
    private static final JsEventPublisher INSTANCE = new JsEventPublisher();
    private final Set<JsBridge> bridges = new CopyOnWriteArraySet<>();

    public static JsEventPublisher getInstance() {
        return INSTANCE;
    }

    public void add(JsBridge bridge) {
        bridges.add(bridge);
    }

    public void publish(String action, JSONObject params) {
        for (JsBridge bridge : bridges) {
            bridge.publish(action, params);
        }
    }
}
