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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.member.activity.login.LoginViewModel;
import com.sankuai.erp.waiter.ng.member.activity.login.MemberLoginActivity;
import com.sankuai.erp.waiter.ng.member.view.MemberToolbar;

/**
 * Binding of nw_activity_member_login: title bar, search box (two-way with the view model's
 * keyword), scan and search buttons, and the list of found cards. Variables: viewModel, handler.
 */
public abstract class MemberLoginBinding2 extends ViewDataBinding {

    @NonNull
    public final MemberToolbar titleBar;
    @NonNull
    public final EditText searchEditText;
    @NonNull
    public final ImageView scanButton;
    @NonNull
    public final TextView searchButton;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected LoginViewModel viewModel;
    @Bindable
    protected MemberLoginActivity handler;

    protected MemberLoginBinding2(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, MemberToolbar titleBar, EditText searchEditText, ImageView scanButton, TextView searchButton, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.searchEditText = searchEditText;
        this.scanButton = scanButton;
        this.searchButton = searchButton;
        this.recyclerView = recyclerView;
    }

    @Nullable
    public LoginViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public MemberLoginActivity getHandler() {
        return this.handler;
    }

    public abstract void setHandler(@Nullable MemberLoginActivity handler);

    @NonNull
    public static MemberLoginBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (MemberLoginBinding2) DataBindingUtil.inflate(inflater, R.layout.nw_activity_member_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MemberLoginBinding2 bind(@NonNull View view) {
        return (MemberLoginBinding2) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nw_activity_member_login);
    }
}
