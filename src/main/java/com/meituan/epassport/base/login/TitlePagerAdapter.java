/*
 * Supplies the login ViewPager's pages and tab titles, choosing which pages appear and in what
 * order from ThemeManager's login type at construction. The two lists are filled in step, so
 * position i always pairs fragment i with title i. Each page's callbacks are relayed through the
 * adapter's own listener fields, which the parent sets after construction; a call that arrives
 * while its field is null is dropped.
 */
package com.meituan.epassport.base.login;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.meituan.epassport.base.R;
import com.meituan.epassport.base.theme.ThemeManager;
import com.meituan.epassport.base.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class TitlePagerAdapter extends FragmentPagerAdapter {

    /**
     * Filled only in the constructor; getFragments returns this same list, which the parent
     * iterates to reach the pages.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    /**
     * Read at call time rather than when the pages are created, so setting them after the
     * constructor still takes effect.
     */
    private LoginSwitchCallback formListener;
    private LoginResultCallback listener;

    private boolean showInterCode;
    private boolean rememberPassword;

    TitlePagerAdapter(FragmentManager fm) {
        this(fm, false, false);
    }

    TitlePagerAdapter(FragmentManager fm, boolean showInterCode, boolean rememberPassword) {
        super(fm);
        this.showInterCode = showInterCode;
        this.rememberPassword = rememberPassword;
        // Only MOBILE_ACCOUNT puts the code page first; a type not listed falls to default, which
        // shows the password page first and the code page second.
        switch (ThemeManager.current.getLoginType()) {
            case MOBILE_ACCOUNT:
                fragments.add(createMobileFragment());
                titles.add(ResourceUtils.getString(R.string.epassport_login_use_captcha));
                fragments.add(createAccountFragment());
                titles.add(ResourceUtils.getString(R.string.epassport_login_use_password));
                break;
            case MOBILE:
                fragments.add(createMobileFragment());
                titles.add(ResourceUtils.getString(R.string.epassport_login_use_captcha));
                break;
            case ACCOUNT:
                fragments.add(createAccountFragment());
                titles.add(ResourceUtils.getString(R.string.epassport_login_use_password));
                break;
            default:
                fragments.add(createAccountFragment());
                titles.add(ResourceUtils.getString(R.string.epassport_login_use_password));
                fragments.add(createMobileFragment());
                titles.add(ResourceUtils.getString(R.string.epassport_login_use_captcha));
                break;
        }
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    /**
     * The anonymous callback reads the listener field on each call, so pages built in the
     * constructor reach whatever setListener installs later.
     */
    @NonNull
    protected EPassportMobileLoginFragment createMobileFragment() {
        EPassportMobileLoginFragment fragment = EPassportMobileLoginFragment.initProgressDialog();
        fragment.setListener(new LoginResultCallback() {
            @Override
            public void sendSmsCode(int countryCode, String mobile) {
                if (listener != null) {
                    listener.sendSmsCode(countryCode, mobile);
                }
            }

            @Override
            public void loginWithCode(int loginCode, String code, String inputVal, String data) {
                if (listener != null) {
                    listener.loginWithCode(loginCode, code, inputVal, data);
                }
            }

            @Override
            public void sendVoiceCode(int countryCode, String mobile) {
                if (listener != null) {
                    listener.sendVoiceCode(countryCode, mobile);
                }
            }
        });
        return fragment;
    }

    protected EPassportAccountLoginFragment createAccountFragment() {
        // The account page receives the inter-code and remember-password flags, and its
        // submissions are routed through forwardLogin.
        EPassportAccountLoginFragment fragment = EPassportAccountLoginFragment.newInstance(showInterCode, rememberPassword);
        fragment.setLoginListener(this::forwardLogin);
        return fragment;
    }

    /**
     * Forwards all four values unchanged and in order.
     */
    final void forwardLogin(String mobile, String account, boolean canModify, int loginCode) {
        if (formListener != null) {
            formListener.forwardLogin(mobile, account, canModify, loginCode);
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the prebuilt instance rather than creating a new page.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public void setListener(LoginResultCallback listener) {
        this.listener = listener;
    }

    public void setFormListener(LoginSwitchCallback formListener) {
        this.formListener = formListener;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position past the end of the titles list gives an empty title instead of throwing.
        if (titles.size() <= position) {
            return "";
        }
        return titles.get(position);
    }
}
