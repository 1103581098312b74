/*
 * Base fragment that gives subclasses a shared loading spinner, toasts, error-to-toast handling
 * and two dialogs that offer the business service phone. The ProgressDialog is built in
 * onViewCreated and hidden again in onDestroyView, so setLoadingVisible relies on being called
 * after onViewCreated while an activity is attached. Both dialog methods read the phone from
 * ParamsManager. They show a two-button dial dialog when it is present and a one-button notice
 * when it is empty. onResultReceived and getPendingRequest do nothing here and exist to be
 * overridden.
 */
package com.meituan.epassport.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.meituan.epassport.base.dialog.SimpleDialogFragment;
import com.meituan.epassport.base.error.EpassportException;
import com.meituan.epassport.base.error.ExceptionConverter;
import com.meituan.epassport.base.utils.MiscUtils;
import com.meituan.epassport.base.utils.PhoneUtils;
import com.meituan.epassport.base.utils.ResourceUtils;
import com.meituan.epassport.base.utils.ToastUtils;

public class BaseFragment extends Fragment {
    /**
     * Null until initProgressDialog runs from onViewCreated.
     */
    private ProgressDialog progressDialog;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initProgressDialog();
    }

    /**
     * Only hides the dialog when no activity is attached or it is finishing. The showing state is checked
     * first, so repeated calls with the same value do nothing.
     */
    public synchronized void setLoadingVisible(boolean visible) {
        // With no live activity a dialog must not be shown, so only the dismiss branch is allowed
        // here.
        if (getActivity() == null || getActivity().isFinishing()) {
            if (!visible && progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            return;
        }

        // Reached only with an attached, non-finishing activity; progressDialog must already
        // exist, which onViewCreated guarantees.
        if (visible && !progressDialog.isShowing()) {
            progressDialog.show();
        } else if (!visible && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * The number dialled is read from getBizServicePhone() of the required params. When it is empty,
     * the dialog only explains and offers a single dismiss button with no call action.
     */
    public void showUnbindPhoneDialog() {
        final String phone = ParamsManager.INSTANCE.getRequiredParams().getBizServicePhone();
        if (!TextUtils.isEmpty(phone)) {
            // Left button only closes the dialog; right button dials the stored phone and then
            // closes.
            new SimpleDialogFragment.Builder2()
                    .setTitle(ResourceUtils.getString(R.string.epassport_unbind_phone))
                    .setContent(ResourceUtils.getString(R.string.epassport_find_pwd_hotline))
                    .setLeftText(ResourceUtils.getString(R.string.epassport_dialog_cancel))
                    .setRightText(ResourceUtils.getString(R.string.epassport_call))
                    .setListener(new SimpleDialogFragment.DialogActionListener() {
                        @Override
                        public void onLeftClick(View view, DialogFragment dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onRightClick(View view, DialogFragment fragment) {
                            // Dials using the view's context rather than the fragment's, so it
                            // works from inside the dialog's own view.
                            PhoneUtils.dialPhone(view.getContext(), phone);
                            fragment.dismiss();
                        }
                    })
                    .build().show(getFragmentManager(), "noPhoneBindDialog");
        } else {
            // No phone to offer, so only a single acknowledge button is set and the left click
            // handler is left empty.
            new SimpleDialogFragment.Builder2()
                    .setTitle(ResourceUtils.getString(R.string.epassport_unbind_phone))
                    .setContent(ResourceUtils.getString(R.string.epassport_unbind_phone_can_not_find_pwd))
                    .setRightText(ResourceUtils.getString(R.string.epassport_i_know))
                    .setListener(new SimpleDialogFragment.DialogActionListener() {
                        @Override
                        public void onLeftClick(View view, DialogFragment dialog) {
                        }

                        @Override
                        public void onRightClick(View view, DialogFragment fragment) {
                            fragment.dismiss();
                        }
                    })
                    .build().show(getFragmentManager(), "noPhoneBindDialog");
        }
    }

    /**
     * which is a string resource id used as a format pattern with the phone as its one argument;
     * message is used only when no phone is configured.
     */
    public void showAccountLockedDialog(String message, int which) {
        final String phone = ParamsManager.INSTANCE.getRequiredParams().getBizServicePhone();
        if (!TextUtils.isEmpty(phone)) {
            new SimpleDialogFragment.Builder2()
                    .setTitle(getString(R.string.epassport_account_has_locked))
                    .setContent(String.format(getString(which), phone))
                    .setLeftText(ResourceUtils.getString(R.string.epassport_dialog_cancel))
                    .setRightText(ResourceUtils.getString(R.string.epassport_call))
                    .setListener(new SimpleDialogFragment.DialogActionListener() {
                        @Override
                        public void onLeftClick(View view, DialogFragment dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onRightClick(View view, DialogFragment fragment) {
                            PhoneUtils.dialPhone(view.getContext(), phone);
                            fragment.dismiss();
                        }
                    })
                    .build().show(getFragmentManager(), "lockedDialog");
        } else {
            // Without a phone the caller's message is shown unchanged and which is ignored.
            new SimpleDialogFragment.Builder2()
                    .setTitle(getString(R.string.epassport_account_has_locked))
                    .setContent(message)
                    .setRightText(ResourceUtils.getString(R.string.epassport_i_know))
                    .setListener(new SimpleDialogFragment.DialogActionListener() {
                        @Override
                        public void onLeftClick(View view, DialogFragment dialog) {
                        }

                        @Override
                        public void onRightClick(View view, DialogFragment fragment) {
                            fragment.dismiss();
                        }
                    })
                    .build().show(getFragmentManager(), "lockedDialog");
        }
    }

    private void initProgressDialog() {
        // Indeterminate spinner, cancelable by back but not by touching outside, with the shared
        // loading text.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(getString(R.string.epassport_dialog_loading));
    }

    public void showToastResId(@StringRes int id) {
        // Toasts need a context, so calls made while detached are dropped silently.
        if (getContext() == null) {
            return;
        }
        ToastUtils.showToast(getContext(), getString(id));
    }

    public void showToast(String content) {
        if (getContext() == null) {
            return;
        }
        ToastUtils.showToast(getContext(), content);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides any spinner still up when the view goes away, so it is not left on screen for a
        // fragment with no view.
        setLoadingVisible(false);
    }

    public boolean isNetworkAvailable() {
        return MiscUtils.isNetworkConnected(getContext());
    }

    public void handleError(Throwable error) {
        // The converter decides whether the error is user-facing; errors it marks as not shown, or
        // converts to null, produce no toast.
        EpassportException ex = ExceptionConverter.getInstance().toEpassportException(error);
        if (ex != null && ex.isShow()) {
            showToast(ex.getShowMessage());
        }
    }

    /**
     * Hook for subclasses to receive results; the base implementation ignores them.
     */
    public void onResultReceived(int requestCode, int resultCode, String json) {
    }

    /**
     * Returns null here; subclasses that have a pending request override this.
     */
    public rx.Observable<String> getPendingRequest() {
        return null;
    }
}
