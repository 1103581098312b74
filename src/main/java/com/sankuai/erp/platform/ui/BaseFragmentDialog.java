/*
 * Dialog fragment base with a titleless, transparent dialog that forwards back presses, a subclass
 * layout bound with ButterKnife, and onInit, MoneyFormatter and onViewInit steps after view
 * creation. Both show overloads first check the host activity and then flush pending transactions,
 * so the dialog is added before show returns. Cancellation notifies the optional cancelCallback,
 * and settings come from chainable setters applied before show.
 */
package com.sankuai.erp.platform.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sankuai.erp.platform.util.MoneyFormatter;

/**
 * BaseFragmentDialog
 */

public abstract class BaseFragmentDialog extends DialogFragment {

    protected BackPressedListener backPressedListener;
    protected CancelCallback cancelCallback;
    protected DismissCallback dismissCallback;
    protected Unbinder unbinder;
    /**
     * Read only in onCreateDialog, so it must be set before the dialog is created.
     */
    protected boolean outsideCancelable;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                // The default handling runs first, cancelling the dialog when it is cancelable,
                // and the listener runs afterwards.
                super.onBackPressed();
                if (backPressedListener != null) {
                    backPressedListener.onCallback();
                }
            }
        };
        //去掉dialog上方的标题栏
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            //设置窗口背景透明
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        //是否可以点击外部取消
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
        // onInit runs before MoneyFormatter.format sees the root view; onViewInit runs last.
        onInit();
        MoneyFormatter.format(getView());
        onViewInit(view);
    }

    /**
     * activity是否是不可用状态
     *
     * @return 不可用返回true
     */
    private boolean isActivityUnavailable() {
        Activity activity = getActivity();
        // Unavailable means destroyed or finishing; with no activity attached it returns false, so
        // show continues.
        return activity != null && (activity.isDestroyed() || activity.isFinishing());
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        //activity的可用性检查，避免在activity不可用时弹出dialog
        if (this.isActivityUnavailable()) {
            // -1 is returned without committing anything; otherwise super.show's commit id is
            // passed back.
            return -1;
        }
        int id = super.show(transaction, tag);
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            // Runs the commit now, so the dialog fragment is attached and its dialog created by
            // the time show returns.
            fragmentManager.executePendingTransactions();

        }
        return id;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        //activity的可用性检查，避免在activity不可用时弹出dialog
        if (this.isActivityUnavailable()) {
            return;
        }
        super.show(manager, tag);
        // Forces the queued add to run immediately; executePendingTransactions must not be called
        // while the manager is already executing transactions.
        manager.executePendingTransactions();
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
        // Requires onCreateView to have assigned unbinder.
        unbinder.unbind();
    }


    public boolean isUnavailable() {
        // True with no host activity or when detached; unlike isActivityUnavailable it does not
        // check destroyed or finishing.
        return (getActivity() == null || isDetached());
    }

    public BaseFragmentDialog setCancelCallback(CancelCallback cancelCallback) {
        this.cancelCallback = cancelCallback;
        return this;
    }

    public BaseFragmentDialog setBackPressedListener(
            BackPressedListener backPressedListener) {
        this.backPressedListener = backPressedListener;
        return this;
    }

    public BaseFragmentDialog setDismissCallback(DismissCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
        return this;
    }

    public BaseFragmentDialog setOutsideCancelable(boolean aOutsideCancelable) {
        outsideCancelable = aOutsideCancelable;
        return this;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Cancel covers back press and outside touch; dismissCallback is not invoked here.
        if (cancelCallback != null) {
            cancelCallback.onCallback();
        }
    }

    public interface DismissCallback {
        void onCallback();
    }

    public interface CancelCallback {
        void onCallback();
    }
}
