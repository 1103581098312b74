/*
 * Sends a page event out to the app. It reads action, data and level from the call's arguments,
 * sends an Android broadcast limited to this app's package, passes the action and full arguments
 * to JsEventPublisher, then replies success or fail.
 */
package com.sankuai.titans.jsbridges.base.Interactions;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.sankuai.titans.protocol.jsbridge.AbstractJsHandler;
import com.sankuai.titans.protocol.jsbridge.RespResult;
import com.sankuai.titans.protocol.utils.JsEventPublisher;

public class PublishJsHandler extends AbstractJsHandler {

    @Override
    protected void onExecute(final Object data) {
        publish((Void) data);
    }

    protected void publish(Void param) {
        // With no arguments the handler returns without ever calling back.
        if (argsJson == null) {
            return;
        }
        final String action = argsJson.optString("action");
        final String data = argsJson.optString("data");
        final int level = argsJson.optInt("level", 0);
        final RespResult.Builder rb = new RespResult.Builder();
        try {
            Context context = getJsHost().getContext();
            Intent intent = new Intent(action);
            intent.setPackage(context.getPackageName());
            intent.putExtra("data", data);
            // A level of 1 stays in-process via LocalBroadcastManager. A level of 0 (the default)
            // or any other value sends a system broadcast.
            if (level == 1) {
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            } else {
                context.sendBroadcast(intent);
            }
            JsEventPublisher.getInstance().publish(action, argsJson);
        } catch (Exception e) {
            // Any exception here only marks the reply as failed; the callback below still runs.
            rb.setStatus("fail");
        }
        jsCallback(rb.build());
    }
}
