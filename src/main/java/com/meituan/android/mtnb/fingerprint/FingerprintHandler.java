/*
 * Answers a fingerprint request with code 0 and message "ok". The fingerprint comes from the
 * activity when it implements FingerprintProvider, else from the bridge's fingerprint service.
 * When neither source exists the data field stays null, yet the request is still marked status 10.
 */
package com.meituan.android.mtnb.fingerprint;

import android.app.Activity;

import com.meituan.android.interfaces.JsRequest;
import com.meituan.android.interfaces.JsResponder;
import com.meituan.android.mtnb.WebViewCommand;
import com.meituan.android.mtnb.MtnbBridge;

public class FingerprintHandler extends WebViewCommand {

    @Override
    protected Object execute(JsRequest request) {
        JsResponder responder = getRequestName();
        Activity activity = responder.getActivity();
        FingerprintResult result = new FingerprintResult();
        result.code = 0;
        result.message = "ok";
        // info is attached to the result only once a source is found, and its fingerprint is
        // whatever that provider returns, including null.
        FingerprintInfo2 info = new FingerprintInfo2();
        if(activity != null && activity instanceof FingerprintProvider){
            info.fingerprint = ((FingerprintProvider) activity).getFingerprint();
            result.data = info;
        }else{
            MtnbBridge bridge = getRequestName();
            if(bridge != null){
                FingerprintProvider provider = bridge.getFingerprintService();
                if(provider != null) {
                    info.fingerprint = provider.getFingerprint();
                    result.data = info;
                }
            }
        }
        request.setStatus(10);
        return result;
    }

    class FingerprintInfo2 {
        String fingerprint;
    }

    class FingerprintResult{
        /**
         * 结果代码
         */
        int code;
        /**
         * 结果描述
         */
        String message;

        /**
         * 最终结果
         */
        FingerprintInfo2 data;
    }
}
