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
import android.widget.LinearLayout;
import android.widget.TextView;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.member.view.MemberLoginView;

/**
 * Binding of nw_member_login_view: the member entry of the order and menu screens (not logged in, logged in with or without labels).
 */
public abstract class NwMemberLoginViewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutNotLogin;
    @NonNull
    public final LinearLayout memberEntry;
    @NonNull
    public final LinearLayout layoutWithoutLabels;
    @NonNull
    public final TextView tvMemberName;
    @NonNull
    public final TextView tvCardType;
    @NonNull
    public final TextView tvGrade;
    @NonNull
    public final LinearLayout layoutWithLabels;
    @NonNull
    public final TextView tvSecondMemberName;
    @NonNull
    public final TextView tvSecondCardType;
    @NonNull
    public final TextView tvSecondGrade;
    @NonNull
    public final TextView tvMemberLabels;
    @NonNull
    public final LinearLayout labelEntry;
    @NonNull
    public final LinearLayout detailEntry;
    @Bindable
    protected MemberLoginView view;

    protected NwMemberLoginViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutNotLogin, LinearLayout memberEntry, LinearLayout layoutWithoutLabels, TextView tvMemberName, TextView tvCardType, TextView tvGrade, LinearLayout layoutWithLabels, TextView tvSecondMemberName, TextView tvSecondCardType, TextView tvSecondGrade, TextView tvMemberLabels, LinearLayout labelEntry, LinearLayout detailEntry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNotLogin = layoutNotLogin;
        this.memberEntry = memberEntry;
        this.layoutWithoutLabels = layoutWithoutLabels;
        this.tvMemberName = tvMemberName;
        this.tvCardType = tvCardType;
        this.tvGrade = tvGrade;
        this.layoutWithLabels = layoutWithLabels;
        this.tvSecondMemberName = tvSecondMemberName;
        this.tvSecondCardType = tvSecondCardType;
        this.tvSecondGrade = tvSecondGrade;
        this.tvMemberLabels = tvMemberLabels;
        this.labelEntry = labelEntry;
        this.detailEntry = detailEntry;
    }

    @Nullable
    public MemberLoginView getView() {
        return this.view;
    }

    public abstract void setView(@Nullable MemberLoginView view);

    @NonNull
    public static NwMemberLoginViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NwMemberLoginViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (NwMemberLoginViewBinding) DataBindingUtil.inflate(inflater, R.layout.nw_member_login_view, root, attachToRoot, component);
    }

    @NonNull
    public static NwMemberLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static NwMemberLoginViewBinding bind(@NonNull View view) {
        return (NwMemberLoginViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nw_member_login_view);
    }
}
