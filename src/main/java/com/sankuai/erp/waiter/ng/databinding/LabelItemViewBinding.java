package com.sankuai.erp.waiter.ng.databinding;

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
 * Binding of nw_member_label_item_view: the text of one member label.
 */
public abstract class LabelItemViewBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvLabel;

    protected LabelItemViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLabel = tvLabel;
    }

    @NonNull
    public static LabelItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LabelItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (LabelItemViewBinding) DataBindingUtil.inflate(inflater, R.layout.nw_member_label_item_view, root, attachToRoot, component);
    }

    @NonNull
    public static LabelItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LabelItemViewBinding bind(@NonNull View view) {
        return (LabelItemViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nw_member_label_item_view);
    }
}
