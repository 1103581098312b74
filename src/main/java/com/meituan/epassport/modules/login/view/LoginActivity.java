/*
 * Hosts the login screen as a full activity, with a toolbar, an optional logo, a ViewPager of
 * login pages from LoginPagerAdapter and tabs when two login types are themed. Theme values from
 * ThemeConfig drive the toolbar, background, logo and tabs. The behavior number comes from the
 * launch intent's extras. A keyboard detector slides the logo and form up while the keyboard is
 * open, and a broadcast receiver closes the activity when a kill_login_event broadcast arrives.
 */
package com.meituan.epassport.modules.login.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.meituan.epassport.base.BaseTabActivity;
import com.meituan.epassport.base.BaseToolbarActivity;
import com.meituan.epassport.theme.EPassportTheme;
import com.meituan.epassport.theme.config.ThemeConfig;
import com.meituan.epassport.utils.KeyboardDetector;
import com.sankuai.erp.ng.waiter.R;

public class LoginActivity extends BaseTabActivity implements
        KeyboardDetector.KeyboardVisibilityListener {

    private static final String TAG = "LoginActivity";
    private static final String KILL_LOGIN_EVENT = "kill_login_event";
    private ViewGroup mVGLogo;
    private ViewGroup mVGMain;
    private ImageView mIvAppLogo;
    private ViewPager mViewPager;
    private TabLayout mTabLayout;
    private KeyboardDetector mKeyboardDetector;
    private LoginPagerAdapter mPageAdapter;
    int mBehaviorMark;
    private ViewGroup mRoot;
    private BroadcastReceiver mBroadcastReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and before inflation so the views are styled
        // by it; -1 means no theme is configured.
        if (ThemeConfig.getThemeRes() != -1) {
            setTheme(ThemeConfig.getThemeRes());
        }
        super.onCreate(savedInstanceState);
        initContentView(R.layout.epassport_login_view, true);
        Bundle bundle = getIntent().getExtras();
        // Without extras the activity keeps only its inflated layout, and no toolbar setup,
        // adapter, keyboard listener or receiver is created.
        if (null == bundle) return;
        mBehaviorMark = bundle.getInt("Behavior", 0);
        initToolBar();
        // findView must run before initBehavior because it creates mPageAdapter, and before
        // keyboard callbacks use mVGLogo.
        findView();
        initListener();
        initBroadcastReceiver();
        initBehavior();
    }

    private void initBehavior() {
        // Behavior only reaches the adapter's pages here; unlike the fragment host, it does not
        // affect logo visibility.
        mPageAdapter.setBehavior(mBehaviorMark);
    }

    private void initBroadcastReceiver() {
        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction() != null &&
                        intent.getAction().equals(KILL_LOGIN_EVENT)) {

                    finish();
                }
            }
        };
        IntentFilter killFilter = new IntentFilter();
        killFilter.addAction(KILL_LOGIN_EVENT);
        // Registered on this activity and removed in onDestroy.
        registerReceiver(mBroadcastReceiver, killFilter);
    }

    private void setBackground(ViewGroup container) {
        int backgroundColosRes = ThemeConfig.getBackgroundColor();
        // -1 from the theme means no background color is set.
        if (backgroundColosRes != -1) {
            container.setBackgroundColor(ContextCompat.getColor(this, backgroundColosRes));
        }
    }

    @Override
    protected BaseToolbarActivity.ToolbarParams.Builder builder() {
        return new BaseToolbarActivity.ToolbarParams.Builder()
                .setTitleSize(18)
                .setTextColor(R.color.epassport_login_tab_normal);
    }

    private void initToolBar() {
        setToolbarTitle(R.string.epassport_account_login);
        setToolbarTitleSize(18);
        // The exact equality means the back button is hidden only when the flags are exactly
        // NEW_TASK|CLEAR_TASK; NEW_TASK alone, or both plus any other flag, still shows it.
        if (getIntent().getFlags() != (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)) {
            setBackButtonImage(ThemeConfig.getBackButtonImage());
        }
        // -1 means no right-hand text is themed; its color and size are still set.
        if (ThemeConfig.getRightText() != -1) {
            setRightViewText(ThemeConfig.getRightText());
        }
        setRightViewTextColor(ThemeConfig.getThemeColor());
        setRightViewTextSize(18);
        View.OnClickListener rightClickListener = ThemeConfig.getRightClickListener();
        if (rightClickListener != null) {
            setRightClickListener(rightClickListener);
        }
    }

    private void initListener() {
        mKeyboardDetector = new KeyboardDetector();
        mKeyboardDetector.attach(this);
        mKeyboardDetector.setVisibilityListener(this);
    }

    private void findView() {
        mRoot = (ViewGroup) findViewById(R.id.root_login);
        setBackground(mRoot);
        mVGLogo = (ViewGroup) findViewById(R.id.biz_container_logo);
        mVGMain = (ViewGroup) findViewById(R.id.biz_container_main);

        mIvAppLogo = (ImageView) findViewById(R.id.biz_iv_app_logo);
        // Unlike BizLoginFragment, the logo here depends only on the theme, not on behavior.
        if (ThemeConfig.getAppLogo() > 0) {
            mVGLogo.setVisibility(View.VISIBLE);
            mIvAppLogo.setBackgroundResource(ThemeConfig.getAppLogo());
        } else {
            mVGLogo.setVisibility(View.GONE);
        }
        mPageAdapter = new LoginPagerAdapter(getSupportFragmentManager(), this);

        mViewPager = (ViewPager) findViewById(R.id.biz_login_viewpager);
        mViewPager.setAdapter(mPageAdapter);

        mTabLayout = (TabLayout) findViewById(R.id.biz_login_tab);
        EPassportTheme.LoginType loginType = ThemeConfig.getLoginType();
        // One themed login type means a single page, so the tabs are hidden.
        if (loginType == EPassportTheme.LoginType.ACCOUNT || loginType == EPassportTheme.LoginType.MOBILE) {
            mTabLayout.setVisibility(View.GONE);
        } else {
            mTabLayout.setVisibility(View.VISIBLE);
            mTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, ThemeConfig.getThemeColor()));
            mTabLayout.setTabTextColors(getResources().getColor(R.color.epassport_login_tab_normal), ContextCompat.getColor(this, ThemeConfig.getThemeColor()));
            mTabLayout.setupWithViewPager(mViewPager);
            mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        // When the keyboard opens, the logo and form both move up by the logo's height, for
        // example -120 px for a 120 px logo; when it closes they return to 0, animated over 100
        // ms.
        mVGLogo.animate().translationY(visible ? -mVGLogo.getHeight() : 0).setDuration(100);
        mVGMain.animate().translationY(visible ? -mVGLogo.getHeight() : 0).setDuration(100);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Any failure to unregister is swallowed, which covers the early return in onCreate
            // where no receiver was registered.
            unregisterReceiver(mBroadcastReceiver);
        } catch (Exception e) {
        }
    }
}
