/*
 * Abstract data-binding class for the ck_dialog_fragment_confirm layout. It holds final references
 * to the layout's six views and a bindable ConfirmDialogFragment variable. Static factories either
 * inflate the layout or bind an existing view through DataBindingUtil and ViewDataBinding. A
 * concrete subclass supplies setDialogFragment and the code that pushes the fragment's observable
 * fields into these views.
 */
package com.sankuai.ng.checkout.mobile.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.checkout.mobile.dialog.ConfirmDialogFragment;

public abstract class ConfirmDialogBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout buttonBar;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    /**
     * Read by the subclass during each binding pass; null is allowed and makes every bound value
     * null or its default.
     */
    @Bindable
    protected ConfirmDialogFragment dialogFragment;

    /**
     * Views arrive in the order chosen by the subclass; _localFieldCount is the number of
     * observable fields the subclass may register listeners for.
     */
    protected ConfirmDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView cancelButton, LinearLayout buttonBar, TextView confirmButton, TextView messageView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.cancelButton = cancelButton;
        this.buttonBar = buttonBar;
        this.confirmButton = confirmButton;
        this.messageView = messageView;
        this.subtitleView = subtitleView;
    }

    @Nullable
    public ConfirmDialogFragment getDialogFragment() {
        return this.dialogFragment;
    }

    public abstract void setDialogFragment(@Nullable ConfirmDialogFragment confirmDialogFragment);

    @NonNull
    public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component, so they
        // behave like the explicit-component versions.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The result is cast to this abstract type; the concrete class returned is whatever
        // DataBindingUtil produces for this layout id.
        return (ConfirmDialogBinding) DataBindingUtil.inflate(inflater, R.layout.ck_dialog_fragment_confirm, root, attachToRoot, component);
    }

    @NonNull
    public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view somewhere itself.
        return (ConfirmDialogBinding) DataBindingUtil.inflate(inflater, R.layout.ck_dialog_fragment_confirm, null, false, component);
    }

    public static ConfirmDialogBinding bind2(@NonNull View view) {
        return bind2(view, DataBindingUtil.getDefaultComponent());
    }

    public static ConfirmDialogBinding bind2(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds an already-inflated view for ck_dialog_fragment_confirm instead of inflating a new
        // one.
        return (ConfirmDialogBinding) bind(component, view, R.layout.ck_dialog_fragment_confirm);
    }
}
