/*
 * Passes the data's integer enabled flag to a StatusCallback's setTransparent. The hosting
 * activity receives it when it implements StatusCallback, otherwise the bridge's web view UI
 * service does. The result always has code 0 and status 10, with message "success" when the data
 * parsed and "failed" otherwise.
 */
package com.meituan.android.mtnb.basicBusiness.webview;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.meituan.android.interfaces.JsRequest;
import com.meituan.android.mtnb.MtnbBridge;
import com.meituan.android.mtnb.Result2;
import com.meituan.android.mtnb.WebViewCommand;

public class ScrollHandler extends WebViewCommand {

    @Override
    protected Object execute(JsRequest request) {
        Result2 result=new Result2();

        BounceParams bounceParams=null;
        try {
            // Only JsonParseException is caught. {"enabled":1} leads to setTransparent(1), and an
            // object without an enabled field leads to 0.
            bounceParams=new Gson().fromJson(this.request.getData(),BounceParams.class);
        } catch (JsonParseException e) {
            bounceParams=null;
        }
        if(bounceParams!=null) {
            MtnbBridge bridge = getBridge();
            if(bridge!=null){
                Activity activity = bridge.getActivity();
                if(activity!=null&&(activity instanceof StatusCallback)) {
                    ((StatusCallback)activity).setTransparent(bounceParams.enabled);
                }else {
                    StatusCallback statusCallback = bridge.getWebViewUiService();
                    if(statusCallback!=null){
                        statusCallback.setTransparent(bounceParams.enabled);
                    }
                }
            }

            // "success" is reported even when no bridge or callback received the flag.
            result.message="success";
        }else {
            result.message="failed";
        }
        request.setStatus(10);
        result.code=0;
        return result;
    }

    class BounceParams{
        int enabled;
    }
}
