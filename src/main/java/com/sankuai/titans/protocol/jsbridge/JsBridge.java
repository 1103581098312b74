package com.sankuai.titans.protocol.jsbridge;

import org.json.JSONObject;

/**
 * The page's JS bridge as the container's services see it: events published to the page's
 * scripts.
 */
public interface JsBridge {
    /**
     * Sends the event with its parameters to the page's listeners of that event.
     */
    void publish(String event, JSONObject params);
}
