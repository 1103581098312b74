/*
 * Replies with the current time in milliseconds from ServerClock under "timestamp". If adding it
 * fails, an empty object is still returned.
 */
package com.dianping.titans.js.jshandler;

import org.json.JSONObject;

/**
 * 获取当前时间戳
 */
public class TimestampHandler extends BaseJsHandler {

    @Override
    public void handle() {
        JSONObject responseData = new JSONObject();
        try {
            responseData.put("timestamp", com.meituan.android.time.ServerClock.currentTimeMillis());
        } catch (Exception e) {
        }
        jsCallback(responseData);
    }

}
