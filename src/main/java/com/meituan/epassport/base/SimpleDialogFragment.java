package com.meituan.epassport.base;

import android.support.v4.app.DialogFragment;

import com.meituan.epassport.base.error.EpassportException;

/**
 * Base of the account dialogs that FragmentDialogs.showDialogSafely creates by class (password
 * change, sensitive info change, SSO). T is the data the dialog loads; U is what it hands back
 * through the ResultListener given as options. The hooks below do nothing unless overridden.
 */
public class SimpleDialogFragment<T, U> extends DialogFragment {

    /** Receives the dialog's result; null when the dialog was shown without a listener. */
    protected ResultListener<U> callback;

    public void setOptions(ResultListener<U> options) {
        this.callback = options;
    }

    /** Layout of the dialog; 0 when the subclass inflates its own view. */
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

    public void onError(EpassportException e) {
    }

    public interface ResultListener<U> {
        void onResult(U result);
    }
}
