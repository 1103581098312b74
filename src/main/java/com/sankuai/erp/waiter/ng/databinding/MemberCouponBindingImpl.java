package com.sankuai.erp.waiter.ng.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.sankuai.erp.waiter.ng.BR;
import com.sankuai.erp.waiter.ng.member.activity.coupon.MemberCouponActivity;
import com.sankuai.erp.waiter.ng.member.view.MemberToolbar;

/**
 * Views by binding tag: root 0, titleBar 1, couponRecyclerView 2, bottomBar 3, confirmButton 4. Dirty bits: 0x1 the activity variable, 0x2 invalidateAll.
 * Expressions: a tap on confirmButton calls activity.onConfirmClicked().
 */
public class MemberCouponBindingImpl extends MemberCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final FrameLayout rootLayout;
    private long dirtyFlags = -1;

    public MemberCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private MemberCouponBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
                , (MemberToolbar) _bindings[1]
                , (RecyclerView) _bindings[2]
                , (LinearLayout) _bindings[3]
                , (TextView) _bindings[4]
        );
        this.rootLayout = (FrameLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar.setTag(null);
        this.couponRecyclerView.setTag(null);
        this.bottomBar.setTag(null);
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
        if (BR.activity == variableId) {
            setActivity((MemberCouponActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable MemberCouponActivity activity) {
        this.activity = activity;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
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
            final MemberCouponActivity bound = this.activity;
            this.confirmButton.setOnClickListener(bound == null ? null : v -> bound.onConfirmClicked());
        }
    }
}
