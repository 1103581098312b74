package com.sankuai.erp.waiter.ng.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.member.activity.coupon.MemberCouponActivity;
import com.sankuai.erp.waiter.ng.member.view.MemberToolbar;

/**
 * Binding of nw_activity_member_coupon: title bar, the member's coupons and, in edit mode, the bottom bar with the confirm button. Variable: activity, the coupon screen.
 */
public abstract class MemberCouponBinding extends ViewDataBinding {

    @NonNull
    public final MemberToolbar titleBar;
    @NonNull
    public final RecyclerView couponRecyclerView;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final TextView confirmButton;
    @Bindable
    protected MemberCouponActivity activity;

    protected MemberCouponBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, MemberToolbar titleBar, RecyclerView couponRecyclerView, LinearLayout bottomBar, TextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.couponRecyclerView = couponRecyclerView;
        this.bottomBar = bottomBar;
        this.confirmButton = confirmButton;
    }

    @Nullable
    public MemberCouponActivity getActivity() {
        return this.activity;
    }

    public abstract void setActivity(@Nullable MemberCouponActivity activity);

    @NonNull
    public static MemberCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (MemberCouponBinding) DataBindingUtil.inflate(inflater, R.layout.nw_activity_member_coupon, root, attachToRoot, component);
    }

    @NonNull
    public static MemberCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static MemberCouponBinding bind(@NonNull View view) {
        return (MemberCouponBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nw_activity_member_coupon);
    }
}
