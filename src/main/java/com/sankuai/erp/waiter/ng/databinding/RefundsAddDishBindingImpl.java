package com.sankuai.erp.waiter.ng.databinding;

import android.arch.lifecycle.LiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.erp.waiter.ng.BR;
import com.sankuai.erp.waiter.ng.widget.dialog.RefundsAddDishDialog;

/**
 * Views by binding tag: root 0, title 1, dish name 2, price 3, side dishes 4, reason 5, confirm 6.
 * Local fields 0 to 4: title, dishName, priceText (LiveData), reason, confirmText (LiveData);
 * dirty bits 0x1 to 0x10 for them, 0x20 the dialog variable, 0x40 invalidateAll.
 */
public class RefundsAddDishBindingImpl extends RefundsAddDishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView dishNameView;
    @NonNull
    private final TextView priceView;
    private long dirtyFlags = -1;

    public RefundsAddDishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private RefundsAddDishBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 5
                , (RecyclerView) _bindings[4]
                , (TextView) _bindings[5]
                , (TextView) _bindings[6]
        );
        this.rootLayout = (LinearLayout) _bindings[0];
        this.titleView = (TextView) _bindings[1];
        this.dishNameView = (TextView) _bindings[2];
        this.priceView = (TextView) _bindings[3];
        for (Object view : _bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.dialog == variableId) {
            setDialog((RefundsAddDishDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDialog(@Nullable RefundsAddDishDialog dialog) {
        this.dialog = dialog;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId < 0 || localFieldId > 4 || fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    private String observe(int localFieldId, ObservableField<String> field) {
        updateRegistration(localFieldId, field);
        return field == null ? null : field.get();
    }

    private String observe(int localFieldId, LiveData<String> data) {
        updateLiveDataRegistration(localFieldId, data);
        return data == null ? null : data.getValue();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RefundsAddDishDialog dialog = this.dialog;
        boolean all = (dirtyFlags & 0x60L) != 0;
        if (all || (dirtyFlags & 0x1L) != 0) {
            this.titleView.setText(observe(0, dialog != null ? dialog.title : null));
        }
        if (all || (dirtyFlags & 0x2L) != 0) {
            this.dishNameView.setText(observe(1, dialog != null ? dialog.dishName : null));
        }
        if (all || (dirtyFlags & 0x4L) != 0) {
            this.priceView.setText(observe(2, dialog != null ? dialog.priceText : null));
        }
        if (all || (dirtyFlags & 0x8L) != 0) {
            this.tvReason.setText(observe(3, dialog != null ? dialog.reason : null));
        }
        if (all || (dirtyFlags & 0x10L) != 0) {
            this.btnConfirm.setText(observe(4, dialog != null ? dialog.confirmText : null));
        }
    }
}
