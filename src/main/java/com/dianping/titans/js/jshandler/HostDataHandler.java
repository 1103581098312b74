/*
 * Returns the host's data object to JavaScript unchanged. When the host supplies none, it still
 * replies through the success callback, with an object carrying status "fail" and errorCode "-200"
 * rather than using the error callback.
 */
package com.dianping.titans.js.jshandler;

import org.json.JSONException;
import org.json.JSONObject;

public class HostDataHandler extends BaseJsHandler {

    @Override
    public void handle() {
        JSONObject data = getJsHost().getHostData();
        if (data != null) {
            jsCallback(data);
        } else {
            JSONObject errorMsg = new JSONObject();
            try {
                errorMsg.put("errorCode", "-200");
                errorMsg.put("status", "fail");
                errorMsg.put("errorMsg", "null");
            } catch (JSONException e) {

            }
            this.jsCallback(errorMsg);
        }
    }

    @Override
    public int getPriority() {
        return 1;
    }
}
