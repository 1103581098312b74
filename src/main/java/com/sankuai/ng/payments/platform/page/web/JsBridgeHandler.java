/*
 * Receives calls from web page JavaScript and forwards each one as a broadcast inside the app.
 * Each instance is bound to one method name and maps it to the matching ACTION_ constant, with the
 * call's data as the EXTRA_DATA extra; H5ThirdPayActivity listens for these actions.
 */
package com.sankuai.ng.payments.platform.page.web;

import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.AppContext;

/**
 * SDK接收H5交易结果的桥接
 */
public class JsBridgeHandler {

    public static final String JS_THIRD_PAYMENTS_METHOD = "win/thirdPaymentsResult";
    public static final String ACTION_THIRD_PAYMENTS_RESULT = "android:thirdPaymentsResult";
    public static final String JS_YUDO_FINISH_METHOD = "win/yudoCloudFinish";
    public static final String ACTION_YUDO_FINISH = "android:yudoCloudFinish";
    public static final String EXTRA_DATA = "data";
    private static final String TAG = "WebJsBridgeHandler";
    private final String mMethod;

    public JsBridgeHandler(String method) {
        mMethod = method;
    }

    @JavascriptInterface
    public void onJsCall(String data) {
        LogHelper.info(TAG, "onJsCall:method=" + mMethod + ",data=" + data);
        // Null or empty payloads are dropped without a broadcast.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        try {
            Intent intent = new Intent();
            if (JS_THIRD_PAYMENTS_METHOD.equals(mMethod)) {
                intent.setAction(ACTION_THIRD_PAYMENTS_RESULT);
            } else if (JS_YUDO_FINISH_METHOD.equals(mMethod)) {
                intent.setAction(ACTION_YUDO_FINISH);
            }
            intent.putExtra(EXTRA_DATA, data);
            // Limits delivery to receivers in this app's own package.
            intent.setPackage(AppContext.getContext().getPackageName());
            AppContext.getContext().sendBroadcast(intent);
        } catch (Exception e) {
            LogHelper.logError(TAG, e);
        }

    }

}
