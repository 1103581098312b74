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
import android.widget.ImageView;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.member.view.CheckerView;

/**
 * Binding of nw_member_checker_view: the check icon; a tap toggles the bound view.
 */
public abstract class CheckerViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView checkerIcon;
    @Bindable
    protected CheckerView view;

    protected CheckerViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView checkerIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkerIcon = checkerIcon;
    }

    @Nullable
    public CheckerView getView() {
        return this.view;
    }

    public abstract void setView(@Nullable CheckerView view);

    @NonNull
    public static CheckerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CheckerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (CheckerViewBinding) DataBindingUtil.inflate(inflater, R.layout.nw_member_checker_view, root, attachToRoot, component);
    }

    @NonNull
    public static CheckerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static CheckerViewBinding bind(@NonNull View view) {
        return (CheckerViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nw_member_checker_view);
    }
}
