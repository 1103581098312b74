package com.meituan.android.yoda.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.View;

import com.meituan.android.common.statistics.utils.TimeUtils2;
import com.meituan.android.yoda.YodaResponseListener;
import com.meituan.android.yoda.bean.YodaResult;
import com.meituan.android.yoda.callbacks.ListenerHub;
import com.meituan.android.yoda.data.CallPackageStore;
import com.meituan.android.yoda.data.CallerPackage;
import com.meituan.android.yoda.interfaces.ResultCallback;
import com.meituan.android.yoda.interfaces.ValueCallback2;
import com.meituan.android.yoda.interfaces.ViewHost;
import com.meituan.android.yoda.model.ModelRegistry.PageInfo;
import com.meituan.android.yoda.model.ModelRegistry.PageInfoHolder;
import com.meituan.android.yoda.retrofit.Error;
import com.meituan.android.yoda.util.ViewUtils2;
import com.meituan.android.yoda.util.YodaConstants;
import com.meituan.android.yoda.util.YodaUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of Yoda's verification dialogs (captcha, nine diagram, image selection), the dialog
 * counterpart of BaseFragment with the same contract: DialogAction hands each dialog its
 * arguments and the caller's listener through setup(); a dialog submits through verify(String)
 * with verifyCallback as the answer's callback and hears the outcome through onVerifySuccess,
 * onNextVerify and onVerifyError. The caller's listeners (responseListeners) are held weakly, so
 * a dialog never keeps a finished caller alive.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Tag of the dialog's log lines and requests.
     */
    protected String logTag = getClass().getSimpleName();
    /**
     * The request code the dialog verifies (argument "request_code").
     */
    protected String requestCode;
    /**
     * The request code of the step before (argument "pre_request_code"); null for a first step.
     */
    protected String preRequestCode;
    /**
     * The business action of the verification (argument "action").
     */
    protected String action;
    /**
     * The caller's listeners; DialogAction replaces them when the dialog is shown again.
     */
    protected final List<WeakReference<YodaResponseListener>> responseListeners = new ArrayList<>();
    protected ValueCallback2<Integer> valueCallback;
    /**
     * The host screen when it is a ViewHost.
     */
    protected ViewHost viewHost;
    /**
     * What the caller stored for the request code; null when nothing was stored.
     */
    protected CallerPackage order;
    /**
     * Callback for submissions: sorts the answer into onVerifySuccess, onNextVerify and
     * onVerifyError.
     */
    protected final ListenerHub verifyCallback = new ListenerHub(new VerifyResultCallback());

    protected final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The verification dialog attached last; dialogs clear it when they are destroyed.
     */
    protected static BaseDialogFragment instance;

    /**
     * Called by DialogAction before the dialog is shown.
     */
    public void setup(Bundle args, YodaResponseListener listener, ValueCallback2<Integer> callback) {
        if (!isStateSaved()) {
            setArguments(args);
        }
        readArguments(args);
        setResponseListener(listener);
        this.valueCallback = callback;
    }

    /**
     * Makes listener the one caller's listener of the dialog (null: none).
     */
    public void setResponseListener(YodaResponseListener listener) {
        responseListeners.clear();
        if (listener != null) {
            responseListeners.add(new WeakReference<>(listener));
        }
    }

    private void readArguments(Bundle args) {
        if (args == null) {
            return;
        }
        requestCode = args.getString(YodaConstants.REQUEST_CODE_KEY);
        preRequestCode = args.getString(YodaConstants.PRE_REQUEST_CODE_KEY);
        action = args.getString(YodaConstants.ACTION_KEY);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (requestCode == null) {
            readArguments(getArguments());
        }
        if (order == null) {
            order = CallPackageStore.get(requestCode);
        }
        if (context instanceof ViewHost) {
            viewHost = (ViewHost) context;
        }
        instance = this;
    }

    @Override
    public void onDetach() {
        viewHost = null;
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        releaseViews();
        super.onDestroyView();
    }

    /**
     * Statistics page id (cid) of the dialog.
     */
    abstract String getPageCode();

    /**
     * The verify type the dialog serves (the type code of ActionFactory).
     */
    abstract int getVerifyType();

    /**
     * Frees the dialog's views; called when its view is destroyed.
     */
    abstract void releaseViews();

    /**
     * Submits what the user entered or drew (captcha text, trajectory, picks).
     */
    protected void verify(String input) {
    }

    /**
     * The verification passed; the caller's listeners have already been answered.
     */
    protected void onVerifySuccess(String requestCode, String responseCode) {
    }

    /**
     * The server asks for a further verification of the given type.
     */
    protected void onNextVerify(String requestCode, int type, @Nullable Bundle data) {
    }

    /**
     * A submission failed.
     */
    protected void onVerifyError(String requestCode, Error error) {
    }

    /**
     * The user cancelled; the caller's listeners have already been answered.
     */
    protected void onVerifyCancel(String requestCode) {
    }

    /**
     * A submission for the request code was sent.
     */
    protected void onRequestCode(String requestCode) {
    }

    // ---- helpers for the dialogs ----

    /**
     * True once the dialog can no longer show anything (detached or its activity going away).
     */
    protected boolean isPageInvalid() {
        Activity activity = getActivity();
        return !isAdded() || activity == null || ViewUtils2.isActivityDestroyed(activity);
    }

    /**
     * The first caller's listener still alive; null for none.
     */
    @Nullable
    protected YodaResponseListener getResponseListener() {
        for (WeakReference<YodaResponseListener> ref : responseListeners) {
            if (ref.get() != null) {
                return ref.get();
            }
        }
        return null;
    }

    public String getAction() {
        return action;
    }

    /**
     * Closes the dialog, also after the state was saved.
     */
    protected void dismissDialog() {
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * The user cancels: the caller's listeners hear it, the dialog is told and closes.
     */
    protected void cancelVerify() {
        for (WeakReference<YodaResponseListener> ref : new ArrayList<>(responseListeners)) {
            YodaResponseListener listener = ref.get();
            if (listener != null) {
                listener.onCancel(requestCode);
            }
        }
        onVerifyCancel(requestCode);
        dismissDialog();
    }

    /**
     * The statistics info of an event of this dialog (bid on this page, request code, type).
     */
    protected PageInfoHolder getStatisticsInfo(String bid) {
        return new PageInfo().setBid(bid).setRequestCode(requestCode).setConfirmType(getVerifyType())
                .setAction(action).setPageCid(getPageCode()).setPageInfoKey(TimeUtils2.getPageKey(this));
    }

    /**
     * Gives a view of the dialog its statistics id (bid) and the dialog's page info.
     */
    protected void setBid(View view, String bid) {
        if (view instanceof PageInfoHolder) {
            ((PageInfoHolder) view).setBid(bid).setRequestCode(requestCode).setConfirmType(getVerifyType())
                    .setAction(action).setPageCid(getPageCode()).setPageInfoKey(TimeUtils2.getPageKey(this));
        }
    }

    /**
     * Sorts a submission answer: a response code means passed (the caller's listeners are
     * answered), a next verify method id asks for a further step, anything else is an error.
     */
    private final class VerifyResultCallback implements ResultCallback<YodaResult> {
        @Override
        public void onSuccess(String code, @NonNull YodaResult result) {
            handler.post(() -> {
                Object responseCode = result.data == null ? null : result.data.get(YodaConstants.RESPONSE_CODE_KEY);
                Object next = result.data == null ? null : result.data.get(YodaConstants.NEXT_VERIFY_METHOD_ID_KEY);
                if (responseCode != null) {
                    for (WeakReference<YodaResponseListener> ref : new ArrayList<>(responseListeners)) {
                        YodaResponseListener listener = ref.get();
                        if (listener != null) {
                            listener.onYodaResponse(code, responseCode.toString());
                        }
                    }
                    onVerifySuccess(code, responseCode.toString());
                } else if (next != null) {
                    Bundle data = new Bundle();
                    for (java.util.Map.Entry<String, Object> e : result.data.entrySet()) {
                        data.putString(e.getKey(), String.valueOf(e.getValue()));
                    }
                    onNextVerify(code, YodaUtils.toInt(next.toString().replaceAll("\\.0$", "")), data);
                } else {
                    onVerifyError(code, result.error != null ? result.error : YodaUtils.newParseError());
                }
            });
        }

        @Override
        public void onError(String code, @NonNull Error error) {
            handler.post(() -> onVerifyError(code, error));
        }
    }
}
