package com.sankuai.erp.waiter.ng.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import com.sankuai.erp.waiter.ng.BR;
import com.sankuai.erp.waiter.ng.member.activity.benefit.MemberBenefitActivity;
import com.sankuai.erp.waiter.ng.member.activity.benefit.MemberBenefitViewModel;
import com.sankuai.erp.waiter.ng.member.view.CardInfoView;
import com.sankuai.erp.waiter.ng.member.view.CheckerView;
import com.sankuai.erp.waiter.ng.member.view.MemberToolbar;

/**
 * Views by binding tag: root 0, titleBar 1, cardHeader 2, changeCardButton 3, needPayText 4, balanceText 5, pointsLayout 6, pointsSwitch 7, pointsText 8, couponLayout 9, couponCountText 10, couponBenefitText 11, memberPriceLayout 12, memberPriceChecker 13, memberPriceDiscountText 14, memberDiscountLayout 15, memberDiscountChecker 16, memberDiscountText 17, payButton 18. Variable viewModel is kept for the screen; no expression reads it. Dirty bits: 0x1 the activity variable, 0x2 invalidateAll.
 * Expressions: a tap on changeCardButton calls activity.changeCard(); a tap on couponLayout calls activity.chooseCoupon(); a tap on payButton calls activity.vipPay().
 */
public class NwActivityMemberBenefitBindingImpl extends NwActivityMemberBenefitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final FrameLayout rootLayout;
    private long dirtyFlags = -1;

    public NwActivityMemberBenefitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }

    private NwActivityMemberBenefitBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
                , (MemberToolbar) _bindings[1]
                , (CardInfoView) _bindings[2]
                , (TextView) _bindings[3]
                , (TextView) _bindings[4]
                , (TextView) _bindings[5]
                , (LinearLayout) _bindings[6]
                , (Switch) _bindings[7]
                , (TextView) _bindings[8]
                , (LinearLayout) _bindings[9]
                , (TextView) _bindings[10]
                , (TextView) _bindings[11]
                , (LinearLayout) _bindings[12]
                , (CheckerView) _bindings[13]
                , (TextView) _bindings[14]
                , (LinearLayout) _bindings[15]
                , (CheckerView) _bindings[16]
                , (TextView) _bindings[17]
                , (TextView) _bindings[18]
        );
        this.rootLayout = (FrameLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar.setTag(null);
        this.cardHeader.setTag(null);
        this.changeCardButton.setTag(null);
        this.needPayText.setTag(null);
        this.balanceText.setTag(null);
        this.pointsLayout.setTag(null);
        this.pointsSwitch.setTag(null);
        this.pointsText.setTag(null);
        this.couponLayout.setTag(null);
        this.couponCountText.setTag(null);
        this.couponBenefitText.setTag(null);
        this.memberPriceLayout.setTag(null);
        this.memberPriceChecker.setTag(null);
        this.memberPriceDiscountText.setTag(null);
        this.memberDiscountLayout.setTag(null);
        this.memberDiscountChecker.setTag(null);
        this.memberDiscountText.setTag(null);
        this.payButton.setTag(null);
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
            setActivity((MemberBenefitActivity) variable);
            return true;
        }
        if (BR.viewModel == variableId) {
            setViewModel((MemberBenefitViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MemberBenefitViewModel viewModel) {
        this.viewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
    }

    @Override
    public void setActivity(@Nullable MemberBenefitActivity activity) {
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
            final MemberBenefitActivity bound = this.activity;
            this.changeCardButton.setOnClickListener(bound == null ? null : v -> bound.changeCard());
            this.couponLayout.setOnClickListener(bound == null ? null : v -> bound.chooseCoupon());
            this.payButton.setOnClickListener(bound == null ? null : v -> bound.vipPay());
        }
    }
}
