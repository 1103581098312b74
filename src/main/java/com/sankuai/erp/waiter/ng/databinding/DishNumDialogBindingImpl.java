package com.sankuai.erp.waiter.ng.databinding;

import android.arch.lifecycle.LiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.erp.waiter.ng.BR;
import com.sankuai.erp.waiter.ng.widget.dialog.BaseDishNumActionDialog;

/**
 * Views by binding tag: root 0, title 1, summary 2, decrease 3, count 4, increase 5, table row 6,
 * table name 7, customer count row 8, customer count 9, reason label 10, reason 11, confirm 12.
 * Local fields 0 to 8: titleText, dishSummary (LiveData), dishNum, tableRequired (LiveData),
 * tableHint, customerCountRequired (LiveData), reason, hintText (LiveData), confirmText (LiveData);
 * dirty bits 0x1 to 0x100 for them, 0x200 the dialog variable, 0x400 invalidateAll.
 */
public class DishNumDialogBindingImpl extends DishNumDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView summaryView;
    @NonNull
    private final TextView countView;
    @NonNull
    private final View tableLayout;
    @NonNull
    private final View customerCountLayout;
    private long dirtyFlags = -1;

    public DishNumDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    private DishNumDialogBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 9
                , (View) _bindings[3]
                , (View) _bindings[5]
                , (TextView) _bindings[7]
                , (EditText) _bindings[9]
                , (TextView) _bindings[10]
                , (TextView) _bindings[11]
                , (TextView) _bindings[12]
        );
        this.rootLayout = (LinearLayout) _bindings[0];
        this.titleView = (TextView) _bindings[1];
        this.summaryView = (TextView) _bindings[2];
        this.countView = (TextView) _bindings[4];
        this.tableLayout = (View) _bindings[6];
        this.customerCountLayout = (View) _bindings[8];
        for (Object view : _bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x400L;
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
            setDialog((BaseDishNumActionDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDialog(@Nullable BaseDishNumActionDialog dialog) {
        this.dialog = dialog;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId < 0 || localFieldId > 8 || fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    private <T> T observe(int localFieldId, ObservableField<T> field) {
        updateRegistration(localFieldId, field);
        return field == null ? null : field.get();
    }

    private <T> T observe(int localFieldId, LiveData<T> data) {
        updateLiveDataRegistration(localFieldId, data);
        return data == null ? null : data.getValue();
    }

    private static int visibleWhen(Boolean shown) {
        return shown != null && shown ? View.VISIBLE : View.GONE;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseDishNumActionDialog dialog = this.dialog;
        boolean all = (dirtyFlags & 0x600L) != 0;
        if (all || (dirtyFlags & 0x1L) != 0) {
            this.titleView.setText(observe(0, dialog != null ? dialog.titleText : null));
        }
        if (all || (dirtyFlags & 0x2L) != 0) {
            this.summaryView.setText(observe(1, dialog != null ? dialog.dishSummary : null));
        }
        if (all || (dirtyFlags & 0x4L) != 0) {
            Integer count = observe(2, dialog != null ? dialog.dishNum : null);
            this.countView.setText(count == null ? "" : String.valueOf(count));
        }
        if (all || (dirtyFlags & 0x8L) != 0) {
            this.tableLayout.setVisibility(visibleWhen(observe(3, dialog != null ? dialog.tableRequired : null)));
        }
        if (all || (dirtyFlags & 0x10L) != 0) {
            this.tableNameView.setHint(observe(4, dialog != null ? dialog.tableHint : null));
        }
        if (all || (dirtyFlags & 0x20L) != 0) {
            this.customerCountLayout.setVisibility(visibleWhen(observe(5, dialog != null ? dialog.customerCountRequired : null)));
        }
        if (all || (dirtyFlags & 0x40L) != 0) {
            this.commentView.setText(observe(6, dialog != null ? dialog.reason : null));
        }
        if (all || (dirtyFlags & 0x80L) != 0) {
            this.commentView.setHint(observe(7, dialog != null ? dialog.hintText : null));
        }
        if (all || (dirtyFlags & 0x100L) != 0) {
            this.confirmButton.setText(observe(8, dialog != null ? dialog.confirmText : null));
        }
    }
}
