/*
 * Concrete binding for a loading layout with three named views and no variables or observable
 * fields, reusing PayingDialogBinding's view slots. Views are found by id through a static table
 * and the root is kept locally. The binding pass has nothing to write, so it only clears the dirty
 * mask.
 */
package com.sankuai.ng.checkout.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.common.widget.mobile.view.RotationImageView;

public class LoadingDialogBinding extends PayingDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        // Maps layout ids to array slots for mapBindings; slot 0 is left for the root view.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rl_loading, 1);
        viewsWithIds.put(R.id.img_loading, 2);
        viewsWithIds.put(R.id.tv_loading, 3);
    }

    public LoadingDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private LoadingDialogBinding(DataBindingComponent _bindingComponent, View _root,
                                 Object[] _bindings) {
        // Zero local fields are declared, consistent with onFieldChange below, which ignores every
        // change.
        super(_bindingComponent, _root, 0
                , (RotationImageView) _bindings[2]
                , (RelativeLayout) _bindings[1]
                , (TextView) _bindings[3]
        );
        this.rootLayout = (RelativeLayout) _bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used; it just marks the binding as pending until the next pass
            // clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // Snapshot-and-clear keeps hasPendingBindings accurate even though there are no views to
        // update.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
