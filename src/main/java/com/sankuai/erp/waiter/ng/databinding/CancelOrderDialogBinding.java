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
import com.sankuai.erp.waiter.ng.widget.dialog.CancelOrderDialog;

/**
 * Binding of nw_dialog_cancel_order: title, table name, the reason row (tap to edit) and the
 * confirm button, read from the dialog variable's titleText, tableName, reason and confirmText.
 */
public abstract class CancelOrderDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView tableNameView;
    @NonNull
    public final View reasonLayout;
    @NonNull
    public final TextView reasonView;
    @NonNull
    public final TextView confirmButton;
    @Bindable
    protected CancelOrderDialog dialog;

    protected CancelOrderDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView tableNameView, View reasonLayout, TextView reasonView, TextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.tableNameView = tableNameView;
        this.reasonLayout = reasonLayout;
        this.reasonView = reasonView;
        this.confirmButton = confirmButton;
    }

    @Nullable
    public CancelOrderDialog getDialog() {
        return this.dialog;
    }

    public abstract void setDialog(@Nullable CancelOrderDialog dialog);

    @NonNull
    public static CancelOrderDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (CancelOrderDialogBinding) DataBindingUtil.inflate(inflater, R.layout.nw_dialog_cancel_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CancelOrderDialogBinding bind(@NonNull View view) {
        return (CancelOrderDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nw_dialog_cancel_order);
    }
}
