package com.meituan.android.yoda.fragment;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.meituan.android.common.statistics.utils.TimeUtils2;
import com.meituan.android.yoda.YodaResponseListener;
import com.google.gson.Gson;
import com.meituan.android.yoda.bean.Prompt;
import com.meituan.android.yoda.bean.YodaResult;
import com.meituan.android.yoda.data.CallPackageStore;
import com.meituan.android.yoda.data.CallerPackage;
import com.meituan.android.yoda.interfaces.CompleteListener;
import com.meituan.android.yoda.interfaces.ResultCallback;
import com.meituan.android.yoda.model.ModelRegistry.PageInfoHolder;
import com.meituan.android.yoda.interfaces.ValueCallback2;
import com.meituan.android.yoda.interfaces.ViewHost;
import com.meituan.android.yoda.network.YodaNetworkHelper;
import com.meituan.android.yoda.retrofit.Error;
import com.meituan.android.yoda.util.ViewUtils2;
import com.meituan.android.yoda.util.YodaConstants;
import com.meituan.android.yoda.util.YodaUtils;
import com.meituan.android.yoda.widget.tool.LoadingDialog2;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of Yoda's verification pages. FragmentAction hands each page its arguments, the caller's
 * listener (discountRateHelper) and the request code (requestCode) through setup(). Pages load
 * their info with requestInfo(), submit with verify(params, goodsCountList) and hear the outcome
 * through the onVerify* / onNextVerify callbacks; handleError() decides whether an error ends the
 * page. The page hears when it becomes visible or hidden to the user, gets releaseViews() when its
 * view goes, and receives the lifecycle of its host activity.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Tag of the page's log lines; pages set it when their view is created.
     */
    protected String logTag = getClass().getSimpleName();
    /**
     * The caller's listener; null when the page was not set up by an action.
     */
    protected YodaResponseListener discountRateHelper;
    /**
     * The request code the page verifies (argument "request_code").
     */
    protected String requestCode;
    /**
     * Hears the verify type when the user asks for another way to verify ("choose other type").
     */
    protected ValueCallback2<Integer> valueCallback;
    /**
     * The host screen (when it is a ViewHost): pages ask it to switch to another verification of
     * the list or to open a further page (e.g. the web page, type 2147483644).
     */
    protected ViewHost viewHost;
    /**
     * The business action of the verification (argument "action").
     */
    protected String action;
    /**
     * What the caller stored for the request code (the answer that led here, the verify types on
     * offer); null when nothing was stored.
     */
    protected CallerPackage order;
    /**
     * Callback for verify() submissions: sorts the server's answer into onVerifySuccess,
     * onNextVerify, onVerifyError. Pages pass it to verify().
     */
    protected final ResultCallback<YodaResult> goodsCountList = new VerifyResultCallback();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private LoadingDialog2 loadingDialog;
    /** Submission errors seen so far; from YodaConstants.MAX_RETRY_COUNT on, an error ends the page. */
    private int errorCount;
    private Error lastCountedError;
    private Error toastedError;

    private Application.ActivityLifecycleCallbacks hostCallbacks;

    /**
     * Called by FragmentAction before the page is shown.
     */
    public void setup(Bundle args, YodaResponseListener listener, ValueCallback2<Integer> callback) {
        if (!isStateSaved()) {
            setArguments(args);
        }
        this.discountRateHelper = listener;
        this.requestCode = args == null ? null : args.getString("request_code");
        this.valueCallback = callback;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (requestCode == null && getArguments() != null) {
            requestCode = getArguments().getString("request_code");
        }
        if (getArguments() != null) {
            action = getArguments().getString(YodaConstants.ACTION_KEY);
        }
        if (order == null) {
            order = CallPackageStore.get(requestCode);
        }
        if (context instanceof ViewHost) {
            viewHost = (ViewHost) context;
        }
        final Activity host = getActivity();
        if (host != null && hostCallbacks == null) {
            hostCallbacks = new HostLifecycle(host);
            host.getApplication().registerActivityLifecycleCallbacks(hostCallbacks);
        }
    }

    @Override
    public void onDetach() {
        viewHost = null;
        Activity host = getActivity();
        if (host != null && hostCallbacks != null) {
            host.getApplication().unregisterActivityLifecycleCallbacks(hostCallbacks);
        }
        hostCallbacks = null;
        super.onDetach();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            onReset(!hidden);
        }
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        hideLoading();
        releaseViews();
        super.onDestroyView();
    }

    /**
     * Extra flags of the page (0 for none).
     */
    protected abstract int getExtraFlags();

    /**
     * Statistics page id (cid) of the page.
     */
    abstract String getCid();

    /**
     * Frees the page's views; called when its view is destroyed.
     */
    abstract void releaseViews();

    /**
     * The verify type the page serves (the type code of ActionFactory).
     */
    abstract int getVerifyType();

    /**
     * The verification passed; the caller's listener has already been answered.
     */
    protected void onVerifySuccess(String requestCode, String responseCode) {
    }

    /**
     * The server asks for a further verification of the given type (data: the server's fields).
     */
    protected void onNextVerify(String requestCode, int type, @Nullable Bundle data) {
    }

    /**
     * The user switches to another verification type.
     */
    protected void onSwitchVerify(String requestCode, int type, @Nullable Bundle data) {
    }

    /**
     * The user cancelled the verification; the caller's listener has already been answered.
     */
    protected void onVerifyCancel(String requestCode) {
    }

    /**
     * A submission failed.
     */
    protected void onVerifyError(String requestCode, Error error) {
    }

    /**
     * A submission for the request code was sent.
     */
    protected void onRequestCode(String requestCode) {
    }

    /**
     * The page is shown again after another page of the stack covered it (true, e.g. the user came
     * back from a further step) or is being covered (false). Pages reset their input state here.
     */
    protected void onReset(boolean isVisible) {
    }

    /**
     * A permission result the host activity passes on to the page.
     */
    public void onPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * An activity result the host activity passes on to the page.
     */
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }

    public void onActivityCreatedState(Activity activity, Bundle savedInstanceState) {
    }

    public void onActivityStarted(Activity activity) {
    }

    public void onActivityResumed(Activity activity) {
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivitySaveState(Activity activity, Bundle outState) {
    }

    public void onActivityStopped(Activity activity) {
    }

    public void onActivityDestroyed(Activity activity) {
    }

    // ---- helpers for the pages ----

    /**
     * True once the page can no longer show anything (detached or its activity going away).
     */
    protected boolean isPageInvalid() {
        Activity activity = getActivity();
        return !isAdded() || activity == null || ViewUtils2.isActivityDestroyed(activity);
    }

    /**
     * Loads the page's info (prompt, masked values, ...). The answer that launched the page is
     * used when the caller stored one for the request code; otherwise the step is asked for it.
     */
    protected void requestInfo(@Nullable HashMap<String, String> params, ResultCallback<YodaResult> callback) {
        if (order == null) {
            order = CallPackageStore.get(requestCode);
        }
        if (params == null && order != null && order.yodaResult != null && order.yodaResult.data != null) {
            callback.onSuccess(requestCode, order.yodaResult);
            return;
        }
        submit(params == null ? new HashMap<>() : params, callback);
    }

    /**
     * The "prompt" of an info answer as a Prompt; null when there is none, it is not of the given
     * raw type (e.g. Map) or it cannot be read.
     */
    @Nullable
    protected Prompt getPrompt(YodaResult result, Class<?> rawType) {
        Object value = result == null || result.data == null ? null : result.data.get("prompt");
        if (value == null || !rawType.isInstance(value)) {
            return null;
        }
        try {
            Gson gson = new Gson();
            return gson.fromJson(gson.toJson(value), Prompt.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Submits the page's input; pages pass goodsCountList as callback.
     */
    protected void verify(HashMap<String, String> params, ResultCallback<YodaResult> callback) {
        submit(params, callback);
        onRequestCode(requestCode);
    }

    private void submit(HashMap<String, String> params, final ResultCallback<YodaResult> callback) {
        Bundle args = getArguments();
        String listIndex = args == null ? null : args.getString(YodaConstants.LIST_INDEX_KEY);
        // Argument order as the callers of the helper use it: log tag, type, action, request code,
        // list index.
        YodaNetworkHelper.getInstance().submitVerify(logTag, getVerifyType(), action, requestCode, listIndex, params,
                new ResultCallback<YodaResult>() {
                    @Override
                    public void onSuccess(final String code, @NonNull final YodaResult result) {
                        runOnUiThread(() -> {
                            if (!isPageInvalid()) {
                                callback.onSuccess(code, result);
                            }
                        });
                    }

                    @Override
                    public void onError(final String code, @NonNull final Error error) {
                        runOnUiThread(() -> {
                            if (!isPageInvalid()) {
                                callback.onError(code, error);
                            }
                        });
                    }
                });
    }

    /**
     * Whether a submission error should be shown as a toast: it has a message and the page stays
     * for another try. The error is then not shown again by handleError.
     */
    protected boolean shouldToast(String requestCode, Error error) {
        boolean toast = error != null && !TextUtils.isEmpty(error.message)
                && errorCount + (error == lastCountedError ? 0 : 1) < YodaConstants.MAX_RETRY_COUNT;
        if (toast) {
            toastedError = error;
        }
        return toast;
    }

    /**
     * Handles an error of the info request (verifying false) or of a submission (true). An info
     * error, or a submission error once MAX_RETRY_COUNT errors were seen, ends the page: the
     * caller's listener gets the error and true is returned. Otherwise the message is shown and
     * false is returned, so the page lets the user try again.
     */
    protected boolean handleError(String requestCode, Error error, boolean verifying) {
        if (error == null) {
            error = YodaUtils.newParseError();
        }
        if (verifying && error != lastCountedError) {
            lastCountedError = error;
            errorCount++;
        }
        if (!verifying || errorCount >= YodaConstants.MAX_RETRY_COUNT) {
            if (discountRateHelper != null) {
                discountRateHelper.onError(requestCode, error);
            }
            Activity activity = getActivity();
            if (activity != null && !ViewUtils2.isActivityDestroyed(activity)) {
                activity.finish();
            }
            return true;
        }
        if (error != toastedError && !TextUtils.isEmpty(error.message) && getActivity() != null) {
            YodaUtils.showToast(getActivity(), error.message);
        }
        toastedError = null;
        return false;
    }

    /**
     * The user cancels: the caller's listener hears it, then the page is told.
     */
    protected void cancelVerify() {
        if (discountRateHelper != null) {
            discountRateHelper.onCancel(requestCode);
        }
        onVerifyCancel(requestCode);
    }

    protected void showLoading() {
        Activity activity = getActivity();
        if (activity == null || ViewUtils2.isActivityDestroyed(activity)) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog2.LoadingDialogBuilder.create(activity, LoadingDialog2.TYPE_IOS).build();
        }
        loadingDialog.showDelayed();
    }

    protected void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Gives a view of the page its statistics id (bid) and the page's info (request code, cid,
     * page key), so its events are reported for this page. Views without page info are skipped.
     */
    protected void setBid(View view, String bid) {
        if (view instanceof PageInfoHolder) {
            ((PageInfoHolder) view).setBid(bid);
            ((PageInfoHolder) view).setRequestCode(requestCode);
            ((PageInfoHolder) view).setConfirmType(getVerifyType());
            ((PageInfoHolder) view).setPageCid(getCid());
            ((PageInfoHolder) view).setPageInfoKey(TimeUtils2.getPageKey(this));
        }
    }

    protected void setButtonEnabled(View button, boolean enabled) {
        if (button != null) {
            button.setEnabled(enabled);
        }
    }

    /**
     * Sets up the "choose another way to verify" link with id viewId and returns it (null when the
     * page has none): shown only when the caller can switch types; a click runs beforeSwitch (e.g.
     * hides the keyboard), then the caller hears the current type and the page gets
     * onSwitchVerify.
     */
    protected View initChooseOtherType(@NonNull View root, @IdRes int viewId, String bid, @Nullable final CompleteListener beforeSwitch) {
        View view = root.findViewById(viewId);
        if (view == null) {
            return null;
        }
        setBid(view, bid);
        if (valueCallback == null) {
            view.setVisibility(View.GONE);
            return view;
        }
        view.setVisibility(View.VISIBLE);
        view.setOnClickListener(v -> {
            if (beforeSwitch != null) {
                beforeSwitch.onComplete();
            }
            valueCallback.onValue(getVerifyType());
            onSwitchVerify(requestCode, getVerifyType(), getArguments());
        });
        return view;
    }

    protected void postDelayed(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }

    protected void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            handler.post(task);
        }
    }

    /**
     * Sorts a submission answer: a response code means passed (the caller's listener is answered),
     * a next verify method id asks for a further step, an error or anything else is an error.
     */
    private final class VerifyResultCallback implements ResultCallback<YodaResult> {
        @Override
        public void onSuccess(String code, @NonNull YodaResult result) {
            Object responseCode = result.data == null ? null : result.data.get(YodaConstants.RESPONSE_CODE_KEY);
            Object next = result.data == null ? null : result.data.get(YodaConstants.NEXT_VERIFY_METHOD_ID_KEY);
            if (responseCode != null) {
                if (discountRateHelper != null) {
                    discountRateHelper.onYodaResponse(requestCode, responseCode.toString());
                }
                onVerifySuccess(requestCode, responseCode.toString());
            } else if (next != null) {
                Bundle data = new Bundle();
                for (Map.Entry<String, Object> e : result.data.entrySet()) {
                    data.putString(e.getKey(), String.valueOf(e.getValue()));
                }
                onNextVerify(requestCode, YodaUtils.toInt(next.toString().replaceAll("\\.0$", "")), data);
            } else {
                onVerifyError(requestCode, result.error != null ? result.error : YodaUtils.newParseError());
            }
        }

        @Override
        public void onError(String code, @NonNull Error error) {
            onVerifyError(requestCode, error);
        }
    }

    /**
     * Passes the lifecycle of the host activity (only that one) to the page.
     */
    private final class HostLifecycle implements Application.ActivityLifecycleCallbacks {
        private final Activity host;

        HostLifecycle(Activity host) {
            this.host = host;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (activity == host) {
                onActivityCreatedState(activity, savedInstanceState);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (activity == host) {
                BaseFragment.this.onActivityStarted(activity);
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            if (activity == host) {
                BaseFragment.this.onActivityResumed(activity);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (activity == host) {
                BaseFragment.this.onActivityPaused(activity);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (activity == host) {
                BaseFragment.this.onActivityStopped(activity);
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            if (activity == host) {
                onActivitySaveState(activity, outState);
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (activity == host) {
                BaseFragment.this.onActivityDestroyed(activity);
            }
        }
    }
}
