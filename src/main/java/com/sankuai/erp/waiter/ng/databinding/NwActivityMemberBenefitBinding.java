package com.sankuai.erp.waiter.ng.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.member.activity.benefit.MemberBenefitActivity;
import com.sankuai.erp.waiter.ng.member.activity.benefit.MemberBenefitViewModel;
import com.sankuai.erp.waiter.ng.member.view.CardInfoView;
import com.sankuai.erp.waiter.ng.member.view.CheckerView;
import com.sankuai.erp.waiter.ng.member.view.MemberToolbar;

/**
 * Binding of nw_activity_member_benefit: title bar, member card, amount due, balance, points, coupons, member price and member discount, and the pay button. Variables: viewModel, activity.
 */
public abstract class NwActivityMemberBenefitBinding extends ViewDataBinding {

    @NonNull
    public final MemberToolbar titleBar;
    @NonNull
    public final CardInfoView cardHeader;
    @NonNull
    public final TextView changeCardButton;
    @NonNull
    public final TextView needPayText;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final EditText etReminder;
    @NonNull
    public final LinearLayout pointsLayout;
    @NonNull
    public final Switch pointsSwitch;
    @NonNull
    public final TextView pointsText;
    @NonNull
    public final LinearLayout couponLayout;
    @NonNull
    public final TextView couponCountText;
    @NonNull
    public final TextView couponBenefitText;
    @NonNull
    public final LinearLayout memberPriceLayout;
    @NonNull
    public final CheckerView memberPriceChecker;
    @NonNull
    public final TextView memberPriceDiscountText;
    @NonNull
    public final LinearLayout memberDiscountLayout;
    @NonNull
    public final CheckerView memberDiscountChecker;
    @NonNull
    public final TextView memberDiscountText;
    @NonNull
    public final TextView payButton;
    @Bindable
    protected MemberBenefitViewModel viewModel;
    @Bindable
    protected MemberBenefitActivity activity;

    protected NwActivityMemberBenefitBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, MemberToolbar titleBar, CardInfoView cardHeader, TextView changeCardButton, TextView needPayText, TextView balanceText, EditText etReminder, LinearLayout pointsLayout, Switch pointsSwitch, TextView pointsText, LinearLayout couponLayout, TextView couponCountText, TextView couponBenefitText, LinearLayout memberPriceLayout, CheckerView memberPriceChecker, TextView memberPriceDiscountText, LinearLayout memberDiscountLayout, CheckerView memberDiscountChecker, TextView memberDiscountText, TextView payButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.cardHeader = cardHeader;
        this.changeCardButton = changeCardButton;
        this.needPayText = needPayText;
        this.balanceText = balanceText;
        this.etReminder = etReminder;
        this.pointsLayout = pointsLayout;
        this.pointsSwitch = pointsSwitch;
        this.pointsText = pointsText;
        this.couponLayout = couponLayout;
        this.couponCountText = couponCountText;
        this.couponBenefitText = couponBenefitText;
        this.memberPriceLayout = memberPriceLayout;
        this.memberPriceChecker = memberPriceChecker;
        this.memberPriceDiscountText = memberPriceDiscountText;
        this.memberDiscountLayout = memberDiscountLayout;
        this.memberDiscountChecker = memberDiscountChecker;
        this.memberDiscountText = memberDiscountText;
        this.payButton = payButton;
    }

    @Nullable
    public MemberBenefitViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(@Nullable MemberBenefitViewModel viewModel);

    @Nullable
    public MemberBenefitActivity getActivity() {
        return this.activity;
    }

    public abstract void setActivity(@Nullable MemberBenefitActivity activity);

    @NonNull
    public static NwActivityMemberBenefitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NwActivityMemberBenefitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (NwActivityMemberBenefitBinding) DataBindingUtil.inflate(inflater, R.layout.nw_activity_member_benefit, root, attachToRoot, component);
    }

    @NonNull
    public static NwActivityMemberBenefitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static NwActivityMemberBenefitBinding bind(@NonNull View view) {
        return (NwActivityMemberBenefitBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nw_activity_member_benefit);
    }
}
