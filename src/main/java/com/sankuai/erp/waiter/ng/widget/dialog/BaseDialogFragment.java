/*
 * Base dialog fragment that applies a transparent theme, centers the window and lets subclasses
 * decide through isDismissible whether an outside touch closes it. Both show overloads do nothing
 * if the fragment is already added, and log any exception instead of letting it escape. dismiss
 * goes through dismissAllowingStateLoss, so closing after the host saved its state does not throw,
 * and it skips the call entirely when the fragment has no manager.
 */
package com.sankuai.erp.waiter.ng.widget.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.sankuai.erp.base.service.utils.LogUtils;
import com.sankuai.erp.ng.waiter.R;

public class BaseDialogFragment extends DialogFragment {

    public BaseDialogFragment() {
    }

    @Override
    public int getTheme() {
        return R.style.NwTransparentDialog;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Set before the window is shown, so subclasses that change gravity must do so after
            // calling this method.
            getDialog().getWindow().getAttributes().gravity = Gravity.CENTER;
        }
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(isDismissible());
        }
    }

    /** Whether a touch outside the dialog closes it; true unless a subclass says otherwise. */
    public boolean isDismissible() {
        return true;
    }

    /**
     * Only has an effect once the dialog exists; it keeps the keyboard open and resizes the window
     * to fit above it.
     */
    public void adjustSoftInput() {
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    @Override
    public int show(final FragmentTransaction transaction, final String tag) {
        // Returns -1 both here and on failure; on success the result is the transaction's commit
        // id from the superclass.
        if (isAdded()) {
            return -1;
        }
        try {
            return super.show(transaction, tag);
        } catch (Exception e) {
            LogUtils.error(e);
        }
        return -1;
    }


    @Override
    public void show(final FragmentManager manager, final String tag) {
        if (isAdded()) {
            return;
        }
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            LogUtils.error(e);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void dismiss() {

        try {
            // A fragment that is not attached has no manager, and then dismiss does nothing.
            if (getFragmentManager() == null) return;
            FragmentTransaction beginTransaction = getFragmentManager().beginTransaction();
            if (beginTransaction == null) return;
            beginTransaction.commitAllowingStateLoss();
            // The state-loss variant avoids the exception the plain dismiss raises after the
            // host's state was saved.
            super.dismissAllowingStateLoss();
        } catch (Exception e) {
            LogUtils.error(e);
        }

    }

}
