package com.sankuai.erp.waiter.ng.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.widget.dialog.ConfirmDialogFragment;

/**
 * Binding of nw_dialog_fragment_confirm: title, message, sub message and the cancel/confirm
 * buttons, all read from the observable fields of the dialog variable.
 */
public abstract class ConfirmDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final TextView subMessageView;
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnConfirm;
    @Bindable
    protected ConfirmDialogFragment dialog;

    protected ConfirmDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView messageView, TextView subMessageView, TextView btnCancel, TextView btnConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.messageView = messageView;
        this.subMessageView = subMessageView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
    }

    @Nullable
    public ConfirmDialogFragment getDialog() {
        return this.dialog;
    }

    public abstract void setDialog(@Nullable ConfirmDialogFragment dialog);

    @NonNull
    public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ConfirmDialogBinding) DataBindingUtil.inflate(inflater, R.layout.nw_dialog_fragment_confirm, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ConfirmDialogBinding bind(@NonNull View view) {
        return (ConfirmDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nw_dialog_fragment_confirm);
    }
}
