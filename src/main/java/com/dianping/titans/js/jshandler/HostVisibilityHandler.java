/*
 * Reports whether the hosting page is shown and in the foreground, read from the host's page-state
 * JSON. Only hosts implementing PageStateJsHost can answer. A missing host, any other host type,
 * or any exception produces an error message instead.
 */
package com.dianping.titans.js.jshandler;

import com.dianping.titans.js.JsHost;
import com.dianping.titans.js.PageStateJsHost;

import org.json.JSONObject;

public class HostVisibilityHandler extends BaseJsHandler {
    @Override
    public void handle() {
        try {
            JsHost jsHost = getJsHost();
            if (jsHost == null) {
                jsCallbackErrorMsg("no host");
                return;
            }
            if (jsHost instanceof PageStateJsHost) {
                JSONObject info = ((PageStateJsHost) jsHost).getPageState();
                JSONObject data = new JSONObject();
                // optBoolean reads a missing entry as false, so both keys are always present in
                // the reply.
                data.put("appear", info.optBoolean("appear"));
                data.put("foreground", info.optBoolean("foreground"));
                jsCallback(data);
            } else {
                jsCallbackErrorMsg("host not supported");
            }
        } catch (Throwable t) {
            jsCallbackErrorMsg("inner err: " + t.getMessage());
        }
    }

    @Override
    public int getPriority() {
        return 2;
    }
}
