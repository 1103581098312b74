/*
 * Supplies the account and mobile login pages to a ViewPager, choosing page count, order and tab
 * titles from the themed login type. Each call to getItem creates a new page that takes the
 * current button text, click listener and behavior. The adapter keeps the last account and mobile
 * pages it created so a later setLoginBtnClickListener can reach them. It also tracks the pages
 * now instantiated and the current primary page.
 */
package com.meituan.epassport.modules.login.view;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.text.SpannableString;
import android.view.ViewGroup;

import com.meituan.epassport.EPassportSDK;
import com.meituan.epassport.theme.EPassportTheme;
import com.meituan.epassport.theme.config.ThemeConfig;
import com.meituan.epassport.utils.ResourceUtils;
import com.sankuai.erp.ng.waiter.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LoginPagerAdapter extends FragmentStatePagerAdapter {

    private AccountLoginFragment accountFragment;
    private MobileLoginFragment mobileFragment;

    /**
     * Static, so it is shared by all instances, and each constructor overwrites it; it is set only
     * for the two-page types, which are the only types whose tabs call getPageTitle.
     */
    private static String[] pageTitles;
    private Context context;
    private int behavior = 0;
    private String buttonText;

    private EPassportSDK.LoginBtnClickListener loginBtnClickListener;
    // fragments currently instantiated and the one last set as primary item
    private ArrayList<Fragment> fragments;
    private Fragment primaryFragment;

    public LoginPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        // Initial capacity follows the page count of the current themed login type.
        fragments = new ArrayList<>(getCount());
        this.context = context;
        EPassportTheme.LoginType loginType = ThemeConfig.getLoginType();
        if (loginType == EPassportTheme.LoginType.ACCOUNT_MOBILE) {
            pageTitles = new String[]{
                    ResourceUtils.getString(R.string.epassport_login_use_account_and_password),
                    ResourceUtils.getString(R.string.epassport_login_use_sms_validate)};
        } else if (loginType == EPassportTheme.LoginType.MOBILE_ACCOUNT) {
            pageTitles = new String[]{
                    ResourceUtils.getString(R.string.epassport_login_use_sms_validate),
                    ResourceUtils.getString(R.string.epassport_login_use_account_and_password)
            };
        }
    }

    public int getBehavior() {
        return behavior;
    }

    public void setBehavior(int behavior) {
        this.behavior = behavior;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The cast expects every page to be a BaseLoginFragment; the listener is also applied here
        // because a page restored from saved state may skip getItem.
        BaseLoginFragment fragment = (BaseLoginFragment) super.instantiateItem(container, position);
        if (fragment != null && loginBtnClickListener != null) {
            fragment.setLoginBtnClickListener(loginBtnClickListener);
        }
        fragments.add(fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removed by identity so getFragments reflects only pages still attached.
        fragments.remove(object);
        super.destroyItem(container, position, object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Updated on every primary-item call, so it holds the page the pager shows now.
        primaryFragment = (Fragment) object;
    }

    public Fragment getPrimaryFragment() {
        return primaryFragment;
    }

    public List<Fragment> getFragments() {
        // Read-only view over the live list, so it changes as pages are created and destroyed.
        return Collections.unmodifiableList(fragments);
    }

    @Override
    public Fragment getItem(int position) {
        // For example, MOBILE_ACCOUNT at position 0 yields the mobile page and at position 1 the
        // account page; ACCOUNT_MOBILE is the reverse.
        EPassportTheme.LoginType loginType = ThemeConfig.getLoginType();
        switch (loginType) {
            case ACCOUNT:
                // Each call builds a new page with the current settings; a later setBehavior or
                // setButtonText does not reach pages already created.
                accountFragment = AccountLoginFragment.newInstance(buttonText, loginBtnClickListener, behavior);
                return accountFragment;
            case MOBILE:
                mobileFragment = MobileLoginFragment.newInstanceWithListener(buttonText, loginBtnClickListener, behavior);
                return mobileFragment;
            case ACCOUNT_MOBILE:
                if (position == 0) {
                    accountFragment = AccountLoginFragment.newInstance(buttonText, loginBtnClickListener, behavior);
                    return accountFragment;
                } else {
                    mobileFragment = MobileLoginFragment.newInstanceWithListener(buttonText, loginBtnClickListener, behavior);
                    return mobileFragment;
                }
            case MOBILE_ACCOUNT:
                if (position == 0) {
                    mobileFragment = MobileLoginFragment.newInstanceWithListener(buttonText, loginBtnClickListener, behavior);
                    return mobileFragment;
                } else {
                    accountFragment = AccountLoginFragment.newInstance(buttonText, loginBtnClickListener, behavior);
                    return accountFragment;
                }
        }
        // Returned only when the themed type matches no case.
        return null;
    }

    @Override
    public int getCount() {
        EPassportTheme.LoginType loginType = ThemeConfig.getLoginType();
        switch (loginType) {
            case ACCOUNT:
            case MOBILE:
                return 1;
            case ACCOUNT_MOBILE:
            case MOBILE_ACCOUNT:
                return 2;
        }
        // Zero pages for any type not listed.
        return 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Throws when the position is outside pageTitles, such as for single-page types that never
        // set it.
        return new SpannableString(pageTitles[position]);
    }

    public void setButtonText(String content) {
        buttonText = content;
    }

    public void setLoginBtnClickListener(EPassportSDK.LoginBtnClickListener loginBtnClickListener) {
        // A null listener is ignored, so a previously set listener is kept.
        if (loginBtnClickListener == null) return;
        this.loginBtnClickListener = loginBtnClickListener;
        // Only the most recently created account and mobile pages are updated; pages created later
        // get the listener in getItem or instantiateItem.
        if (accountFragment != null) {
            accountFragment.setLoginBtnClickListener(loginBtnClickListener);
        }
        if (mobileFragment != null) {
            mobileFragment.setLoginBtnClickListener(loginBtnClickListener);
        }
    }
}
