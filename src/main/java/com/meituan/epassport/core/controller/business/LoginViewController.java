package com.meituan.epassport.core.controller.business;

import android.support.annotation.LayoutRes;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.epassport.core.basis.BizCallback;
import com.meituan.epassport.core.controller.extra.DefaultPagerAdapter;
import com.meituan.epassport.core.controller.extra.LoginExtraUtils;
import com.meituan.epassport.core.presenter.LoginMethodProvider;
import com.meituan.epassport.core.view.extra.TabIndicator;
import com.meituan.epassport.modules.login.model.AccountLoginInfo;
import com.meituan.epassport.modules.login.model.MobileLoginInfo;
import com.meituan.epassport.modules.login.model.User;
import com.meituan.epassport.network.model.BizApiResponse;
import com.sankuai.erp.ng.waiter.R;

/**
 * The login form a host screen embeds: inflates getLayoutRes() into the container, fills its pager
 * (account / mobile pages, see DefaultPagerAdapter) and sends each submitted form to the login
 * presenter for the mode; results go to the callback.
 */
public class LoginViewController implements DefaultPagerAdapter.LoginListener {
    protected final BizCallback<BizApiResponse<User>> callback;
    protected final ViewGroup container;
    protected final int mode;
    protected View rootView;
    protected ViewPager viewPager;
    protected TabIndicator tabIndicator;
    private LoginMethodProvider<AccountLoginInfo> accountProvider;
    private LoginMethodProvider<MobileLoginInfo> mobileProvider;

    public LoginViewController(BizCallback<BizApiResponse<User>> callback, ViewGroup container, int mode) {
        this.callback = callback;
        this.container = container;
        this.mode = mode;
        LoginExtraUtils.setCurrentLoginMode(mode);
        rootView = LayoutInflater.from(container.getContext()).inflate(getLayoutRes(), container, false);
        viewPager = (ViewPager) rootView.findViewById(R.id.login_view_pager);
        tabIndicator = (TabIndicator) rootView.findViewById(R.id.title_ti);
        container.removeAllViews();
        container.addView(rootView);
        setupPager();
        if (tabIndicator != null) {
            tabIndicator.setViewPager(viewPager);
        }
    }

    /** Puts the pages adapter on viewPager; override for other page layouts. */
    public void setupPager() {
        viewPager.setAdapter(new DefaultPagerAdapter(this));
    }

    @LayoutRes
    public int getLayoutRes() {
        return R.layout.epassport_fragment_login;
    }

    @Override
    public void onAccountLogin(AccountLoginInfo info) {
        if (accountProvider == null) {
            accountProvider = new LoginMethodProvider.Account(callback);
        }
        accountProvider.invoke(info);
    }

    @Override
    public void onMobileLogin(MobileLoginInfo info) {
        if (mobileProvider == null) {
            mobileProvider = new LoginMethodProvider.Mobile(callback);
        }
        mobileProvider.invoke(info);
    }

    /** Called when a mobile page is inflated, before its views are bound. */
    @Override
    public void onLayoutInflated(ViewGroup pageView) {
    }

    @Override
    public int getLoginType() {
        return mode;
    }

    public View getView() {
        return rootView;
    }

    /** Stops requests in flight when the host pauses. */
    public void onPause() {
        if (accountProvider != null) {
            accountProvider.onPause();
        }
        if (mobileProvider != null) {
            mobileProvider.onPause();
        }
    }

    public void onDestroy() {
        if (accountProvider != null) {
            accountProvider.onDestroy();
        }
        if (mobileProvider != null) {
            mobileProvider.onDestroy();
        }
        if (viewPager != null) {
            viewPager.setAdapter(null);
        }
    }
}
