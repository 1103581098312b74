// Stand-in for the older web container engine's BaseJsHandler (com.dianping.titans.js.jshandler): the engine is not in the tree.
package com.dianping.titans.js.jshandler;

import com.dianping.titans.js.JsHost;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One call of a bridge method: the container gives the page's host, the call's arguments and
 * where the answer goes, then runs handle().
 */
public abstract class BaseJsHandler {
    /** The call as the page sent it. */
    public static class JsBean {
        public String method;
        public JSONObject argsJson = new JSONObject();
        public String sceneToken;
    }

    /** Where the answers go (the page's callback). */
    public interface Reply {
        void onReply(JSONObject answer);
    }

    private JsHost jsHost;
    private JsBean jsBean = new JsBean();
    private Reply reply;

    public void setup(JsHost host, JsBean bean, Reply reply) {
        this.jsHost = host;
        this.jsBean = bean;
        this.reply = reply;
    }

    public abstract void handle();

    public JsHost getJsHost() {
        return jsHost;
    }

    public JsBean getJsBean() {
        return jsBean;
    }

    public String getSceneToken() {
        return jsBean.sceneToken;
    }

    /** Handlers of higher priority win when two answer the same method. */
    public int getPriority() {
        return 0;
    }

    public boolean isAvailable() {
        return true;
    }

    protected String getVersion() {
        return "1.0.0";
    }

    /** A success answer: the data with status "success". */
    public void jsCallback(JSONObject data) {
        JSONObject answer = data == null ? new JSONObject() : data;
        try {
            if (!answer.has("status")) {
                answer.put("status", "success");
            }
        } catch (JSONException ignored) {
        }
        if (reply != null) {
            reply.onReply(answer);
        }
    }

    public void jsCallbackError(int code, String message) {
        JSONObject answer = new JSONObject();
        try {
            answer.put("status", "fail");
            answer.put("errorCode", code);
            answer.put("errorMsg", message);
        } catch (JSONException ignored) {
        }
        jsCallback(answer);
    }

    public void jsCallbackErrorMsg(String message) {
        jsCallbackError(-1, message);
    }
}
