/*
 * Runs a face, information or security verification that a web page asks for through the data URI
 * of an intent. It shows no UI of its own. onCreate hands the intent to handleWebCall, which reads
 * the requestCode, the action, the env and many look-and-feel query parameters, registers a
 * NetEnvPlugin and starts YodaConfirm.confirm with a DefaultUiConfig. Each listener callback fills
 * one shared JSONObject and publishes it to JavaScript through JsEventPublisher, sends a broadcast
 * limited to this app's package, and finishes the activity after a short delay. If the URI is
 * missing, the requestCode is empty or setup throws, handleWebCall returns false and onCreate
 * finishes the activity at once.
 */
package com.meituan.android.yoda.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.WindowManager;

import com.dianping.titans.js.JsEventPublisher;
import com.meituan.android.yoda.YodaConfirm;
import com.meituan.android.yoda.YodaResponseListener;
import com.meituan.android.yoda.DefaultUiConfig;
import com.meituan.android.yoda.plugins.PluginManager;
import com.meituan.android.yoda.plugins.YodaPlugin;
import com.meituan.android.yoda.retrofit.Error;
import com.sankuai.ng.common.env.HostSetting;

import java.util.List;

import org.json.JSONObject;

/**
 * H5 调起人脸验证（使用sdk内置界面）/信息验证/安全校验使用的透明Activity
 * 使用Broadcast返回结果。
 */
public class YodaRouterTransparentActivity extends AppCompatActivity {
    private static final String TAG = "YodaRouterTransparentActivity";
    private static final String STATUS_SUCCESS = "success";
    private static final String STATUS_CANCEL = "cancel";
    /**
     * Delay in milliseconds between delivering a result and calling finish; finishActivityDelayed
     * uses it.
     */
    private static final long FINSH_DELAYED = 500;

    /**
     * These keys are shared by the JSON sent to JavaScript and the broadcast extras. ERROR_CODE
     * carries error.code in the JSON but the 1/0/-1 status in the broadcast.
     */
    private static final String RESPONSE_CODE = "responseCode";
    private static final String CODE = "code";
    private static final String MESSAGE = "message";
    private static final String ERROR_CODE = "errorCode";
    private static final String REQUEST_CODE = "requestCode";
    private static final String ACTION = "action";
    private static final String KEY_ENV = "env";
    /**
     * Fallback env value. A missing or non-numeric env becomes this, and so does an explicit 0.
     */
    private static final int ONLINE = 1;

