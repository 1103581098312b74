/*
 * Makes an HTTP request for the page. execute parses the request data into SendRequest, marks the
 * request and returns at once, while sendRequest makes the network call on
 * MtnbManager.TaskExecutor. The outcome is wrapped in SendResult and passed to reply with a new
 * JsRequest whose callback id is the caller's payload, so the answer is matched by payload rather
 * than by the original request. A parse failure gives status 11 and "data null"; a queued send
 * gives status 12 and "is sending".
 */
package com.meituan.android.mtnb.basicBusiness.proxy;

import com.google.gson.Gson;
import com.meituan.android.interfaces.JsRequest;
import com.meituan.android.mtnb.MtnbManager;
import com.meituan.android.mtnb.WebViewCommand;
import com.meituan.android.mtnb.basicBusiness.proxy.service.SendServiceClient;
import com.sankuai.meituan.retrofit2.Call;
import com.sankuai.meituan.retrofit2.Callback;
import com.sankuai.meituan.retrofit2.Response;

public class SendHandler extends WebViewCommand {

    @Override
    protected Object execute(JsRequest request) {
        SendRequest sendRequest=null;
        try {
            // Parses this.request's data, not the parameter. Any parse exception leaves
            // sendRequest null, which leads to the status 11 branch.
            sendRequest = new Gson().fromJson(this.request.getData(), SendRequest.class);
        }catch (Exception e){
        }
        if(sendRequest==null){
            request.setStatus(11);
            return "data null";
        }
        // The status is set before the task is submitted, so the immediate return carries status
        // 12 whatever the network later does.
        request.setStatus(12);
        sendRequest(sendRequest);
        return "is sending";
    }

    void sendRequest(final SendRequest sendRequest){
        MtnbManager.TaskExecutor.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                if(sendRequest==null) {
                    return;
                }

                final JsRequest jsRequest=new JsRequest();
                jsRequest.setCallbackId(sendRequest.payload);
                // Each send builds a new client, and with it a new Retrofit instance, using the
                // caller's url as the base URL.
                SendServiceClient sendServiceClient=new SendServiceClient(sendRequest.url);
                Call<String> call=null;
                    // Only the method "post", in any letter case, sends the body. Every other
                    // method, including null, sends an empty string.
                    if("post".equalsIgnoreCase(sendRequest.method)){
                        call=sendServiceClient.sendMessage(sendRequest.body);
                    }else {
                        call=sendServiceClient.sendMessage("");
                    }

                    final SendResult sendResult=new SendResult();
                    call.enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            // A null or unsuccessful response is reported as code 1 with the
                            // message "http execute error:  data null".
                            if(response!=null&&response.isSuccessful()){
                                sendResult.setCode(0);
                                sendResult.setMessage("ok");
                                sendResult.setData(response.body());
                                reply(jsRequest,sendResult);
                            }else {
                                reportError(jsRequest," data null");
                            }
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {
                            // A transport failure becomes code 1, so a failure whose message is
                            // "timeout" is reported as "http execute error: timeout".
                            reportError(jsRequest,t.getMessage());
                        }
                    });

            }
        });
    }

    private void reportError(JsRequest jsRequest,String msg){
        SendResult sendResult=new SendResult();
        sendResult.setCode(1);
        sendResult.setMessage("http execute error: "+msg);
        reply(jsRequest,sendResult);
    }

    /**
     * The reply payload: code 0 with message "ok" and the response body on success, code 1 with a
     * prefixed error message otherwise.
     */
    public static class SendResult {
        int code;
        String message;
        String data;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }

   /**
    * Fields read from the page's JSON. url is the base URL, method decides whether body is sent,
    * and payload becomes the reply's callback id.
    */
   public static class SendRequest {
        String url;
        String method;
        String body;
        String payload;

        public String getPayload() {
            return payload;
        }

        public void setPayload(String payload) {
            this.payload = payload;
        }
    }

}
