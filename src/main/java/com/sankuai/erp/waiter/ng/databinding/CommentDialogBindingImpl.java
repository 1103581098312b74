package com.sankuai.erp.waiter.ng.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.erp.waiter.ng.BR;
import com.sankuai.erp.waiter.ng.widget.dialog.CommentDialog;
import com.sankuai.erp.waiter.service.core.views.FlowLayout;

/**
 * Views by binding tag: root 0, blank 1, tag container 2, flow layout 3, input 4, confirm 5.
 * The layout has no expressions; the dialog variable is only held. Dirty bits: 0x1 dialog,
 * 0x2 invalidateAll.
 */
public class CommentDialogBindingImpl extends CommentDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public CommentDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private CommentDialogBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
                , (View) _bindings[1]
                , (View) _bindings[2]
                , (FlowLayout) _bindings[3]
                , (EditText) _bindings[4]
                , (TextView) _bindings[5]
        );
        this.rootLayout = (LinearLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.viewBlank.setTag(null);
        this.tagContainer.setTag(null);
        this.flowLayout.setTag(null);
        this.etComment.setTag(null);
        this.btnConfirm.setTag(null);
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
        if (BR.dialog == variableId) {
            setDialog((CommentDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDialog(@Nullable CommentDialog dialog) {
        this.dialog = dialog;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialog);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
