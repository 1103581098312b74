/*
 * Reads a mode value from the request's JSON data and passes it to setVisible on a StatusCallback.
 * The callback is taken first from the responder's activity and otherwise from the bridge's
 * web-view UI service. The command always reports code 0 and "success" and marks the request with
 * status 10, even when parsing fails or no callback is found.
 */
package com.meituan.android.mtnb.basicBusiness.webview;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.meituan.android.interfaces.JsRequest;
import com.meituan.android.interfaces.JsResponder;
import com.meituan.android.mtnb.MtnbBridge;
import com.meituan.android.mtnb.Result2;
import com.meituan.android.mtnb.WebViewCommand;

public class ConfigureActivityHandler extends WebViewCommand{

    @Override
    protected Object execute(JsRequest request) {
        // A parse failure leaves style null, so nothing is applied.
        StyleParams style=null;
        try {
            style = new Gson().fromJson(message.getData(),StyleParams.class);
        } catch (JsonParseException e) {
            style=null;
        }
        JsResponder responder = getRequestName();
        if(style != null && responder != null){
            Activity activity = responder.getActivity();
            // The activity wins when it implements StatusCallback; the UI service is consulted
            // only when the responder is an MtnbBridge.
            if(activity != null && activity instanceof StatusCallback){
                ((StatusCallback) activity).setVisible(style.mode);
            }else if(responder instanceof MtnbBridge){
                StatusCallback callback = ((MtnbBridge)responder).getWebViewUiService();
                if(callback != null){
                    callback.setVisible(style.mode);
                }
            }
        }
        Result2 result = new Result2();
        // Return value to js client.
        result.code = 0;
        result.message = "success";
        request.setStatus(10);

        return result;
    }

    class StyleParams {
        int mode;
    }
}
