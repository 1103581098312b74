package com.meituan.passport.converter;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

import com.meituan.passport.exception.monitor.ResultCallback;
import com.meituan.passport.handler.exception.BaseErrorHandler;
import com.meituan.passport.handler.resume.ResumeHandler;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Runs one passport request: the observable is subscribed on an io thread with the resume
 * handlers applied (they may turn an error into a retried request), and its outcome comes back on
 * the main thread: the result to the monitor and the callback, an error to the monitor and the
 * error-handler chain. With a fragment manager and a loading text, a loading dialog shows while
 * the request runs.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class RequestChain {
    private static final String LOADING_TAG = "passport_loading";

    private ResumeHandler resumeHandler;
    private BaseErrorHandler errorHandler;
    private FragmentManager fragmentManager;
    private Observable observable;
    private Callback2 callback;
    private ResultCallback monitor;
    private int loadingRes;

    private RequestChain() {
    }

    public static RequestChain create() {
        return new RequestChain();
    }

    public RequestChain resume(ResumeHandler resumeHandler) {
        this.resumeHandler = resumeHandler;
        return this;
    }

    public RequestChain error(BaseErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
        return this;
    }

    public RequestChain fragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    public RequestChain observable(Observable observable) {
        this.observable = observable;
        return this;
    }

    public RequestChain callback(Callback2 callback) {
        this.callback = callback;
        return this;
    }

    public RequestChain monitor(ResultCallback monitor) {
        this.monitor = monitor;
        return this;
    }

    public RequestChain loading(int loadingRes) {
        this.loadingRes = loadingRes;
        return this;
    }

    public void execute() {
        if (observable == null) {
            return;
        }
        Observable request = resumeHandler == null ? observable : resumeHandler.applyResume(observable);
        final LoadingDialogFragment loading = showLoading();
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object result) {
                        if (monitor != null) {
                            monitor.onResult(result);
                        }
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismiss(loading);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismiss(loading);
                        if (monitor != null) {
                            monitor.onError(e);
                        }
                        if (errorHandler != null) {
                            errorHandler.handle(e);
                        }
                    }
                });
    }

    private LoadingDialogFragment showLoading() {
        if (fragmentManager == null || loadingRes == 0 || fragmentManager.isStateSaved()) {
            return null;
        }
        LoadingDialogFragment dialog = LoadingDialogFragment.newInstance(loadingRes);
        dialog.show(fragmentManager, LOADING_TAG);
        return dialog;
    }

    private static void dismiss(LoadingDialogFragment dialog) {
        if (dialog != null && dialog.getFragmentManager() != null) {
            dialog.dismissAllowingStateLoss();
        }
    }

    /**
     * The loading dialog: a spinner with the request's text, not cancelable by the user.
     */
    public static class LoadingDialogFragment extends DialogFragment {

        static LoadingDialogFragment newInstance(int messageRes) {
            Bundle args = new Bundle();
            args.putInt("message", messageRes);
            LoadingDialogFragment dialog = new LoadingDialogFragment();
            dialog.setArguments(args);
            dialog.setCancelable(false);
            return dialog;
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            ProgressDialog dialog = new ProgressDialog(getActivity());
            if (getArguments() != null && getArguments().getInt("message") != 0) {
                dialog.setMessage(getString(getArguments().getInt("message")));
            }
            return dialog;
        }
    }
}
