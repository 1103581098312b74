package com.sankuai.erp.waiter.ng.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.sankuai.erp.waiter.ng.BR;
import com.sankuai.erp.waiter.ng.member.view.CouponView;

/**
 * Views by binding tag: root 0, upperHalf 1, titleText 2, contentText 3, expireDateText 4, selectedMark 5, divider 6, lowerHalf 7, unsupportedLayout 8, unsupportReasonText 9, arrowImage 10. Dirty bits: 0x1 the view variable, 0x2 invalidateAll.
 * Expressions: a tap on arrowImage calls view.toggleExpanded().
 */
public class CouponViewBindingImpl extends CouponViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final FrameLayout rootLayout;
    private long dirtyFlags = -1;

    public CouponViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private CouponViewBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
                , (LinearLayout) _bindings[1]
                , (TextView) _bindings[2]
                , (TextView) _bindings[3]
                , (TextView) _bindings[4]
                , (ImageView) _bindings[5]
                , (ImageView) _bindings[6]
                , (LinearLayout) _bindings[7]
                , (LinearLayout) _bindings[8]
                , (TextView) _bindings[9]
                , (ImageView) _bindings[10]
        );
        this.rootLayout = (FrameLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.upperHalf.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        this.expireDateText.setTag(null);
        this.selectedMark.setTag(null);
        this.divider.setTag(null);
        this.lowerHalf.setTag(null);
        this.unsupportedLayout.setTag(null);
        this.unsupportReasonText.setTag(null);
        this.arrowImage.setTag(null);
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
        if (BR.view == variableId) {
            setView((CouponView) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setView(@Nullable CouponView view) {
        this.view = view;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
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
            final CouponView bound = this.view;
            this.arrowImage.setOnClickListener(bound == null ? null : v -> bound.toggleExpanded());
        }
    }
}
