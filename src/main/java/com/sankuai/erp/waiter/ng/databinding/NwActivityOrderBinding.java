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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.campaign.view.CampaignTipView;
import com.sankuai.erp.waiter.ng.member.view.MemberLoginView;
import com.sankuai.erp.waiter.ng.order.model.OrderViewModel;

/**
 * Binding of nw_activity_order: the title bar (back, member entry, actions), the order's head
 * (table, order name, customers, times), member card, joined-table tips, comment, table comment,
 * the ordered and refunded dish cards, campaigns, service fee, the first-use guide and the bottom
 * bar (count, totals, actions). The view model variable is held; the activity fills the views.
 */
public abstract class NwActivityOrderBinding extends ViewDataBinding {

    @NonNull
    public final View titleBar;
    @NonNull
    public final View contentLayout;
    @NonNull
    public final TextView tvTableName;
    @NonNull
    public final TextView tvOrderName;
    @NonNull
    public final TextView tvCustomerCount;
    @NonNull
    public final TextView tvOpenTime;
    @NonNull
    public final TextView tvOrderTime;
    @NonNull
    public final MemberLoginView memberCardView;
    @NonNull
    public final View unionLayout;
    @NonNull
    public final TextView tvUnionTips;
    @NonNull
    public final View commentLayout;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final FrameLayout tableCommentLayout;
    @NonNull
    public final View normalDishCard;
    @NonNull
    public final View refundDishCard;
    @NonNull
    public final View campaignDivider;
    @NonNull
    public final CampaignTipView campaignView;
    @NonNull
    public final View serviceFeeLayout;
    @NonNull
    public final TextView tvServiceFeeDesc;
    @NonNull
    public final ImageView ivServiceFeeInvalid;
    @NonNull
    public final TextView tvServiceFeeReason;
    @NonNull
    public final View guideLayout;
    @NonNull
    public final TextView tvDishCount;
    @NonNull
    public final TextView tvTotalLabel;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final TextView tvOriginalAmount;
    @NonNull
    public final TextView btnAction;
    @NonNull
    public final TextView btnAddDish;
    @NonNull
    public final TextView btnCheckout;
    @Bindable
    protected OrderViewModel viewModel;

    protected NwActivityOrderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, View titleBar, View contentLayout, TextView tvTableName, TextView tvOrderName, TextView tvCustomerCount, TextView tvOpenTime, TextView tvOrderTime, MemberLoginView memberCardView, View unionLayout, TextView tvUnionTips, View commentLayout, TextView tvComment, FrameLayout tableCommentLayout, View normalDishCard, View refundDishCard, View campaignDivider, CampaignTipView campaignView, View serviceFeeLayout, TextView tvServiceFeeDesc, ImageView ivServiceFeeInvalid, TextView tvServiceFeeReason, View guideLayout, TextView tvDishCount, TextView tvTotalLabel, TextView tvTotal, TextView tvOriginalAmount, TextView btnAction, TextView btnAddDish, TextView btnCheckout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.contentLayout = contentLayout;
        this.tvTableName = tvTableName;
        this.tvOrderName = tvOrderName;
        this.tvCustomerCount = tvCustomerCount;
        this.tvOpenTime = tvOpenTime;
        this.tvOrderTime = tvOrderTime;
        this.memberCardView = memberCardView;
        this.unionLayout = unionLayout;
        this.tvUnionTips = tvUnionTips;
        this.commentLayout = commentLayout;
        this.tvComment = tvComment;
        this.tableCommentLayout = tableCommentLayout;
        this.normalDishCard = normalDishCard;
        this.refundDishCard = refundDishCard;
        this.campaignDivider = campaignDivider;
        this.campaignView = campaignView;
        this.serviceFeeLayout = serviceFeeLayout;
        this.tvServiceFeeDesc = tvServiceFeeDesc;
        this.ivServiceFeeInvalid = ivServiceFeeInvalid;
        this.tvServiceFeeReason = tvServiceFeeReason;
        this.guideLayout = guideLayout;
        this.tvDishCount = tvDishCount;
        this.tvTotalLabel = tvTotalLabel;
        this.tvTotal = tvTotal;
        this.tvOriginalAmount = tvOriginalAmount;
        this.btnAction = btnAction;
        this.btnAddDish = btnAddDish;
        this.btnCheckout = btnCheckout;
    }

    @Nullable
    public OrderViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(@Nullable OrderViewModel viewModel);

    @NonNull
    public static NwActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (NwActivityOrderBinding) DataBindingUtil.inflate(inflater, R.layout.nw_activity_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NwActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return (NwActivityOrderBinding) DataBindingUtil.inflate(inflater, R.layout.nw_activity_order, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static NwActivityOrderBinding bind(@NonNull View view) {
        return (NwActivityOrderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nw_activity_order);
    }
}
