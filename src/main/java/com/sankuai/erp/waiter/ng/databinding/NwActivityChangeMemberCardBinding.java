package com.sankuai.erp.waiter.ng.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.member.view.MemberToolbar;

/**
 * Binding of nw_activity_change_member_card: title bar and the list of the member's cards.
 */
public abstract class NwActivityChangeMemberCardBinding extends ViewDataBinding {

    @NonNull
    public final MemberToolbar titleBar;
    @NonNull
    public final RecyclerView recyclerView;

    protected NwActivityChangeMemberCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, MemberToolbar titleBar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static NwActivityChangeMemberCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (NwActivityChangeMemberCardBinding) DataBindingUtil.inflate(inflater, R.layout.nw_activity_change_member_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static NwActivityChangeMemberCardBinding bind(@NonNull View view) {
        return (NwActivityChangeMemberCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nw_activity_change_member_card);
    }
}
