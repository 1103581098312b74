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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.erp.ng.waiter.R;

/**
 * Binding of nw_layout_view_table_filter_item: one row of the table filter (state colour bar,
 * label, count). Variables: state (the table state of the row), selected and count.
 */
public abstract class TableFilterItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout itemFrame;
    @NonNull
    public final View stateIndicator;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView countText;
    @Bindable
    protected int state;
    @Bindable
    protected boolean selected;
    @Bindable
    protected String count;

    protected TableFilterItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout itemFrame, View stateIndicator, TextView labelText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemFrame = itemFrame;
        this.stateIndicator = stateIndicator;
        this.labelText = labelText;
        this.countText = countText;
    }

    public int getState() {
        return this.state;
    }

    public abstract void setState(int state);

    public boolean getSelected() {
        return this.selected;
    }

    public abstract void setSelected(boolean selected);

    @Nullable
    public String getCount() {
        return this.count;
    }

    public abstract void setCount(@Nullable String count);

    @NonNull
    public static TableFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TableFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (TableFilterItemBinding) DataBindingUtil.inflate(inflater, R.layout.nw_layout_view_table_filter_item, root, attachToRoot, component);
    }

    @NonNull
    public static TableFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static TableFilterItemBinding bind(@NonNull View view) {
        return (TableFilterItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nw_layout_view_table_filter_item);
    }
}
