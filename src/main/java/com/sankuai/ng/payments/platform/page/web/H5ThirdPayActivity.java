/*
 * Hosts a web payment page in its own activity and reports its outcome through a static
 * PublishSubject. start() creates a fresh subject and opens the activity with the page config and
 * data string. On Windows POS it registers JS bridges so the page can broadcast back. A finish
 * broadcast makes the activity push its data string into the page, and a result broadcast stores
 * the payload and finishes. onDestroy then emits one PlatformResponse and completes the subject.
 */
package com.sankuai.ng.payments.platform.page.web;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.webkit.ValueCallback;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.utils.DeviceUtils2;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.payments.platform.PlatformResponse;
import com.sankuai.ng.payments.platform.utils.BroadcastUtil;
import com.sankuai.ng.webbase.WebFragment;
import com.sankuai.ng.webbase.common.H5PageConfig;
import com.sankuai.ng.webbase.common.android.H5CommonActivity;
import com.sankuai.ng.webbase.common.android.utils.H5CommonAndroidUtils;
import com.sankuai.ng.webbase.common.utils.H5PageConfigUtils;

import io.reactivex.subjects.PublishSubject;

import org.json.JSONObject;

/**
 * Description: H5ThirdPayActivity
 */
public class H5ThirdPayActivity extends H5CommonActivity {

    public static final String TAG = "H5ThirdPayActivity";
    /**
     * Replaced on every start() call and nulled in onDestroy, so callers must read it right after
     * start() returns, as WebPayPage does.
     */
    public static PublishSubject<PlatformResponse> resultSubject;

    private static final String KEY_H5_PAGE_DATA = "KEY_H5_PAGE_DATA";
    /**
     * Static guard so only one instance shows at a time; it is set in onCreate and cleared in
     * onDestroy.
     */
    private static boolean sIsShowing;
    private H5DataReceiver mH5DataReceiver;
    //向H5 传递数据
    private String pageData;
    //H5向 原生 返回的数据
    private String thirdPayResult;

    public static void start(@NonNull H5PageConfig pageConfig, String data) {
        LogHelper.info(TAG, "startH5Activity:" + pageConfig.toString());
        // Both rejection paths emit code -1 and complete the subject created just above, without
        // opening a page.
        Context context = ActivityUtils.getCurrentContext();
        resultSubject = PublishSubject.create();
        if (context == null) {
            LogHelper.error(TAG, "H5ThirdPayActivity#start context == null");
            sendCancel();
            return;
        }
        if (sIsShowing) {
            LogHelper.error(TAG, "H5ThirdPayActivity#start sIsShowing == true");
            sendCancel();
            return;
        }
        H5PageConfigUtils.fillDefaultTitle(pageConfig);
        Intent intent = new Intent(context, H5ThirdPayActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("KEY_H5_PAGE_CONFIG", H5CommonAndroidUtils.generatePageConfigBundle(pageConfig));
        intent.putExtra(KEY_H5_PAGE_DATA, data);
        context.startActivity(intent);
    }

    private static void sendCancel() {
        PlatformResponse response = new PlatformResponse();
        response.code = -1;
        sendResult(response);
    }

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sIsShowing = true;
        registerReceiver();
    }

    /**
     * Reads the data string here so publishData has it; the two bridges are registered only on
     * Windows POS, before the page loads.
     */
    protected void initWebFragment(@Nullable WebFragment webFragment) {
        super.initWebFragment(webFragment);
        pageData = getIntent().getStringExtra(KEY_H5_PAGE_DATA);
        LogHelper.info(TAG, "注册initWebFragment");
        if (webFragment != null && DeviceUtils2.isWindowsPos()) {
            webFragment.addCustomJsInterfaceBeforeLoad(new JsBridgeHandler(JsBridgeHandler.JS_THIRD_PAYMENTS_METHOD), JsBridgeHandler.JS_THIRD_PAYMENTS_METHOD);
            webFragment.addCustomJsInterfaceBeforeLoad(new JsBridgeHandler(JsBridgeHandler.JS_YUDO_FINISH_METHOD), JsBridgeHandler.JS_YUDO_FINISH_METHOD);
            LogHelper.info(TAG, "注册" + JsBridgeHandler.JS_THIRD_PAYMENTS_METHOD + " "
                    + JsBridgeHandler.JS_YUDO_FINISH_METHOD);
        }
    }

