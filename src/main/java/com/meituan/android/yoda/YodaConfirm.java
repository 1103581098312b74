package com.meituan.android.yoda;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.meituan.android.yoda.callbacks.ResponseCallback;
import com.meituan.android.yoda.callbacks.SimpleCaller;
import com.meituan.android.yoda.plugins.PluginManager;
import com.meituan.android.yoda.util.ViewUtils2;

import java.lang.ref.WeakReference;

/**
 * Confirms a request by its request code, attaching Yoda views to the given activity.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public final class YodaConfirm {
    private static final String TAG = "c";

    // -1 means no theme was given; resolveUiConfig applies styleRes only when it differs from -1.
    private int styleRes = -1;
    private String styleName;
    // Weak so that this object does not keep the activity alive. ConfirmHost.release() sets it to
    // null.
    private WeakReference<FragmentActivity> activityRef;
    private SimpleCaller confirmDelegate;
    private ResponseCallback responseCallback;
    private ConfirmHost host;
    private DefaultUiConfig uiConfig;

    // host must exist before responseCallback, which takes it as an argument.
    private YodaConfirm(FragmentActivity activity, YodaResponseListener responseListener) {
        this.activityRef = new WeakReference<>(activity);
        this.host = new ConfirmHost();
        this.responseCallback = new ResponseCallback(host, responseListener);
        this.confirmDelegate = SimpleCaller.create(activity, responseCallback);
    }

    /**
     * Static ctor to create a {@link YodaConfirm} object.
     *
     * @param activity       activity
     * @param responseListener response callback
     * @return {@link YodaConfirm} object
     * @throws Exception if activity is destroyed or listener is null
     */
    public static YodaConfirm create(@NonNull FragmentActivity activity,
                                     @NonNull YodaResponseListener responseListener)
            throws Exception {
        // pre-check
        if (ViewUtils2.isActivityDestroyed(activity)) {
            throw new Exception("YodaConfirm init failed due to a destroyed activity !");
        }
        if (responseListener == null) {
            throw new Exception("YodaConfirm init failed due to a null listener !");
        }

        // setup
        YodaSetup.init(activity);

        // ret
        return new YodaConfirm(activity, responseListener);
    }

    /**
     * Set ui config data.
     *
     * @param config ui config data
     * @return this
     */
    public YodaConfirm setUiConfig(DefaultUiConfig config) {
        this.uiConfig = config;
        return this;
    }

    /**
     * Set theme resource i.e. a resource id points to a theme style.
     *
     * @param styleRes theme resource id like {@code R.style.xx.xxx}
     * @return this
     * @deprecated use {@link #setUiConfig(DefaultUiConfig)} instead
     */
    @Deprecated
    public YodaConfirm setStyleRes(@StyleRes int styleRes) {
        this.styleRes = styleRes;
        return this;
    }

    /**
     * Set title of captcha view.
     *
     * @param title title to display
     * @return this
     * @deprecated use {@link #setUiConfig(DefaultUiConfig)} instead
     */
    @Deprecated
    public YodaConfirm setStyleName(@Nullable String title) {
        this.styleName = title;
        return this;
    }

    /**
     * Confirm a request with {@code requestCode}.
     *
     * @param requestCode request code
     */
    public void confirm(@NonNull String requestCode) {
        // activityRef is null after release(), and the activity may already have been collected.
        FragmentActivity activity = activityRef == null ? null : activityRef.get();

        // check if the context is destroyed
        if (confirmDelegate == null
                || TextUtils.isEmpty(requestCode)
                || ViewUtils2.isActivityDestroyed(activity)) {
            // Returns without any callback after release(), for an empty code, or once the
            // activity is destroyed.
            return;
        }

        // launch
        launch(activity);

        // dispatch
        dispatch(requestCode);
    }

    // Launch config is reset to null before every confirm, so settings from an earlier launch do
    // not carry over.
    private void launch(FragmentActivity activity) {
        // reset launch config and apply ui config
        YodaSetup.setLaunchConfig(null);
        YodaSetup.setUiConfig(activity, resolveUiConfig());
        // The ui config is used once. A later confirm needs setUiConfig again, while styleRes and
        // styleName stay set.
        uiConfig = null;

        // init plugins
        try {
            // Plugin init failures are ignored so that verification is still dispatched.
            PluginManager.getInstance().init(activity.getApplicationContext());
        } catch (Exception ignored) {
        }
    }

    // Returns the set config as is, possibly null, when neither deprecated field is set. Otherwise
    // it creates a config if needed and lets styleRes and styleName override it. Example: a config
    // titled "A" plus setStyleName("B") gives title "B".
    private DefaultUiConfig resolveUiConfig() {
        // ret
        DefaultUiConfig ret = this.uiConfig;

        // backward compatible
        if (this.styleRes == -1 && TextUtils.isEmpty(this.styleName)) {
            return ret;
        }

        // create if necessary
        if (ret == null) {
            ret = DefaultUiConfig.create();
        }

        // set, deprecated values override the ui config
        if (this.styleRes != -1) {
            ret.setStyleRes(this.styleRes);
        }
        if (!TextUtils.isEmpty(this.styleName)) {
            ret.setTitle(this.styleName);
        }

        return ret;
    }

    private void dispatch(String requestCode) {
        confirmDelegate.verify(requestCode);
    }

    /**
     * Host for Yoda internal components.<br />
     *
     * After the 'release()' method is called, the activity and the confirm delegate
     * are dropped and Yoda is reset.
     */
    public class ConfirmHost {
        public FragmentActivity getActivity() {
            // Returns null after release() or once the activity is destroyed.
            return activityRef == null || ViewUtils2.isActivityDestroyed(activityRef.get())
                    ? null
                    : activityRef.get();
        }

        /**
         * Later confirm() calls on this instance return early. The reset clears global Yoda state
         * that other instances share.
         */
        public void release() {
            activityRef = null;
            confirmDelegate = null;
            YodaSetup.reset();
        }
    }
}
