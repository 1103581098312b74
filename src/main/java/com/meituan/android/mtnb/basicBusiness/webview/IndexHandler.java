/*
 * Reads an index from the request's JSON data and passes it unchanged to setLevel on the activity
 * when it implements StatusCallback, otherwise on the bridge's web-view UI service. The index is
 * not clamped, so any int, including a negative one, reaches the callback.
 */
package com.meituan.android.mtnb.basicBusiness.webview;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.meituan.android.interfaces.JsRequest;
import com.meituan.android.mtnb.MtnbBridge;
import com.meituan.android.mtnb.Result2;
import com.meituan.android.mtnb.WebViewCommand;

public class IndexHandler extends WebViewCommand {

    @Override
    protected Object execute(JsRequest request) {
        IndexParams callbackData=null;
        try {
            callbackData = new Gson().fromJson(message.getData(),IndexParams.class);
        } catch (JsonParseException e) {
            callbackData=null;
        }
        Result2 result = new Result2();
        if(callbackData != null){
            MtnbBridge bridge = getRequestName();
            if(bridge != null){
                Activity activity = bridge.getActivity();
                // instanceof is false for a null activity, so a missing activity falls through to
                // the UI service.
                if(activity instanceof StatusCallback){
                    ((StatusCallback)activity).setLevel(callbackData.index);
                }else {
                    StatusCallback callback = bridge.getWebViewUiService();
                    if(callback != null){
                        callback.setLevel(callbackData.index);
                    }
                }
            }
            result.message = "success";
        }else{
            result.message = "failed";
        }
        // Status 10 and code 0 are set whether or not the data parsed; only the message differs.
        request.setStatus(10);
        result.code = 0;
        return result;
    }

    class IndexParams {
        int index;
    }
}
