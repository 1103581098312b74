package com.meituan.epassport.core.basis;

import android.app.ProgressDialog;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

/**
 * Base of the login flow's dialogs (weak password, SMS verification, sensitive info, voice code).
 * The dialog is itself the BizCallback of the request it runs, with a progress dialog as its
 * loading state; what it produces for the presenter that opened it goes to the OnChangedListener
 * given through DialogHelper.showDialog.
 */
public abstract class SimpleDialogFragment<T> extends DialogFragment implements BizCallback<T> {

    /** The opener's listener; null when none was given. */
    protected OnChangedListener onChangedListener;

    private ProgressDialog progressDialog;

    public void setOnChangedListener(OnChangedListener<?> listener) {
        this.onChangedListener = listener;
    }

    @Override
    public FragmentManager getOwnerFragmentManager() {
        return getChildFragmentManager();
    }

    @Override
    public void showLoading() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    @Override
    public void dismissLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        dismissLoading();
        super.onDestroy();
    }

    /** Receives the value a dialog hands back to the presenter that opened it. */
    public interface OnChangedListener<T> {
        void onChanged(T value);
    }
}
