/*
 * Reads an integer flag from the request's JSON data, turns it into 0 or 1, and hands it to
 * setAnimated on the activity or, failing that, on the bridge's web-view UI service. The message
 * is "success" when the data parses and "failed" otherwise, but code is 0 and status 10 in both
 * cases.
 */
package com.meituan.android.mtnb.basicBusiness.webview;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.meituan.android.interfaces.JsRequest;
import com.meituan.android.mtnb.MtnbBridge;
import com.meituan.android.mtnb.Result2;
import com.meituan.android.mtnb.WebViewCommand;

public class FlagHandler extends WebViewCommand{

    @Override
    protected Object execute(JsRequest request) {
        FlagParams callbackData=null;
        try {
            callbackData = new Gson().fromJson(message.getData(), FlagParams.class);
        } catch (JsonParseException e) {
            callbackData=null;
        }
        Result2 result = new Result2();
        if(callbackData != null){
            // 非0的值统一按1处理
            if(callbackData.flag != 0){
                // For example, 5 or -1 becomes 1, and 0 passes through unchanged.
                callbackData.flag = 1;
            }
            MtnbBridge bridge = getRequestName();
            // With no bridge the flag is dropped, yet the result still reads "success".
            if(bridge != null){
                Activity activity = bridge.getActivity();
                if(activity != null && activity instanceof StatusCallback){
                    ((StatusCallback) activity).setAnimated(callbackData.flag);
                }else {
                    StatusCallback callback = bridge.getWebViewUiService();
                    if(callback != null){
                        callback.setAnimated(callbackData.flag);
                    }
                }
            }
            result.message = "success";
        }else{
            result.message = "failed";
        }
        request.setStatus(10);
        result.code = 0;
        return result;
    }

    class FlagParams {
        int flag;
    }
}
