// Stand-in for the older web container engine's CodeJsHandler (com.dianping.titans.js): the engine is not in the tree.
package com.dianping.titans.js;

import com.dianping.titans.js.jshandler.BaseJsHandler;

import org.json.JSONException;
import org.json.JSONObject;

/** Answers a fixed code (the subclass's). */
public abstract class CodeJsHandler extends BaseJsHandler {
    protected abstract int getCode();

    @Override
    public void handle() {
        JSONObject data = new JSONObject();
        try {
            data.put("code", getCode());
        } catch (JSONException ignored) {
        }
        jsCallback(data);
    }
}
