package com.sankuai.erp.waiter.ng.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.erp.waiter.ng.BR;
import com.sankuai.erp.waiter.ng.widget.dialog.ConfirmDialogFragment;

/**
 * Views by binding tag: root 0, title 1, message 2, sub message 3, cancel 4, confirm 5.
 * Local fields (observed) 0 to 5: title, message, subMessage, cancelText, confirmText,
 * cancelVisible; dirty bits 0x1 to 0x20 for them, 0x40 the dialog variable, 0x80 invalidateAll.
 * The cancel button is hidden only when cancelVisible is false; the sub message when empty.
 */
public class ConfirmDialogBindingImpl extends ConfirmDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public ConfirmDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private ConfirmDialogBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 6
                , (TextView) _bindings[1]
                , (TextView) _bindings[2]
                , (TextView) _bindings[3]
                , (TextView) _bindings[4]
                , (TextView) _bindings[5]
        );
        this.rootLayout = (LinearLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        this.subMessageView.setTag(null);
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x80L;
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
            setDialog((ConfirmDialogFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDialog(@Nullable ConfirmDialogFragment dialog) {
        this.dialog = dialog;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId < 0 || localFieldId > 5 || fieldId != BR._all) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ConfirmDialogFragment dialog = this.dialog;
        boolean all = (dirtyFlags & 0xc0L) != 0;
        if (all || (dirtyFlags & 0x1L) != 0) {
            this.titleView.setText(observe(0, dialog != null ? dialog.title : null));
        }
        if (all || (dirtyFlags & 0x2L) != 0) {
            this.messageView.setText(observe(1, dialog != null ? dialog.message : null));
        }
        if (all || (dirtyFlags & 0x4L) != 0) {
            String subMessage = observe(2, dialog != null ? dialog.subMessage : null);
            this.subMessageView.setText(subMessage);
            this.subMessageView.setVisibility(TextUtils.isEmpty(subMessage) ? View.GONE : View.VISIBLE);
        }
        if (all || (dirtyFlags & 0x8L) != 0) {
            this.btnCancel.setText(observe(3, dialog != null ? dialog.cancelText : null));
        }
        if (all || (dirtyFlags & 0x10L) != 0) {
            this.btnConfirm.setText(observe(4, dialog != null ? dialog.confirmText : null));
        }
        if (all || (dirtyFlags & 0x20L) != 0) {
            Boolean cancelVisible = observe(5, dialog != null ? dialog.cancelVisible : null);
            this.btnCancel.setVisibility(Boolean.FALSE.equals(cancelVisible) ? View.GONE : View.VISIBLE);
        }
    }
}
