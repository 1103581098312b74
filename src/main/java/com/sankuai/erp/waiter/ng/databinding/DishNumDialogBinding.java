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
import android.widget.EditText;
import android.widget.TextView;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.widget.dialog.BaseDishNumActionDialog;

/**
 * Binding of nw_dialog_dish_ation_num: title, dish summary, the count with its steppers, the target
 * table row, the customer count input, the reason row and the confirm button, read from the dialog
 * variable's observable fields.
 */
public abstract class DishNumDialogBinding extends ViewDataBinding {

    @NonNull
    public final View decreaseButton;
    @NonNull
    public final View increaseButton;
    @NonNull
    public final TextView tableNameView;
    @NonNull
    public final EditText customerCountInput;
    @NonNull
    public final TextView commentLabel;
    @NonNull
    public final TextView commentView;
    @NonNull
    public final TextView confirmButton;
    @Bindable
    protected BaseDishNumActionDialog dialog;

    protected DishNumDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, View decreaseButton, View increaseButton, TextView tableNameView, EditText customerCountInput, TextView commentLabel, TextView commentView, TextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.decreaseButton = decreaseButton;
        this.increaseButton = increaseButton;
        this.tableNameView = tableNameView;
        this.customerCountInput = customerCountInput;
        this.commentLabel = commentLabel;
        this.commentView = commentView;
        this.confirmButton = confirmButton;
    }

    @Nullable
    public BaseDishNumActionDialog getDialog() {
        return this.dialog;
    }

    public abstract void setDialog(@Nullable BaseDishNumActionDialog dialog);

    @NonNull
    public static DishNumDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (DishNumDialogBinding) DataBindingUtil.inflate(inflater, R.layout.nw_dialog_dish_ation_num, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DishNumDialogBinding bind(@NonNull View view) {
        return (DishNumDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nw_dialog_dish_ation_num);
    }
}
