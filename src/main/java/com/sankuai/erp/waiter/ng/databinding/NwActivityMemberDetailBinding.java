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
import android.widget.TextView;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.member.activity.detail.MemberDetailActivity;
import com.sankuai.erp.waiter.ng.member.activity.detail.MemberDetailViewModel;
import com.sankuai.erp.waiter.ng.member.view.CardInfoView;
import com.sankuai.erp.waiter.ng.member.view.MemberToolbar;
import com.sankuai.erp.waiter.widget.flowlayout.FlowLayout;

/**
 * Binding of nw_activity_member_detail: title bar, the member card, card and phone numbers, profile rows, card rights and member labels. Variables: viewModel, activity.
 */
public abstract class NwActivityMemberDetailBinding extends ViewDataBinding {

    @NonNull
    public final MemberToolbar titleBar;
    @NonNull
    public final CardInfoView cardView;
    @NonNull
    public final TextView changeCardButton;
    @NonNull
    public final TextView tvCardNumber;
    @NonNull
    public final TextView tvPhoneNumber;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvBirthday;
    @NonNull
    public final TextView tvConstellation;
    @NonNull
    public final TextView tvLastConsumeTime;
    @NonNull
    public final TextView tvJoinTime;
    @NonNull
    public final TextView tvMakeCardTime;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvRightsTitle;
    @NonNull
    public final FlowLayout flowRights;
    @NonNull
    public final TextView editLabelButton;
    @NonNull
    public final FlowLayout flowLabels;
    @Bindable
    protected MemberDetailViewModel viewModel;
    @Bindable
    protected MemberDetailActivity activity;

    protected NwActivityMemberDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, MemberToolbar titleBar, CardInfoView cardView, TextView changeCardButton, TextView tvCardNumber, TextView tvPhoneNumber, TextView tvName, TextView tvBirthday, TextView tvConstellation, TextView tvLastConsumeTime, TextView tvJoinTime, TextView tvMakeCardTime, TextView tvAddress, TextView tvRightsTitle, FlowLayout flowRights, TextView editLabelButton, FlowLayout flowLabels) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.cardView = cardView;
        this.changeCardButton = changeCardButton;
        this.tvCardNumber = tvCardNumber;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvName = tvName;
        this.tvBirthday = tvBirthday;
        this.tvConstellation = tvConstellation;
        this.tvLastConsumeTime = tvLastConsumeTime;
        this.tvJoinTime = tvJoinTime;
        this.tvMakeCardTime = tvMakeCardTime;
        this.tvAddress = tvAddress;
        this.tvRightsTitle = tvRightsTitle;
        this.flowRights = flowRights;
        this.editLabelButton = editLabelButton;
        this.flowLabels = flowLabels;
    }

    @Nullable
    public MemberDetailViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(@Nullable MemberDetailViewModel viewModel);

    @Nullable
    public MemberDetailActivity getActivity() {
        return this.activity;
    }

    public abstract void setActivity(@Nullable MemberDetailActivity activity);

    @NonNull
    public static NwActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NwActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (NwActivityMemberDetailBinding) DataBindingUtil.inflate(inflater, R.layout.nw_activity_member_detail, root, attachToRoot, component);
    }

    @NonNull
    public static NwActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static NwActivityMemberDetailBinding bind(@NonNull View view) {
        return (NwActivityMemberDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nw_activity_member_detail);
    }
}
