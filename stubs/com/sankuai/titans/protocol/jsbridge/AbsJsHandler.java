// Stand-in for the web container engine's AbsJsHandler (com.sankuai.titans.protocol.jsbridge): the engine is not in the tree.
package com.sankuai.titans.protocol.jsbridge;

import android.text.TextUtils;

import com.sankuai.titans.protocol.utils.JsonUtils2;
import com.sankuai.titans.protocol.webcompat.jshost.JsHost;

import org.json.JSONObject;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * One call of a bridge method: the container hands it the page's host, the method name and the
 * JSON arguments, and the handler answers through the reply.
 */
public abstract class AbsJsHandler {
    /** Where the handler's answers go (to the page's callback). */
    public interface Reply {
        void onReply(JSONObject answer);
    }

    protected String methodName;
    protected String paramsString;
    protected JSONObject paramsJson;
    private JsHost jsHost;
    private Reply reply;

    /** Runs the call. */
    public void handle(JsHost host, String method, String args, Reply reply) {
        this.jsHost = host;
        this.methodName = method;
        this.reply = reply;
        this.paramsString = TextUtils.isEmpty(args) ? "{}" : args;
        try {
            this.paramsJson = new JSONObject(paramsString);
        } catch (Exception e) {
            this.paramsJson = new JSONObject();
        }
        run();
    }

    protected abstract void run();

    /** The bridge method's version; empty when it has none. */
    public String getVersion() {
        return "";
    }

    public JsHost getJsHost() {
        return jsHost;
    }

    public void jsCallback(RespResult result) {
        jsCallbackJson(result.toJson());
    }

    public void jsCallbackJson(JSONObject answer) {
        if (reply != null) {
            reply.onReply(answer);
        }
    }

    /**
     * The arguments read as the handler's parameter type: the first type argument of a generic
     * base, else the handler's nested "...Param" class (the decompiled handlers lost their type
     * arguments); null for handlers without parameters.
     */
    protected Object readParam() {
        Class<?> type = null;
        for (Class<?> c = getClass(); c != null && type == null && c != AbsJsHandler.class; c = c.getSuperclass()) {
            Type sup = c.getGenericSuperclass();
            if (sup instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) sup).getActualTypeArguments()[0];
                if (arg instanceof Class && arg != Void.class && arg != Object.class) {
                    type = (Class<?>) arg;
                }
            }
            for (Class<?> nested : c.getDeclaredClasses()) {
                if (type == null && nested.getSimpleName().endsWith("Param")) {
                    type = nested;
                }
            }
        }
        return type == null ? null : JsonUtils2.getGson().fromJson(paramsString, type);
    }
}
