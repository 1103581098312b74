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
import com.sankuai.erp.waiter.ng.member.view.CardInfoView;

/**
 * Views by binding tag: root 0, memberNameText 1, mobileLabel 2, mobileText 3, cardTypeNameText 4, cardNoText 5, gradeNameText 6, balanceText 7, pointsText 8, couponLayout 9, couponLabel 10, couponCountText 11, couponDetailArrow 12, statusLayout 13, statusReasonText 14. Dirty bits: 0x1 the view variable, 0x2 invalidateAll.
 * Expressions: a tap on couponLayout calls view.onCouponClick().
 */
public class CardInfoViewBindingImpl extends CardInfoViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final FrameLayout rootLayout;
    private long dirtyFlags = -1;

    public CardInfoViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    private CardInfoViewBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
                , (TextView) _bindings[1]
                , (TextView) _bindings[2]
                , (TextView) _bindings[3]
                , (TextView) _bindings[4]
                , (TextView) _bindings[5]
                , (TextView) _bindings[6]
                , (TextView) _bindings[7]
                , (TextView) _bindings[8]
                , (LinearLayout) _bindings[9]
                , (TextView) _bindings[10]
                , (TextView) _bindings[11]
                , (ImageView) _bindings[12]
                , (LinearLayout) _bindings[13]
                , (TextView) _bindings[14]
        );
        this.rootLayout = (FrameLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.memberNameText.setTag(null);
        this.mobileLabel.setTag(null);
        this.mobileText.setTag(null);
        this.cardTypeNameText.setTag(null);
        this.cardNoText.setTag(null);
        this.gradeNameText.setTag(null);
        this.balanceText.setTag(null);
        this.pointsText.setTag(null);
        this.couponLayout.setTag(null);
        this.couponLabel.setTag(null);
        this.couponCountText.setTag(null);
        this.couponDetailArrow.setTag(null);
        this.statusLayout.setTag(null);
        this.statusReasonText.setTag(null);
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
            setView((CardInfoView) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setView(@Nullable CardInfoView view) {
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
            final CardInfoView bound = this.view;
            this.couponLayout.setOnClickListener(bound == null ? null : v -> bound.onCouponClick());
        }
    }
}