    /**
     * Bound to the main looper, so the delayed finish runs on the UI thread whatever thread a
     * listener callback uses.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            // The translucent status flag is set before super.onCreate. A failure here is
            // swallowed so it cannot stop the verification from starting.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } catch (Exception e) {
            // ignore
        }
        super.onCreate(savedInstanceState);
        // A true result means confirm was started; the activity then stays open until a listener
        // callback schedules finish.
        if (handleWebCall()) {
            return;
        }
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Goes through the overridden overridePendingTransition below, so the pause happens with
        // no animation.
        overridePendingTransition(0, 0);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 屏蔽activity视图转换动画
     */
    @Override
    public void overridePendingTransition(final int enterAnim, final int exitAnim) {
        // Ignores the requested animation ids and always passes 0, 0, so every transition through
        // this activity is suppressed.
        super.overridePendingTransition(0, 0);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 透明activity路由，通过此方法将权限请求结果分发到fragment中
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // The fragment list may be null, and entries may be null; both are skipped instead of
        // dispatched.
        if (fragments == null) {
            return;
        }

        for (Fragment fragment : fragments) {
            if (fragment != null) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    private boolean handleWebCall() {
        Intent intent = getIntent();
        Uri uri = intent.getData();
        // A missing or empty URI returns false before anything is published to JavaScript, so the
        // page gets no callback in this case.
        if (uri == null || TextUtils.isEmpty(uri.toString())) {
            return false;
        }

        // 回调数据
        final JSONObject params = new JSONObject();

        // getQueryParameter returns null for an absent key, so every plain string read here may be
        // null. Nulls are filtered later, by TextUtils.isEmpty or by JSONObject.put dropping null
        // values.
        String requestCode = uri.getQueryParameter(REQUEST_CODE);
        final String action = uri.getQueryParameter(ACTION);
        String title = uri.getQueryParameter("title");
        String content = uri.getQueryParameter("content");
        String imgUrl = uri.getQueryParameter("imgUrl");
        String btnText = uri.getQueryParameter("btnText");
        String titleColor = uri.getQueryParameter("titleColor");
        String contentColor = uri.getQueryParameter("contentColor");
        String btnColor = uri.getQueryParameter("btnColor");
        String btnBgColor = uri.getQueryParameter("btnBgColor");
        String btnCornerRadius = uri.getQueryParameter("btnCornerRadius");
        String pColor1 = uri.getQueryParameter("pColor1");
        String pColor2 = uri.getQueryParameter("pColor2");
        String pColor3 = uri.getQueryParameter("pColor3");
        String pColor4 = uri.getQueryParameter("pColor4");
        int imgWidth;
        int imgHeight;
        // Both sizes are parsed in one try, so one bad value resets both. Example: imgWidth=300
        // with no imgHeight makes parseInt(null) throw after the width is set, and the catch sets
        // both to 240.
        try {
            imgWidth = Integer.parseInt(uri.getQueryParameter("imgWidth"));
            imgHeight = Integer.parseInt(uri.getQueryParameter("imgHeight"));
        } catch (Exception e) {
            e.printStackTrace();
            imgWidth = 240;
            imgHeight = 240;
        }

        // The "" start value is overwritten with null when the key is absent. TextUtils.isEmpty
        // treats both the same at the extras step.
        String imgFilterColor = "";
        try {
            imgFilterColor = uri.getQueryParameter("imgFilterColor");
        } catch (Exception e) {
        }

        String btnBgColor1 = "";
        try {
            btnBgColor1 = uri.getQueryParameter("btnBgColor1");
        } catch (Exception e) {
        }

        String btnBgColor2 = "";
        try {
            btnBgColor2 = uri.getQueryParameter("btnBgColor2");
        } catch (Exception e) {
        }

        // The default of 0 means no titleFontSize is put into extras, which leaves that choice to
        // the UI config.
        int titleFontSize;
        try {
            titleFontSize = Integer.parseInt(uri.getQueryParameter("titleFontSize"));
        } catch (Exception e) {
            e.printStackTrace();
            titleFontSize = 0;
        }

        // A missing value keeps 15 and an explicit 0 is replaced by 15, so contentFontSize is
        // never 0 and always reaches extras.
        int contentFontSize = 15;
        try {
            contentFontSize = Integer.parseInt(uri.getQueryParameter("contentFontSize"));
            if (contentFontSize == 0) {
                contentFontSize = 15;
            }
        } catch (Exception e) {
        }

        // Unlike contentFontSize, a missing value stays 0 and is left out of extras. Only an
        // explicit 0 becomes 19. Example: btnFontSize=0 gives 19, and no btnFontSize gives no key.
        int btnFontSize = 0;
        try {
            btnFontSize = Integer.parseInt(uri.getQueryParameter("btnFontSize"));
            if (btnFontSize == 0) {
                btnFontSize = 19;
            }
        } catch (Exception e) {
        }

        String naviBarColor = uri.getQueryParameter("naviBarColor");
        String naviBarTitle = uri.getQueryParameter("naviBarTitle");
        String naviBarTitleColor = uri.getQueryParameter("naviBarTitleColor");
        String naviBarItemColor = uri.getQueryParameter("naviBarItemColor");
        String naviBarRightItemColor = uri.getQueryParameter("naviBarRightItemColor");
        String naviBarRightItemText = uri.getQueryParameter("naviBarRightItemText");

        String backgroundColor = uri.getQueryParameter("backgroundColor");

        // Boolean.parseBoolean gives true only for "true" in any case. A missing key gives false.
        boolean ignoreFaceGuide = Boolean.parseBoolean(uri.getQueryParameter("ignoreFaceGuide"));

        // A present but empty value replaces the default. Example: cancelActionTitle= yields "",
        // which is then left out of extras, so no cancel title is sent at all.
        String cancelActionTitle = "返回";
        try {
            String cancelActionTitle_ = uri.getQueryParameter("cancelActionTitle");
            if (cancelActionTitle_ != null) {
                cancelActionTitle = cancelActionTitle_;
            }
        } catch (Exception e) {
        }

        // Null when absent, so it is added to extras only when the page passes a non-empty value.
        String cancelActionJumpURL = "";
        try {
            cancelActionJumpURL = uri.getQueryParameter("cancelActionJumpURL");
        } catch (Exception e) {
        }

        String errorActionJumpURL = "";
        try {
            errorActionJumpURL = uri.getQueryParameter("errorActionJumpURL");
        } catch (Exception e) {
        }

        // Same override rule as cancelActionTitle: any present value, even empty, replaces the
        // default title.
        String errorActionTitle = "退出";
        try {
            String errorActionTitle_ = uri.getQueryParameter("errorActionTitle");
            if (errorActionTitle_ != null) {
                errorActionTitle = errorActionTitle_;
            }
        } catch (Exception e) {
        }

        String faceFaqActionTitle;
        try {
            faceFaqActionTitle = uri.getQueryParameter("faceFaqActionTitle");
            // Only an absent key falls back to the built-in title. An empty value passes through
            // and is later left out of extras.
            if (faceFaqActionTitle == null) {
                faceFaqActionTitle = "人脸验证遇到问题";
            }
        } catch (Exception e) {
            e.printStackTrace();
            faceFaqActionTitle = "人脸验证遇到问题";
        }

        String faceFaqActionTitleColor;
        try {
            faceFaqActionTitleColor = uri.getQueryParameter("faceFaqActionTitleColor");
            if (faceFaqActionTitleColor == null) {
                faceFaqActionTitleColor = "#FE8C00";
            }
        } catch (Exception e) {
            e.printStackTrace();
            faceFaqActionTitleColor = "#FE8C00";
        }

        int faceFaqActionTitleFontSize;
        try {
            // A missing or non-numeric size becomes 14. An explicit 0 is kept and makes the size
            // absent from extras.
            faceFaqActionTitleFontSize = Integer.parseInt(uri.getQueryParameter("faceFaqActionTitleFontSize"));
        } catch (Exception e) {
            e.printStackTrace();
            faceFaqActionTitleFontSize = 14;
        }

        String faceFaqActionRef;
        try {
            faceFaqActionRef = uri.getQueryParameter("faceFaqActionRef");
            // With no faceFaqActionRef, the help link comes from HostSetting.url. An empty value
            // is kept and later left out of extras.
            if (faceFaqActionRef == null) {
                faceFaqActionRef = HostSetting.url("http://verify.example/faceHelp");
            }
        } catch (Exception e) {
            e.printStackTrace();
            faceFaqActionRef = HostSetting.url("http://verify.example/faceHelp");
        }

        String faceFaqContact;
        try {
            // Null when absent; only the catch branch assigns "".
            faceFaqContact = uri.getQueryParameter("faceFaqContact");
        } catch (Exception e) {
            e.printStackTrace();
            faceFaqContact = "";
        }

        String userProtocolUrlTextColor = "#FE8C00";
        try {
            String userProtocolUrlTextColor_ = uri.getQueryParameter("userProtocolUrlTextColor");
            if (userProtocolUrlTextColor_ != null) {
                userProtocolUrlTextColor = userProtocolUrlTextColor_;
            }
        } catch (Exception e) {
        }

        // The default protocol link is built through HostSetting.url. Any present query value,
        // even empty, replaces it.
        String userProtocolUrl = HostSetting.url("http://verify.example/faceProtocol");
        try {
            String userProtocolUrl_ = uri.getQueryParameter("userProtocolUrl");
            if (userProtocolUrl_ != null) {
                userProtocolUrl = userProtocolUrl_;
            }
        } catch (Exception e) {
        }

        String userProtocolUrlText = "《人脸识别服务通用规则》";
        try {
            String userProtocolUrlText_ = uri.getQueryParameter("userProtocolUrlText");
            if (userProtocolUrlText_ != null) {
                userProtocolUrlText = userProtocolUrlText_;
            }
        } catch (Exception e) {
        }

        String userProtocolBubbleText = "请先阅读法务协议";
        try {
            String userProtocolBubbleText_ = uri.getQueryParameter("userProtocolBubbleText");
            if (userProtocolBubbleText_ != null) {
                userProtocolBubbleText = userProtocolBubbleText_;
            }
        } catch (Exception e) {
        }

        // 设置主题
        int themeResId = -1;
        // Stays -1 when absent or non-numeric. It is still passed to setStyleRes unconditionally
        // below.
        try {
            themeResId = Integer.parseInt(uri.getQueryParameter("themeResId"));
        } catch (Exception e) {

        }

        boolean faceFaqShowFaqEntry = true;
        try {
            String faceFaqShowFaqEntry_ = uri.getQueryParameter("faceFaqShowFaqEntry");
            // Absent or empty keeps the entry shown. Any other non-empty value except "true" hides
            // it. Example: faceFaqShowFaqEntry=yes gives false.
            if (!TextUtils.isEmpty(faceFaqShowFaqEntry_)) {
                faceFaqShowFaqEntry = Boolean.parseBoolean(faceFaqShowFaqEntry_);
            }
        } catch (Exception e) {

        }

        int envValue;
        try {
            envValue = Integer.parseInt(uri.getQueryParameter(KEY_ENV));
        } catch (Exception e) {
            e.printStackTrace();
            envValue = ONLINE;
        }

        // A parsed 0 is treated the same as a missing env.
        if (envValue == 0) {
            // 0 按线上环境处理
            envValue = ONLINE;
        }

        // A final copy lets the value be captured by the NetEnvPlugin created below.
        final int env = envValue;

        final String finalAction;
        // A missing or empty action becomes a fixed default callback name. The page sees it echoed
        // in every published result.
        if (TextUtils.isEmpty(action)) {
            finalAction = "yoda_default_callback";
        } else {
            finalAction = action;
        }

        // params gets action and requestCode before the requestCode check. The same object is
        // later filled in by whichever listener callback fires.
        try {
            params.put(ACTION, finalAction);
            params.put(REQUEST_CODE, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // No requestCode means nothing to confirm. The method returns false without publishing
        // anything, and onCreate finishes.
        if (TextUtils.isEmpty(requestCode)) {
            return false;
        }
        try {
            // The plugin carrying the URI's env is registered before PluginManager.init runs.
            PluginManager.getInstance().registerPlugin(new NetEnvPlugin(env));

            PluginManager.getInstance().init();

            // All three callbacks write into the shared params, publish it to JavaScript,
            // broadcast a status and then finish after FINSH_DELAYED. They differ only in the code
            // and status values they send.
            YodaConfirm yodaConfirmCaller = YodaConfirm.create(this, new YodaResponseListener() {
                @Override
                public void onYodaResponse(final String type, final String data) {
                    try {
                        // Success publishes code 0 with the verification data under responseCode,
                        // and broadcasts status 1.
                        params.put(RESPONSE_CODE, data);
                        params.put(CODE, 0);
                        params.put(MESSAGE, STATUS_SUCCESS);

                        JsEventPublisher.publish(params);

                        sendResult(1, type, data, null);
                        finishActivityDelayed();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancel(final String type) {
                    try {
                        // Cancel publishes code 1 and broadcasts status 0 with no data.
                        params.put(CODE, 1);
                        params.put(MESSAGE, STATUS_CANCEL);

                        JsEventPublisher.publish(params);

                        sendResult(0, type, null, null);
                        finishActivityDelayed();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(final String type, final Error error) {
                    try {
                        // Error publishes code 2 with error.code and error.message, and broadcasts
                        // status -1 with the Error object attached.
                        params.put(CODE, 2);
                        params.put(ERROR_CODE, error.code);
                        params.put(MESSAGE, error.message);

                        JsEventPublisher.publish(params);

                        sendResult(-1, type, null, error);

                        finishActivityDelayed();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // 界面定制参数
            JSONObject extras = new JSONObject();
            try {
                extras.put("title", title);
                extras.put("content", content);
                extras.put("btnText", btnText);
                extras.put("imgUrl", imgUrl);
                extras.put("titleColor", titleColor);
                extras.put("contentColor", contentColor);
                extras.put("btnColor", btnColor);
                extras.put("btnBgColor", btnBgColor);
                extras.put("btnCornerRadius", btnCornerRadius);

                if (!TextUtils.isEmpty(pColor1)) {
                    extras.put("pColor1", pColor1);
                }

                if (!TextUtils.isEmpty(pColor2)) {
                    extras.put("pColor2", pColor2);
                }

                if (!TextUtils.isEmpty(pColor3)) {
                    extras.put("pColor3", pColor3);
                }

                if (!TextUtils.isEmpty(pColor4)) {
                    extras.put("pColor4", pColor4);
                }

                // A non-positive size, whether parsed or fallen back, is left out of extras.
                if (imgWidth > 0) {
                    extras.put("imgWidth", imgWidth);
                }

                if (imgHeight > 0) {
                    extras.put("imgHeight", imgHeight);
                }

                if (!TextUtils.isEmpty(imgFilterColor)) {
                    extras.put("imgFilterColor", imgFilterColor);
                }

                if (!TextUtils.isEmpty(btnBgColor1)) {
                    extras.put("btnBgColor1", btnBgColor1);
                }

                if (!TextUtils.isEmpty(btnBgColor2)) {
                    extras.put("btnBgColor2", btnBgColor2);
                }

                // For the numeric fields, 0 means "not set" and is never sent. Negative values
                // still pass these checks.
                if (titleFontSize != 0) {
                    extras.put("titleFontSize", titleFontSize);
                }

                if (contentFontSize != 0) {
                    extras.put("contentFontSize", contentFontSize);
                }

                if (btnFontSize != 0) {
                    extras.put("btnFontSize", btnFontSize);
                }

                // 自定义导航栏配置
                if (!TextUtils.isEmpty(naviBarColor)) {
                    extras.put("naviBarColor", naviBarColor);
                }

                if (!TextUtils.isEmpty(naviBarTitle)) {
                    extras.put("naviBarTitle", naviBarTitle);
                }

                if (!TextUtils.isEmpty(naviBarTitleColor)) {
                    extras.put("naviBarTitleColor", naviBarTitleColor);
                }

                if (!TextUtils.isEmpty(naviBarItemColor)) {
                    extras.put("naviBarItemColor", naviBarItemColor);
                }

                if (!TextUtils.isEmpty(naviBarRightItemColor)) {
                    extras.put("naviBarRightItemColor", naviBarRightItemColor);
                }

                if (!TextUtils.isEmpty(naviBarRightItemText)) {
                    extras.put("naviBarRightItemText", naviBarRightItemText);
                }

                // 自定义设置背景色
                if (!TextUtils.isEmpty(backgroundColor)) {
                    extras.put("backgroundColor", backgroundColor);
                }

                // set cancel action button tip && jumpURL
                if (!TextUtils.isEmpty(cancelActionTitle)) {
                    extras.put("cancelActionTitle", cancelActionTitle);
                }

                if (!TextUtils.isEmpty(cancelActionJumpURL)) {
                    extras.put("cancelActionJumpURL", cancelActionJumpURL);
                }

                // set error action button tip && jumpURL
                if (!TextUtils.isEmpty(errorActionJumpURL)) {
                    extras.put("errorActionJumpURL", errorActionJumpURL);
                }

                if (!TextUtils.isEmpty(errorActionTitle)) {
                    extras.put("errorActionTitle", errorActionTitle);
                }

                // set faceFaqActionTitle && faceFaqActionRef
                if (!TextUtils.isEmpty(faceFaqActionTitle)) {
                    extras.put("faceFaqActionTitle", faceFaqActionTitle);
                }

                if (!TextUtils.isEmpty(faceFaqActionTitleColor)) {
                    extras.put("faceFaqActionTitleColor", faceFaqActionTitleColor);
                }

                if (faceFaqActionTitleFontSize != 0) {
                    extras.put("faceFaqActionTitleFontSize", faceFaqActionTitleFontSize);
                }

                if (!TextUtils.isEmpty(faceFaqActionRef)) {
                    extras.put("faceFaqActionRef", faceFaqActionRef);
                }

                // set faceFaqContact
                if (!TextUtils.isEmpty(faceFaqContact)) {
                    extras.put("faceFaqContact", faceFaqContact);
                }

                // 用户协议
                if (!TextUtils.isEmpty(userProtocolUrl)) {
                    extras.put("userProtocolUrl", userProtocolUrl);
                }

                if (!TextUtils.isEmpty(userProtocolUrlTextColor)) {
                    extras.put("userProtocolUrlTextColor", userProtocolUrlTextColor);
                }

                if (!TextUtils.isEmpty(userProtocolBubbleText)) {
                    extras.put("userProtocolBubbleText", userProtocolBubbleText);
                }

                if (!TextUtils.isEmpty(userProtocolUrlText)) {
                    extras.put("userProtocolUrlText", userProtocolUrlText);
                }

                // Both booleans are always sent, because they have definite defaults (true and
                // false) when their keys are absent.
                extras.put("faceFaqShowFaqEntry", faceFaqShowFaqEntry);

                // ignore face guide view guide
                extras.put("ignoreFaceGuide", ignoreFaceGuide);

            } catch (Exception e) {
                // A failure while building extras is only logged. Confirm still proceeds with
                // whatever keys were added before it.
                e.printStackTrace();
            }
            // naviBarTitle is passed both as the config title and inside extras (when non-empty).
            // setStyleRes receives themeResId even when it is still -1.
            DefaultUiConfig mUiConfig = DefaultUiConfig.create()
                    .setExtras(extras)
                    .setTitle(naviBarTitle)
                    .setStyleRes(themeResId);
            // Starts the verification for the requestCode from the URI. The outcome arrives later
            // through the listener above.
            yodaConfirmCaller.setUiConfig(mUiConfig).confirm(requestCode);
        } catch (Exception e) {
            // Any exception while registering the plugin, creating the caller or starting confirm
            // is reported to JavaScript as code 2 with the exception text. No broadcast is sent on
            // this path.
            e.printStackTrace();
            try {
                params.put(CODE, 2);
                params.put(MESSAGE, e.toString());

                JsEventPublisher.publish(params);
            } catch (Exception e1) {
                e.printStackTrace();
            }
            // Returning false makes onCreate finish the activity immediately instead of waiting
            // for a callback.
            return false;
        }
        return true;
    }

    /**
     * Schedules finish FINSH_DELAYED milliseconds later on the main handler. It is called after
     * the JavaScript publish and the broadcast are issued.
     */
    private void finishActivityDelayed() {
        mMainHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                finish();
            }
        }, FINSH_DELAYED);
    }

    /**
     * 发送广播，返回结果
     */
    private void sendResult(int errorCode, String type, String data, Error error) {
        // setPackage limits delivery to receivers inside this app. errorCode carries 1 for
        // success, 0 for cancel and -1 for error, as passed by the listener.
        Intent intent = new Intent("com.meituan.android.yoda.result");
        intent.setPackage(getPackageName());
        intent.putExtra(ERROR_CODE, errorCode);
        if (!TextUtils.isEmpty(type)) {
            // The value stored under the requestCode key is the callback's type argument, not the
            // requestCode read from the URI. It is skipped when empty.
            intent.putExtra(REQUEST_CODE, type);
        }
        if (!TextUtils.isEmpty(data)) {
            intent.putExtra(RESPONSE_CODE, data);
        }
        // The error extra is always set; it is null on the success and cancel paths.
        intent.putExtra("error", error);
        sendBroadcast(intent);
    }

    /**
     * Plugin that reports the env parsed from the URI through getNetEnv. One is registered on each
     * handleWebCall run that gets past the requestCode check.
     */
    private static class NetEnvPlugin extends YodaPlugin {

        /**
         * Set once from the resolved env; 0 and unparseable values have already become ONLINE.
         */
        int netEnv;

        public NetEnvPlugin(int netEnv) {
            this.netEnv = netEnv;
        }

        @Override
        public int getNetEnv() {
            return netEnv;
        }
    }

}
