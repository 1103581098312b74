/*
 * Embeds the login screen as a fragment: an optional logo header above a ViewPager of login pages,
 * with tabs shown only when the theme offers two login types. Behavior and button text come in
 * through arguments read in onCreate and are handed to a LoginPagerAdapter built in onViewCreated.
 * Behavior 1 hides the logo. Setters that touch the adapter (setBehavior, setPagerButtonText,
 * setLoginBtnClickListener) need the view to exist first, while setUseChildFragmentManager must
 * come before the view is created.
 */
package com.meituan.epassport.modules.login.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.meituan.epassport.EPassportSDK;
import com.meituan.epassport.constants.AccountGlobal;
import com.meituan.epassport.theme.EPassportTheme;
import com.meituan.epassport.theme.config.ThemeConfig;
import com.sankuai.erp.ng.waiter.R;

public class BizLoginFragment extends Fragment {

    private static final String KEY_BEHAVIOR = "Behavior";
    private static final String KEY_BUTTON_TEXT = "button_text";

    private ViewGroup logoContainer;
    private ViewGroup mainContainer;
    private ImageView appLogo;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private LoginPagerAdapter pagerAdapter;
    private boolean useChildFragmentManager;

    // 1 hides the logo container
    private int behavior = 0;
    private String buttonText;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.epassport_login_view, container, false);
    }

    /**
     * Arguments are read back in onCreate, so they survive the fragment being re-created by the
     * system.
     */
    public static BizLoginFragment newInstance(String nextPageBtnText, int behavior) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_BUTTON_TEXT, nextPageBtnText);
        bundle.putInt(KEY_BEHAVIOR, behavior);
        BizLoginFragment fragment = new BizLoginFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static BizLoginFragment newInstanceWithVerifyBgSource(String nextPageBtnText, int behavior, int verifyBgsource) {
        // Writes the value to shared global state before the fragment exists, so it applies to
        // every later reader of AccountGlobal, not only this fragment.
        AccountGlobal.INSTANCE.setVerifyBgsource(verifyBgsource);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_BUTTON_TEXT, nextPageBtnText);
        bundle.putInt(KEY_BEHAVIOR, behavior);
        BizLoginFragment fragment = new BizLoginFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setBehavior(int behavior){
        this.behavior = behavior;
        // Uses pagerAdapter, which exists only after onViewCreated; only pages created after this
        // call pick up the new value.
        pagerAdapter.setBehavior(behavior);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, behavior stays 0 and buttonText stays null.
        if (getArguments() != null) {
            behavior = getArguments().getInt(KEY_BEHAVIOR, 0);
            buttonText = getArguments().getString(KEY_BUTTON_TEXT);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecked on each resume so that a behavior of 1 set through setBehavior after the view
        // was built still hides the logo.
        if (behavior == 1) {
            logoContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        applyBackground(view);

        logoContainer = view.findViewById(R.id.biz_container_logo);
        mainContainer = view.findViewById(R.id.biz_container_main);

        appLogo = view.findViewById(R.id.biz_iv_app_logo);
        // The logo shows only when the theme supplies a positive resource id and behavior is 0;
        // for example, behavior 1 with a valid logo still hides it.
        if (ThemeConfig.getAppLogo() > 0 && behavior == 0) {
            logoContainer.setVisibility(View.VISIBLE);
            appLogo.setBackgroundResource(ThemeConfig.getAppLogo());
        } else {
            logoContainer.setVisibility(View.GONE);
        }

        pagerAdapter = new LoginPagerAdapter(getPagerFragmentManager(), getContext());
        // Behavior reaches the adapter only together with non-empty button text; otherwise the
        // adapter keeps its default of 0.
        if (!TextUtils.isEmpty(buttonText)) {
            pagerAdapter.setButtonText(buttonText);
            pagerAdapter.setBehavior(behavior);
        }
        viewPager = view.findViewById(R.id.biz_login_viewpager);
        viewPager.setAdapter(pagerAdapter);

        tabLayout = view.findViewById(R.id.biz_login_tab);
        EPassportTheme.LoginType loginType = ThemeConfig.getLoginType();
        // A single login type means one page, so tabs would be pointless and are hidden.
        if (loginType == EPassportTheme.LoginType.ACCOUNT || loginType == EPassportTheme.LoginType.MOBILE) {
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
            tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(getContext(), ThemeConfig.getThemeColor()));
            tabLayout.setTabTextColors(getResources().getColor(R.color.epassport_login_tab_normal), ContextCompat.getColor(getContext(), ThemeConfig.getThemeColor()));
            // Tab titles come from the adapter's getPageTitle.
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        }
    }

    private FragmentManager getPagerFragmentManager() {
        // Read only when the adapter is built in onViewCreated, so changing the flag afterwards
        // has no effect on the current pager.
        return useChildFragmentManager ? getChildFragmentManager() : getFragmentManager();
    }

    private void applyBackground(View view) {
        int backgroundColosRes = ThemeConfig.getBackgroundColor();
        // -1 from the theme means no background color is configured, so the layout's own
        // background stays.
        if (backgroundColosRes != -1) {
            view.setBackgroundColor(ContextCompat.getColor(getActivity(),backgroundColosRes));
        }
    }

    public void setPagerButtonText(String nextPageBtnText) {
        pagerAdapter.setButtonText(nextPageBtnText);
    }

    public void setUseChildFragmentManager(boolean isUseChildFragmentManager) {
        useChildFragmentManager = isUseChildFragmentManager;
    }

    public void setLoginBtnClickListener(EPassportSDK.LoginBtnClickListener listener) {
        if (pagerAdapter == null) {
            // Thrown when called before onViewCreated has built the adapter.
            throw new RuntimeException("the mPageAdapter is null! tips: if the fragment or setLoginBtnClickListener create by 'new',you should call this method in onStart()");
        }
        pagerAdapter.setLoginBtnClickListener(listener);
    }
}