    /**
     * Order matters. Unregistering first means no late broadcast changes the result. The response
     * is sent while the subject still exists, and only then are the guard and the subject reset.
     */
    protected void onDestroy() {
        unregisterReceiver();
        deliverResult();
        sIsShowing = false;
        resultSubject = null;
        super.onDestroy();
    }

    /**
     * A non-empty thirdPayResult becomes the data of a success response. Otherwise, for example
     * when the page closes without a result broadcast, the code is 501.
     */
    private void deliverResult() {
        PlatformResponse response = new PlatformResponse();
        if (!StringUtils.isEmpty(thirdPayResult)) {
            response.data = thirdPayResult;
            response.markSuccess();
        } else {
            response.code = 501;
        }
        sendResult(response);
    }

    /**
     * Emits once and completes; with no subject, such as after onDestroy has nulled it, the
     * response is only logged and dropped.
     */
    private static void sendResult(PlatformResponse response) {
        if (resultSubject == null) {
            LogHelper.info(TAG, "sendNext#subject == null");
            return;
        }
        resultSubject.onNext(response);
        resultSubject.onComplete();
    }

    /**
     * Called only from onCreate, so the receiver is new and the filter gets both actions.
     */
    private void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        if (mH5DataReceiver == null) {
            mH5DataReceiver = new H5DataReceiver();
            intentFilter.addAction(JsBridgeHandler.ACTION_YUDO_FINISH);
            intentFilter.addAction(JsBridgeHandler.ACTION_THIRD_PAYMENTS_RESULT);
        }
        BroadcastUtil.registerReceiver(mH5DataReceiver, intentFilter);
    }

    private void unregisterReceiver() {
        if (mH5DataReceiver != null) {
            BroadcastUtil.unregisterReceiver(mH5DataReceiver);
            mH5DataReceiver = null;
        }
    }

    /**
     * Reacts to the two bridge broadcasts: a finish signal sends pageData to the page, and a
     * result signal records EXTRA_DATA and closes the activity.
     */
    private class H5DataReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            LogHelper.info(TAG, "onReceive ->" + action);
            if (JsBridgeHandler.ACTION_YUDO_FINISH.equals(action)) {
                publishData();
            } else if (JsBridgeHandler.ACTION_THIRD_PAYMENTS_RESULT.equals(action)) {
                // finish() leads to onDestroy, where this stored value becomes the response data.
                thirdPayResult = intent.getStringExtra(JsBridgeHandler.EXTRA_DATA);
                finish();
                LogHelper.info(TAG, "收到H5返回数据:" + intent.getStringExtra(JsBridgeHandler.EXTRA_DATA));
            }
        }

        /**
         * Wraps pageData as {"type":"iframeLoadOk","data":<pageData>}; pageData must be JSON
         * object text, otherwise the constructor throws and the catch only logs it. Android POS
         * gets the message through WebFragment.publish with an added action field, and other
         * devices through the page's YudoBridgeForWin function.
         */
        private void publishData() {
            try {
                JSONObject data = new JSONObject().put("type", "iframeLoadOk")
                        .put("data", new JSONObject(pageData));
                if (DeviceUtils2.isAndroidPos()) {
                    data.put("action", "yudo_cloud_data");
                    WebFragment.publish(data);

                    LogHelper.info(TAG, "androidPOS 发送H5数据：" + "Method =  " + "publishData" + ",data = " +
                            data.toString());
                } else {
                    // Without a web fragment nothing is sent and the page never receives its data.
                    WebFragment webFragment = getWebFragment();
                    if (webFragment == null) {
                        LogHelper.info(TAG, "WebView发送数据失败，webFragment is null");
                        return;
                    }

                    LogHelper.info(TAG, "windowPOS 发送H5数据：" + "Method =  " + "publishData" + ",data = " + data.toString
                            ());
                    // quote the payload as a JS string literal so its content cannot break out of the call
                    String format = String.format("YudoBridgeForWin(%s)", JSONObject.quote(data.toString()));
                    webFragment.getWebView().evaluateJavascript(format,
                            new ValueCallback() {
                                @Override
                                public void onReceiveValue(Object o) {
                                    logResult((String) o);
                                }

                                public void logResult(String s) {
                                    LogHelper.info(TAG, "WebView发送数据成功" + s);
                                }
                            });
                }
            } catch (Exception e) {
                LogHelper.error("publishData:" + StringUtils.getStackTraceString(e));
            }
        }
    }


}
