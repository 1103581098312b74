package com.sankuai.erp.waiter.ng.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.erp.waiter.ng.BR;

/**
 * Views are found by their binding tags: root 0, itemFrame 1, stateIndicator 2, labelText 3,
 * countText 4. Dirty bits: 0x1 state, 0x2 selected, 0x4 count, 0x8 invalidateAll.
 * Expressions: countText shows count; itemFrame is selected while selected.
 */
public class TableFilterItemBindingImpl extends TableFilterItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final FrameLayout rootLayout;
    private long dirtyFlags = -1;

    public TableFilterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private TableFilterItemBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
                , (LinearLayout) _bindings[1]
                , (View) _bindings[2]
                , (TextView) _bindings[3]
                , (TextView) _bindings[4]
        );
        this.rootLayout = (FrameLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.itemFrame.setTag(null);
        this.stateIndicator.setTag(null);
        this.labelText.setTag(null);
        this.countText.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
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
        if (BR.state == variableId) {
            setState((Integer) variable);
        } else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        } else if (BR.count == variableId) {
            setCount((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setState(int state) {
        this.state = state;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public void setCount(@Nullable String count) {
        this.count = count;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.count);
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
        if ((dirtyFlags & 0xaL) != 0) {
            this.itemFrame.setSelected(this.selected);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.countText.setText(this.count);
        }
    }
}
