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
import android.widget.FrameLayout;
import android.widget.TextView;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.member.dialog.MemberEditLabelDialog;

/**
 * Binding of nw_dialog_labels: the member label picker with its confirm and cancel buttons. Variable: handler, the label dialog.
 */
public abstract class DialogLabelsBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final FrameLayout labelView;
    @NonNull
    public final TextView confirmButton;
    @Bindable
    protected MemberEditLabelDialog handler;

    protected DialogLabelsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView cancelButton, FrameLayout labelView, TextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.labelView = labelView;
        this.confirmButton = confirmButton;
    }

    @Nullable
    public MemberEditLabelDialog getHandler() {
        return this.handler;
    }

    public abstract void setHandler(@Nullable MemberEditLabelDialog handler);

    @NonNull
    public static DialogLabelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLabelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (DialogLabelsBinding) DataBindingUtil.inflate(inflater, R.layout.nw_dialog_labels, root, attachToRoot, component);
    }

    @NonNull
    public static DialogLabelsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogLabelsBinding bind(@NonNull View view) {
        return (DialogLabelsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nw_dialog_labels);
    }
}
