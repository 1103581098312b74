package com.meituan.epassport.base;

import android.app.ProgressDialog;
import android.support.v4.app.DialogFragment;
import android.view.View;

import com.meituan.epassport.base.error.EpassportException;

/**
 * Base of the account dialogs that FragmentDialogs.showDialogSafely creates by class (password
 * change, sensitive info change, SSO). It is the MvpView of the dialog's own request: T is the
 * data that request loads, shown as loading through a progress dialog; U is what the dialog hands
 * back through the ResultListener given as options. The hooks below do nothing unless overridden.
 */
public class SimpleDialogFragment<T, U> extends DialogFragment implements MvpView<T> {

    /** Receives the dialog's result; null when the dialog was shown without a listener. */
    protected ResultListener<U> callback;

    private ProgressDialog progressDialog;

    public void setOptions(ResultListener<U> options) {
        this.callback = options;
    }

    /** Shows a non-cancelable progress dialog while the activity is alive. */
    public void showProgress() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void onDataLoaded(T data) {
    }

    @Override
    public void onViewInitialized(View view) {
    }

    @Override
    public void onDestroy() {
        hideProgress();
        super.onDestroy();
    }

    /** Layout of the dialog; 0 when the subclass inflates its own view. */
    @Override
    public int getLayoutId() {
        return 0;
    }

    public int getType() {
        return 0;
    }

    /** Style resource of the dialog; 0 for the default. */
    public int getDialogStyle() {
        return 0;
    }

    public void onSuccess(T data) {
    }

    public void onResult(T data) {
    }

    @Override
    public void onError(EpassportException e) {
    }

    public interface ResultListener<U> {
        void onResult(U result);
    }
}
