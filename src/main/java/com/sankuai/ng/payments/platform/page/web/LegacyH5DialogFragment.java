/*
 * Deprecated dialog form of the web payment page. It is a full-screen, dismissable dialog that
 * shows the title header, hides the bottom bar and, on Windows POS, registers the same two JS
 * bridges as H5ThirdPayActivity. show() builds an instance on the current FragmentActivity and
 * attaches a dismiss listener. publishData pushes a string into the page's YudoBridgeForWin
 * function.
 */
package com.sankuai.ng.payments.platform.page.web;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.webkit.ValueCallback;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.posui.widgets.CommonBusinessDialogView;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.utils.DeviceUtils2;
import com.sankuai.ng.webbase.WebFragment;
import com.sankuai.ng.webbase.common.H5PageConfig;
import com.sankuai.ng.webbase.common.android.H5CommonDialogFragment;
import com.sankuai.ng.webbase.common.android.utils.H5CommonAndroidUtils;
import com.sankuai.ng.webbase.common.utils.H5PageConfigUtils;

import org.json.JSONObject;

@Deprecated
public class LegacyH5DialogFragment extends H5CommonDialogFragment {

    public final String TAG = "H5DialogFragment";

    /**
     * Delegates to configureView, which runs the base setup before adjusting the header and bottom
     * bar.
     */
    @Override
    public void onViewInit(CommonBusinessDialogView mainView) {
        configureView(mainView);
    }

    protected void configureView(CommonBusinessDialogView mainView) {
        super.onViewInit(mainView);
        mainView.setTitleHeaderVisible(true);
        mainView.setBottomVisible(false);
    }

    @Override
    public void initWebFragment(WebFragment webFragment) {
        registerJsBridge(webFragment);
    }

    /**
     * Runs the base setup first; bridges are added only on Windows POS and before the page loads.
     */
    protected void registerJsBridge(WebFragment webFragment) {
        super.initWebFragment(webFragment);
        if (DeviceUtils2.isWindowsPos()) {
            webFragment.addCustomJsInterfaceBeforeLoad(new JsBridgeHandler(JsBridgeHandler.JS_THIRD_PAYMENTS_METHOD), JsBridgeHandler.JS_THIRD_PAYMENTS_METHOD);
            webFragment.addCustomJsInterfaceBeforeLoad(new JsBridgeHandler(JsBridgeHandler.JS_YUDO_FINISH_METHOD), JsBridgeHandler.JS_YUDO_FINISH_METHOD);
            LogHelper.info(TAG, "注册" + JsBridgeHandler.JS_THIRD_PAYMENTS_METHOD + " " + JsBridgeHandler
                    .JS_YUDO_FINISH_METHOD);
        }
    }

    /**
     * Fills a default title, then instantiates the fragment with the config bundle as arguments;
     * returns null when the top activity is missing or is not a FragmentActivity.
     */
    public static LegacyH5DialogFragment newInstance(@NonNull H5PageConfig config) {
        H5PageConfigUtils.fillDefaultTitle(config);
        Activity currentTopActivity = ActivityUtils.getCurrentActivity();
        if (currentTopActivity instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) currentTopActivity;
            Bundle bundle = H5CommonAndroidUtils.generatePageConfigBundle(config);
            return (LegacyH5DialogFragment) Fragment.instantiate(
                    activity, LegacyH5DialogFragment.class.getName(), bundle);
        }
        return null;
    }

    /**
     * A null fragment is returned unshown and the listener is never attached, so callers must
     * check for null.
     */
    public static LegacyH5DialogFragment show(@NonNull H5PageConfig config, DialogInterface.OnDismissListener onDismissListener) {
        LegacyH5DialogFragment fragment = newInstance(config);
        if (fragment != null) {
            fragment.addOnDismissListener(onDismissListener);
            fragment.show();
        }
        return fragment;
    }

    /**
     * Always dismissable, and match_parent in both dimensions so the dialog fills the screen.
     */
    public boolean isDismissable() {
        return true;
    }

    public int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }


    /**
     * Works on the given fragment rather than on this one, finding its WebFragment by class-name
     * tag in the child fragment manager. The string goes to YudoBridgeForWin through the compat
     * web view's evaluateJavascript.
     */
    public void publishData(LegacyH5DialogFragment dialogFragment, String object) {
        WebFragment webFragment = (WebFragment) dialogFragment.getChildFragmentManager().findFragmentByTag(WebFragment.class.getName());
        // Nothing is sent if the WebFragment is absent, and the callback never runs.
        if (webFragment == null) {
            LogHelper.info(TAG, "WebView发送数据失败，webFragment is null");
            return;
        }
        // quote the payload as a JS string literal so its content cannot break out of the call
        String format = String.format("YudoBridgeForWin(%s)", JSONObject.quote(object));
        webFragment.getWebView().getmKnbWebCompat().k().evaluateJavascript(format,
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
}
