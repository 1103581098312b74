package com.sankuai.erp.waiter.ng.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.sankuai.erp.waiter.ng.BR;
import com.sankuai.erp.waiter.ng.member.dialog.MemberEditLabelDialog;

/**
 * Views by binding tag: root 0, cancelButton 1, labelView 2, confirmButton 3. Dirty bits: 0x1 the handler variable, 0x2 invalidateAll.
 * Expressions: a tap on cancelButton calls handler.cancel().
 */
public class DialogLabelsBindingImpl extends DialogLabelsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final FrameLayout rootLayout;
    private long dirtyFlags = -1;

    public DialogLabelsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private DialogLabelsBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
                , (TextView) _bindings[1]
                , (FrameLayout) _bindings[2]
                , (TextView) _bindings[3]
        );
        this.rootLayout = (FrameLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.cancelButton.setTag(null);
        this.labelView.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
        if (BR.handler == variableId) {
            setHandler((MemberEditLabelDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable MemberEditLabelDialog handler) {
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            final MemberEditLabelDialog bound = this.handler;
            this.cancelButton.setOnClickListener(bound == null ? null : v -> bound.cancel());
        }
    }
}
