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

/**
 * Binding of nw_dlg_table_welcome: title, subtitle, hint and three buttons (positive, neutral,
 * negative) whose click listeners are variables.
 */
public abstract class WelcomeDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final TextView positiveButton;
    @NonNull
    public final TextView neutralButton;
    @NonNull
    public final TextView negativeButton;
    @Bindable
    protected String title;
    @Bindable
    protected String subtitle;
    @Bindable
    protected String hint;
    @Bindable
    protected View.OnClickListener positiveListener;
    @Bindable
    protected View.OnClickListener neutralListener;
    @Bindable
    protected View.OnClickListener negativeListener;

    protected WelcomeDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView subtitleView, TextView hintView, TextView positiveButton, TextView neutralButton, TextView negativeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.hintView = hintView;
        this.positiveButton = positiveButton;
        this.neutralButton = neutralButton;
        this.negativeButton = negativeButton;
    }

    @Nullable
    public String getTitle() {
        return this.title;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getSubtitle() {
        return this.subtitle;
    }

    public abstract void setSubtitle(@Nullable String subtitle);

    @Nullable
    public String getHint() {
        return this.hint;
    }

    public abstract void setHint(@Nullable String hint);

    @Nullable
    public View.OnClickListener getPositiveListener() {
        return this.positiveListener;
    }

    public abstract void setPositiveListener(@Nullable View.OnClickListener positiveListener);

    @Nullable
    public View.OnClickListener getNeutralListener() {
        return this.neutralListener;
    }

    public abstract void setNeutralListener(@Nullable View.OnClickListener neutralListener);

    @Nullable
    public View.OnClickListener getNegativeListener() {
        return this.negativeListener;
    }

    public abstract void setNegativeListener(@Nullable View.OnClickListener negativeListener);

    @NonNull
    public static WelcomeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (WelcomeDialogBinding) DataBindingUtil.inflate(inflater, R.layout.nw_dlg_table_welcome, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WelcomeDialogBinding bind(@NonNull View view) {
        return (WelcomeDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nw_dlg_table_welcome);
    }
}
