/*
 * Implements the delay command. It answers at once with code 0, then on a background task sleeps
 * for the requested delay and sends a second code 0 result keyed by the request's eventName.
 */
package com.meituan.android.mtnb.basicBusiness.core;

import com.google.gson.Gson;
import com.meituan.android.interfaces.JsRequest;
import com.meituan.android.mtnb.BaseCommand;
import com.meituan.android.mtnb.MtnbManager;

public class DelayHandler extends BaseCommand {


    @Override protected Object execute(JsRequest jsRequest) {
        jsRequest.setStatus(12);
        // Kept in a field because the background task reads it when it runs, not when it is
        // submitted.
        request2 = new Gson().fromJson(request.getArgs(), DelayRequest.class);
        // 延时后按 eventName 回调
        MtnbManager.TaskExecutor.getInstance().submit(new Runnable() {
            @Override public void run() {
                try {
                    // An interrupted sleep is logged, and the delayed result is still sent, only
                    // earlier.
                    Thread.sleep(request2.delayMillis);
                } catch (InterruptedException ignore) {
                    ignore.printStackTrace();
                }
                JsRequest jsRequest2 = new JsRequest();
                DelayResponse response = new DelayResponse();
                // The event name becomes the id of the delayed result; for example, eventName
                // "tick" with delayMillis 500 yields a status 10 result with id "tick" about 500
                // ms later.
                jsRequest2.setId(request2.eventName);
                jsRequest2.setStatus(10);
                response.setCode(0);
                appendResult(jsRequest2, response);
            }
        });
        DelayResponse response = new DelayResponse();
        response.setCode(0);
        return response;
    }

    DelayRequest request2;

    private class DelayRequest {
        String eventName;
        long delayMillis;
    }

    public static class DelayResponse {
        int code;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }
    }
}
