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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.member.view.CardInfoView;

/**
 * Binding of nw_member_card_info_view: member name, mobile, card, grade, assets and card status of one member card; the coupon row opens the coupon detail.
 */
public abstract class CardInfoViewBinding extends ViewDataBinding {

    @NonNull
    public final TextView memberNameText;
    @NonNull
    public final TextView mobileLabel;
    @NonNull
    public final TextView mobileText;
    @NonNull
    public final TextView cardTypeNameText;
    @NonNull
    public final TextView cardNoText;
    @NonNull
    public final TextView gradeNameText;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final TextView pointsText;
    @NonNull
    public final LinearLayout couponLayout;
    @NonNull
    public final TextView couponLabel;
    @NonNull
    public final TextView couponCountText;
    @NonNull
    public final ImageView couponDetailArrow;
    @NonNull
    public final LinearLayout statusLayout;
    @NonNull
    public final TextView statusReasonText;
    @Bindable
    protected CardInfoView view;

    protected CardInfoViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView memberNameText, TextView mobileLabel, TextView mobileText, TextView cardTypeNameText, TextView cardNoText, TextView gradeNameText, TextView balanceText, TextView pointsText, LinearLayout couponLayout, TextView couponLabel, TextView couponCountText, ImageView couponDetailArrow, LinearLayout statusLayout, TextView statusReasonText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.memberNameText = memberNameText;
        this.mobileLabel = mobileLabel;
        this.mobileText = mobileText;
        this.cardTypeNameText = cardTypeNameText;
        this.cardNoText = cardNoText;
        this.gradeNameText = gradeNameText;
        this.balanceText = balanceText;
        this.pointsText = pointsText;
        this.couponLayout = couponLayout;
        this.couponLabel = couponLabel;
        this.couponCountText = couponCountText;
        this.couponDetailArrow = couponDetailArrow;
        this.statusLayout = statusLayout;
        this.statusReasonText = statusReasonText;
    }

    @Nullable
    public CardInfoView getView() {
        return this.view;
    }

    public abstract void setView(@Nullable CardInfoView view);

    @NonNull
    public static CardInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (CardInfoViewBinding) DataBindingUtil.inflate(inflater, R.layout.nw_member_card_info_view, root, attachToRoot, component);
    }

    @NonNull
    public static CardInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static CardInfoViewBinding bind(@NonNull View view) {
        return (CardInfoViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nw_member_card_info_view);
    }
}
