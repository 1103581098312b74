/*
 * Dialog fragment base whose dialog has no title, a transparent background and forwards back
 * presses to a listener, with the subclass layout inflated and ButterKnife-bound in onCreateView
 * and released in onDestroyView. The isShown flag ties show, dismiss, onCancel and onDestroyView
 * together, so repeated show calls add the fragment once and dismiss acts only after a show.
 * Callers configure it through chainable setters before show, because dialog creation reads those
 * fields.
 */
package com.sankuai.erp.platform.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sankuai.erp.platform.component.log.Logger;
import com.sankuai.erp.platform.util.MoneyFormatter;

/**
 * BaseDialogFragment
 */

public abstract class BaseDialogFragment extends DialogFragment {

    private static final String TAG = "BaseDialogFragment";
    protected BackPressedListener backPressedListener;
    protected DismissCallback dismissCallback;
    protected Unbinder unbinder;

    /* 是否可以点击外部取消 */
    protected boolean outsideCancelable;


    /**
     * True from a successful show until dismiss, cancel or view destruction; it keeps the same
     * fragment from being added twice.
     */
    protected boolean isShown;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), getTheme()) {

            @Override
            public void onBackPressed() {
                // super.onBackPressed runs first, cancelling the dialog if it is cancelable, then
                // the optional listener is told.
                super.onBackPressed();
                if (backPressedListener != null) {
                    backPressedListener.onCallback();
                }
            }
        };
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Read once when the dialog is built, so setOutsideCancelable must be called before show
        // to take effect.
        dialog.setCanceledOnTouchOutside(outsideCancelable);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflateView(inflater, container, getLayoutId());
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subclass onInit runs before the root view is passed to MoneyFormatter.format, and
        // onViewInit runs after it.
        onInit();

        MoneyFormatter.format(getView());
        onViewInit(view);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Skips a null manager, an earlier show still in effect, or a fragment already added;
            // commitAllowingStateLoss lets the add go through even after the host saved its state.
            if (manager != null && !isShown && !isAdded()) {
                isShown = true;
                manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
                Logger.info(TAG, "show , mIsShow = " + isShown);
            }
        } catch (Exception e) {
            Logger.error(TAG, e);
        }
    }

    @Override
    public void dismiss() {
        try {
            // Only acts after show set the flag, so a second dismiss call is a no-op.
            if (isShown) {
                isShown = false;
                dismissAllowingStateLoss();
                Logger.info(TAG, "dismissAllowingStateLoss , mIsShow = " + isShown);
            }
        } catch (Exception e) {
            Logger.error(TAG, e);
        }
    }

    protected abstract int getLayoutId();

    protected abstract void onViewInit(View view);

    protected void onInit() {
    }

    private View inflateView(LayoutInflater inflater, ViewGroup container, int layoutId) {
        return inflater.inflate(layoutId, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isShown = false;
        // Assumes onCreateView ran and assigned unbinder.
        unbinder.unbind();
    }

    public BaseDialogFragment setDismissCallback(DismissCallback aDismissCallback) {
        dismissCallback = aDismissCallback;
        return this;
    }

    public BaseDialogFragment setBackPressedListener(
            BackPressedListener aBackPressedListener) {
        backPressedListener = aBackPressedListener;
        return this;
    }

    public BaseDialogFragment setOutsideCancelable(boolean aOutsideCancelable) {
        outsideCancelable = aOutsideCancelable;
        return this;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Cancel (back press or outside touch) clears the flag and fires dismissCallback; a plain
        // dismiss() call does not fire it.
        isShown = false;
        if (dismissCallback != null) {
            dismissCallback.onCallback();
        }
    }

    public interface DismissCallback {
        void onCallback();
    }
}
