package com.sankuai.erp.waiter.ng.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.widget.dialog.RefundsAddDishDialog;

/**
 * Binding of nw_dialog_refunds_add_dish: title, dish name and price, the side dishes list, the
 * reason row (tap to edit) and the confirm button, read from the dialog variable.
 */
public abstract class RefundsAddDishBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvDishes;
    @NonNull
    public final TextView tvReason;
    @NonNull
    public final TextView btnConfirm;
    @Bindable
    protected RefundsAddDishDialog dialog;

    protected RefundsAddDishBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView rvDishes, TextView tvReason, TextView btnConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvDishes = rvDishes;
        this.tvReason = tvReason;
        this.btnConfirm = btnConfirm;
    }

    @Nullable
    public RefundsAddDishDialog getDialog() {
        return this.dialog;
    }

    public abstract void setDialog(@Nullable RefundsAddDishDialog dialog);

    @NonNull
    public static RefundsAddDishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (RefundsAddDishBinding) DataBindingUtil.inflate(inflater, R.layout.nw_dialog_refunds_add_dish, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RefundsAddDishBinding bind(@NonNull View view) {
        return (RefundsAddDishBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nw_dialog_refunds_add_dish);
    }
}
