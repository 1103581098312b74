package com.sankuai.erp.waiter.ng.databinding;

import android.arch.lifecycle.LiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.erp.waiter.ng.BR;
import com.sankuai.erp.waiter.ng.widget.dialog.CancelOrderDialog;

/**
 * Views by binding tag: root 0, title 1, table name 2, reason row 3, reason 4, confirm 5.
 * Local fields 0 to 3: titleText (LiveData), tableName, reason, confirmText (LiveData); dirty
 * bits 0x1 to 0x8 for them, 0x10 the dialog variable, 0x20 invalidateAll.
 */
public class CancelOrderDialogBindingImpl extends CancelOrderDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public CancelOrderDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private CancelOrderDialogBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 4
                , (TextView) _bindings[1]
                , (TextView) _bindings[2]
                , (View) _bindings[3]
                , (TextView) _bindings[4]
                , (TextView) _bindings[5]
        );
        this.rootLayout = (LinearLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.tableNameView.setTag(null);
        this.reasonLayout.setTag(null);
        this.reasonView.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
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
            setDialog((CancelOrderDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDialog(@Nullable CancelOrderDialog dialog) {
        this.dialog = dialog;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId < 0 || localFieldId > 3 || fieldId != BR._all) {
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
        CancelOrderDialog dialog = this.dialog;
        boolean all = (dirtyFlags & 0x30L) != 0;
        if (all || (dirtyFlags & 0x1L) != 0) {
            this.titleView.setText(observe(0, dialog != null ? dialog.titleText : null));
        }
        if (all || (dirtyFlags & 0x2L) != 0) {
            this.tableNameView.setText(observe(1, dialog != null ? dialog.tableName : null));
        }
        if (all || (dirtyFlags & 0x4L) != 0) {
            this.reasonView.setText(observe(2, dialog != null ? dialog.reason : null));
        }
        if (all || (dirtyFlags & 0x8L) != 0) {
            this.confirmButton.setText(observe(3, dialog != null ? dialog.confirmText : null));
        }
    }
}
