package com.sankuai.erp.waiter.ng.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.erp.waiter.ng.BR;

/**
 * Views by binding tag: root 0, title 1, subtitle 2, hint 3, positive 4, neutral 5, negative 6.
 * Dirty bits: 0x1 title, 0x2 subtitle, 0x4 hint, 0x8 positive, 0x10 neutral, 0x20 negative,
 * 0x40 invalidateAll.
 */
public class WelcomeDialogBindingImpl extends WelcomeDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public WelcomeDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private WelcomeDialogBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
                , (TextView) _bindings[1]
                , (TextView) _bindings[2]
                , (TextView) _bindings[3]
                , (TextView) _bindings[4]
                , (TextView) _bindings[5]
                , (TextView) _bindings[6]
        );
        this.rootLayout = (LinearLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.hintView.setTag(null);
        this.positiveButton.setTag(null);
        this.neutralButton.setTag(null);
        this.negativeButton.setTag(null);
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
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        } else if (BR.hint == variableId) {
            setHint((String) variable);
        } else if (BR.positiveListener == variableId) {
            setPositiveListener((View.OnClickListener) variable);
        } else if (BR.neutralListener == variableId) {
            setNeutralListener((View.OnClickListener) variable);
        } else if (BR.negativeListener == variableId) {
            setNegativeListener((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    private void changed(long bit, int brId) {
        synchronized (this) {
            dirtyFlags |= bit;
        }
        notifyPropertyChanged(brId);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        changed(0x1L, BR.title);
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        changed(0x2L, BR.subtitle);
    }

    @Override
    public void setHint(@Nullable String hint) {
        this.hint = hint;
        changed(0x4L, BR.hint);
    }

    @Override
    public void setPositiveListener(@Nullable View.OnClickListener positiveListener) {
        this.positiveListener = positiveListener;
        changed(0x8L, BR.positiveListener);
    }

    @Override
    public void setNeutralListener(@Nullable View.OnClickListener neutralListener) {
        this.neutralListener = neutralListener;
        changed(0x10L, BR.neutralListener);
    }

    @Override
    public void setNegativeListener(@Nullable View.OnClickListener negativeListener) {
        this.negativeListener = negativeListener;
        changed(0x20L, BR.negativeListener);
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
        if ((dirtyFlags & 0x41L) != 0) {
            this.titleView.setText(this.title);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.subtitleView.setText(this.subtitle);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.hintView.setText(this.hint);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.positiveButton.setOnClickListener(this.positiveListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.neutralButton.setOnClickListener(this.neutralListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.negativeButton.setOnClickListener(this.negativeListener);
        }
    }
}
