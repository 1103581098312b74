/*
 * Base for bridge commands: `run` keeps the invocation, lets the subclass `execute` fill a fresh
 * `JsRequest`, then `appendResult` stores the returned data and notifies listeners. After that the
 * `JsRequest` is serialized with Gson, and `run` returns "" for a null invocation or a
 * serialization failure. Before listeners are told, an empty request id is filled from the
 * invocation's handler name or, failing that, from key "a" of its JSON args.
 */
package com.meituan.android.mtnb;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.meituan.android.interfaces.JsCommand;
import com.meituan.android.interfaces.JsInvocation;
import com.meituan.android.interfaces.JsRequest;
import com.meituan.android.interfaces.JsResponder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

abstract public class BaseCommand implements JsCommand {
    /**
     * Listeners are held weakly, so a command never keeps them alive; cleared references stay in
     * the list and are skipped.
     */
    protected List<WeakReference<JsCommand.Listener>> listeners;
    protected JsInvocation request;

    public BaseCommand() {
        listeners = new ArrayList<>();
    }

    @Override
    public String run(JsInvocation request) {
        if (request == null) {
            return "";
        }
        // Stored before `execute`, because `notifyListeners` and both name lookups read
        // `this.request`.
        this.request = request;

        JsRequest jsRequest = new JsRequest();
        Object data = execute(jsRequest);
        appendResult(jsRequest, data);

        String json = "";
        try {
            json = new Gson().toJson(jsRequest);
        } catch (Exception ex) {
            return "";
        }
        return json;
    }

    @Override
    public void addListener(JsCommand.Listener listener) {
        if (listener == null) {
            return;
        }
        WeakReference<JsCommand.Listener> ref = new WeakReference<>(listener);
        listeners.add(ref);
    }

    /**
     * 执行命令，返回的数据会写入jsRequest中
     */
    protected abstract Object execute(JsRequest jsRequest);

    /**
     * 将返回的data数据写入jsRequest，并通知BaseCommand中的listener
     */
    protected void appendResult(JsRequest jsRequest, Object data) {
        if (jsRequest == null) {
            return;
        }

        if (data != null) {
            jsRequest.setData(data);
        }

        notifyListeners(jsRequest);
    }

    private void notifyListeners(JsRequest jsRequest) {
        // An id already set by `execute` is kept; only an empty id is replaced.
        if (jsRequest != null && TextUtils.isEmpty(jsRequest.getId())) {
            String name = getRequestName();
            if (TextUtils.isEmpty(name)) {
                // 从request中直接取出name
                name = parseHandlerName();
            }
            if (!TextUtils.isEmpty(name)) {
                jsRequest.setId(name);
            }
        }

        // 遍历
        int size = listeners.size();
        for (int i = 0; i < size; ++i) {
            // `get()` returns null once the listener has been garbage collected.
            JsCommand.Listener listener = listeners.get(i).get();
            if (listener != null) {
                listener.onResult(jsRequest, request);
            }

        }
    }

    /**
     * 使用this.request
     */
    private String getRequestName() {
        if (request == null) {
            return "";
        }
        return request.getHandlerName();
    }

    private String parseHandlerName() {
        HandlerInfo info = null;
        try {
            // Args are read as a JSON object whose key "a" holds the name; any parse error yields
            // "".
            info = new Gson().fromJson(request.getArgs(), HandlerInfo.class);
        } catch (Exception ex) {
            info = null;
        }
        return (info != null ? info.getName() : "");
    }

    @Override
    public void release() {
    }

    private class HandlerInfo {
        @SerializedName("a")
        String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    @Override
    public void setResponder(JsResponder listener) {
    }

    @Override
    public String getVersion() {
        // Every command reports this fixed version unless a subclass overrides it.
        return "1.0";
    }
}
