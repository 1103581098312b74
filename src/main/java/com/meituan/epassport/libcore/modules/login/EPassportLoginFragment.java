/*
 * Runs the login screen: a ViewPager shows a mobile SMS-code page, an account-password page, or
 * both, as chosen by ThemeConfig.getLoginType(), alongside throttled buttons for login, close,
 * forgotten tenant or account, and registration. The login button reads the currently shown page,
 * checks its input, and passes it to a LoginPresenter created in onCreate. The presenter reports
 * back through the LoginView callbacks below. Each callback first returns if the activity is
 * invalid, then offers the result to the PluginCallbacks login hook, and falls back to a toast
 * (and finishing on login success) when the hook returns false. SMS requests travel from a mobile
 * page through TitlePagerAdapter.sendSms into sendSmsCode, and a successful send resets the
 * countdown on every mobile page the adapter holds.
 */
package com.meituan.epassport.libcore.modules.login;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.meituan.epassport.EPassportSDK;
import com.meituan.epassport.base.error.EpassportException;
import com.meituan.epassport.base.BaseFragment;
import com.meituan.epassport.constants.AccountGlobal;
import com.meituan.epassport.base.error.ExceptionConverter;
import com.meituan.epassport.core.view.extra.TabIndicator;
import com.meituan.epassport.modules.login.model.User;
import com.meituan.epassport.plugins.callbacks.PluginCallbacks;
import com.meituan.epassport.theme.config.ThemeConfig;
import com.meituan.epassport.utils.ActivityUtils;
import com.meituan.epassport.utils.PhoneValidator;
import com.meituan.epassport.utils.ResourceUtils;
import com.meituan.epassport.widgets.BottomDialog;
import com.sankuai.erp.ng.waiter.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 登陆界面
 */
public class EPassportLoginFragment extends BaseFragment implements LoginView {

    /**
     * Shown only when the account type is nonzero; see onViewCreated.
     */
    private View forgetTenantView;
    private TextView registerWarningView;

    /**
     * Created in onCreate, before any view exists, so onPause, onDestroy and onHiddenChanged can
     * forward to it without a null check.
     */
    private LoginPresenter presenter;

    private ViewPager viewPager;
    /**
     * Holds the page fragments; submitLogin reads the current page through it and
     * resetSmsCountdown walks its fragment list.
     */
    private TitlePagerAdapter pagerAdapter;
    private TabIndicator tabIndicator;

    /**
     * 创建fragment
     */
    public static EPassportLoginFragment newInstance() {
        return new EPassportLoginFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new LoginPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.epassport_fragment_login, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The pages are nested fragments, so the child fragment manager owns them.
        pagerAdapter = new TitlePagerAdapter(getChildFragmentManager());
        // Get-code taps on a mobile page reach sendSmsCode here by way of the adapter's sendSms.
        pagerAdapter.setLoginListener(this::sendSmsCode);

        viewPager = (ViewPager) view.findViewById(R.id.login_view_pager);
        viewPager.setAdapter(pagerAdapter);


        tabIndicator = (TabIndicator) view.findViewById(R.id.title_ti);
        // Bound after the adapter is set, so the indicator can take its tabs and titles from it.
        tabIndicator.setViewPager(viewPager);

        // login button
        RxView.clicks(view.findViewById(R.id.login_btn))
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(this::onLoginClicked);

        // close button
        RxView.clicks(view.findViewById(R.id.close_btn))
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(this::onCloseClicked);

        forgetTenantView = view.findViewById(R.id.forget_tenant_tv);
        RxView.clicks(forgetTenantView)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(this::onForgetTenantClicked);

        // An account type of 0 hides the forgotten-tenant link; any other value shows it.
        if (AccountGlobal.INSTANCE.getAccountParams().getAccountType() != 0) {
            forgetTenantView.setVisibility(View.VISIBLE);
        } else {
            forgetTenantView.setVisibility(View.GONE);
        }


        RxView.clicks(view.findViewById(R.id.forget_account_tv))
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(this::onShowDialogClicked);

        registerWarningView = (TextView) view.findViewById(R.id.register_warning_tv);
        // Subscribing RxView.clicks below installs its own click listener on this view. So when
        // registration is shown, the throttled handler takes over from this plain one.
        registerWarningView.setOnClickListener(this::onRegisterClicked);

        if (ThemeConfig.isShowRegister()) {
            registerWarningView.setVisibility(View.VISIBLE);
            registerWarningView.setClickable(true);
            RxView.clicks(registerWarningView)
                    .throttleFirst(1L, TimeUnit.SECONDS)
                    .subscribe(this::onRegisterClicked);

            // Colours the register link with the theme colour from ThemeConfig.
            registerWarningView.setTextColor(ContextCompat.getColor(getContext(), ThemeConfig.getThemeColor()));
        } else {
            registerWarningView.setVisibility(View.GONE);
        }
    }

    /**
     * An invalid number only shows a toast and sends no request. The international code is passed
     * through unchecked.
     */
    private void sendSmsCode(int interCode, String mobile) {
        if (isMobileValid(mobile)) {
            presenter.sendSmsCode(interCode, mobile);
        }
    }

    /**
     * 提交登陆
     */
    final void onLoginClicked(Void aVoid) {
        submitLogin();
    }

    /**
     * 点击关闭界面
     */
    final void onCloseClicked(Void aVoid) {
        closeActivity();
    }

    /**
     * 忘记企业账号
     */
    final void onForgetTenantClicked(Void aVoid) {
        // A hook returning true means it handled the tap; otherwise the SDK's default
        // forgotten-tenant flow starts.
        if (!PluginCallbacks.getInstance().getLoginHook().onForgetTenant(getActivity())) {
            forgetTenant();
        }
    }

    /**
     * 显示提示框
     */
    final void onShowDialogClicked(Void aVoid) {
        showLoginOptions();
    }

    /**
     * One overload serves setOnClickListener (View) and the other serves the RxView subscription
     * (Void); both open registration.
     */
    private void onRegisterClicked(View view) {
        openRegister();
    }

    private void onRegisterClicked(Void aVoid) {
        openRegister();
    }

    /**
     * Emptiness is checked first, so an empty number gets the "can not be null" message rather
     * than the illegal-number one. Format rules come from PhoneValidator.
     */
    private boolean isMobileValid(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            showToast(R.string.epassport_mobile_can_not_be_null);
            return false;
        }
        if (!PhoneValidator.isValid(mobile)) {
            showToast(R.string.epassport_mobile_illegle);
            return false;
        }
        return true;
    }

    private void closeActivity() {
        // Returns when ActivityUtils reports the activity invalid, so finish is never called on it
        // then.
        if (ActivityUtils.isActivityInvalid(getActivity())) {
            return;
        }
        getActivity().finish();
    }

    private void openRegister() {
        if (ActivityUtils.isActivityInvalid(getActivity())) {
            return;
        }

        EPassportSDK.getInstance().startRegisterActivity(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        presenter.onHiddenChanged(hidden);
    }

    private void showLoginOptions() {
        // A new dialog is built on each tap. Both options are delegated to the login hook, and
        // their boolean results go back to BottomDialog.
        BottomDialog dialog = new BottomDialog(getContext(), R.style.BottomDialogs);
        dialog.setOptionCallback(new BottomDialog.OptionCallback() {
            @Override
            public boolean onFirstOption() {
                return PluginCallbacks.getInstance().getLoginHook().onForgetAccountFirstOption(getActivity());
            }

            @Override
            public boolean onSecondOption() {
                return PluginCallbacks.getInstance().getLoginHook().onForgetAccountSecondOption(getActivity());
            }
        });
        dialog.showDialog();
    }

    private void forgetTenant() {
        if (ActivityUtils.isActivityInvalid(getActivity())) {
            return;
        }
        EPassportSDK.getInstance().v2ForgetTenant(getActivity());
    }

    @Override
    public void onSendSmsSuccess() {
        // Presenter results can arrive after the activity is gone, so these callbacks return early
        // in that case.
        if (ActivityUtils.isActivityInvalid(getActivity())) {
            return;
        }
        // The toast is up to the hook, but the countdown reset below runs either way.
        if (PluginCallbacks.getInstance().getLoginHook().shouldShowSmsSuccessToast(getActivity())) {
            showToast(ResourceUtils.getString(R.string.epassport_login_send_sms_success));
        }

        resetSmsCountdown();
    }

    @Override
    public void onSendSmsFailed(Throwable throwable) {
        if (ActivityUtils.isActivityInvalid(getActivity())) {
            return;
        }
        // The converted exception may be null, which the check below allows for. A null exception,
        // or one not marked to show, gives no toast.
        EpassportException exception = ExceptionConverter.getInstance().toEpassportException(throwable);
        if (!PluginCallbacks.getInstance().getLoginHook().onSendSmsFailed(getActivity(), exception)) {
            if (exception != null && exception.isShow()) {
                showToast(exception.getShowMessage());
            }
        }
    }

    @Override
    public void onLoginSuccess(User user) {
        if (ActivityUtils.isActivityInvalid(getActivity())) {
            return;
        }

        // A hook returning true takes over what happens after login; otherwise a success toast is
        // shown and the activity finishes.
        if (!PluginCallbacks.getInstance().getLoginHook().onLoginSuccess(getActivity(), user)) {
            showToast(ResourceUtils.getString(R.string.epassport_login_success));
            getActivity().finish();
        }
    }

    @Override
    public void onLoginFailed(Throwable throwable) {
        if (ActivityUtils.isActivityInvalid(getActivity())) {
            return;
        }
        EpassportException exception = ExceptionConverter.getInstance().toEpassportException(throwable);
        if (!PluginCallbacks.getInstance().getLoginHook().onLoginFailed(getActivity(), exception)) {
            if (exception != null && exception.isShow()) {
                showToast(exception.getShowMessage());
            }
        }
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return getActivity();
    }

    @Override
    public void showLoading() {
        // The progress indicator comes from BaseFragment.showProgress.
        showProgress(true);
    }

    @Override
    public void hideLoading() {
        showProgress(false);
    }

    /**
     * 提交登陆
     */
    private void submitLogin() {
        // FragmentPagerAdapter.instantiateItem returns the fragment already added for this
        // position, or calls getItem if there is none, so the visible page's own fields are read.
        int currentItem = viewPager.getCurrentItem();
        Fragment fragment = (Fragment) pagerAdapter.instantiateItem(viewPager, currentItem);
        // Any other page type submits nothing.
        if (fragment instanceof EPassportAccountLoginFragment) {
            submitAccountLogin((EPassportAccountLoginFragment) fragment);
        } else if (fragment instanceof EPassportMobileLoginFragment) {
            submitMobileLogin((EPassportMobileLoginFragment) fragment);
        }
    }

    /**
     * 账号密码登陆
     */
    private void submitAccountLogin(@NonNull EPassportAccountLoginFragment accountFragment) {
        if (isAccountInputValid(accountFragment.getTenant(),
                accountFragment.getUsername(), accountFragment.getPassword())) {

            // The tenant, username and password getters are called again here rather than reused
            // from the check above.
            presenter.accountLogin(accountFragment.getTenant(),
                    accountFragment.getUsername(),
                    accountFragment.getPassword(), 0);
        }
    }

    private boolean isAccountInputValid(String tenant, String user, String password) {
        // The tenant is required only when ThemeConfig demands a business id. The first failing
        // field shows its hint and stops. For example, with business id not required, tenant "",
        // user "a" and password "", the password hint is shown.
        if (ThemeConfig.isBusinessIdRequired() && TextUtils.isEmpty(tenant)) {
            showToast(ResourceUtils.getString(R.string.epassport_login_businessid_hint));
            return false;
        }

        if (TextUtils.isEmpty(user)) {
            showToast(ResourceUtils.getString(R.string.epassport_login_username_hint));
            return false;
        }

        if (TextUtils.isEmpty(password)) {
            showToast(ResourceUtils.getString(R.string.epassport_login_password_hint));
            return false;
        }
        return true;
    }

    /**
     * 手机号登陆
     */
    private void submitMobileLogin(@NonNull EPassportMobileLoginFragment mobileFragment) {
        // Only emptiness is checked here; the PhoneValidator format check applies only when
        // requesting a code.
        if (isMobileInputValid(mobileFragment.getPhoneNumber(), mobileFragment.getSmsCode())) {
            presenter.mobileLogin(mobileFragment.getInterCode(),
                    mobileFragment.getPhoneNumber(),
                    mobileFragment.getSmsCode());
        }
    }

    private boolean isMobileInputValid(String mobile, String code) {
        if (TextUtils.isEmpty(mobile)) {
            showToast(ResourceUtils.getString(R.string.epassport_login_phone_number_hint));
            return false;
        }

        if (TextUtils.isEmpty(code)) {
            showToast(ResourceUtils.getString(R.string.epassport_retrieve_code_hint));
            return false;
        }

        return true;
    }

    private void resetSmsCountdown() {
        // pagerAdapter is null until onViewCreated runs, so a callback arriving earlier does
        // nothing.
        if (pagerAdapter == null || pagerAdapter.fragments == null) {
            return;
        }

        // Walks the adapter's own list, so only the instances it created are reset.
        for (Fragment fragment : pagerAdapter.fragments) {
            if (fragment instanceof EPassportMobileLoginFragment) {
                ((EPassportMobileLoginFragment) fragment).resetCountdown();
            }
        }
    }

    /**
     * Builds the pages and their tab titles once, in the constructor; titles.get(i) labels
     * fragments.get(i).
     */
    static class TitlePagerAdapter extends FragmentPagerAdapter {
        private LoginListener loginListener;
        /**
         * The outer fragment reads this list directly in resetSmsCountdown.
         */
        private List<Fragment> fragments = new ArrayList<>();
        private List<String> titles = new ArrayList<>();

        TitlePagerAdapter(FragmentManager fm) {
            super(fm);

            // MOBILE gives [mobile], ACCOUNT gives [account], and MOBILE_ACCOUNT gives mobile then
            // account. Any other value gives account then mobile. The first entry is the page
            // shown first.
            switch (ThemeConfig.getLoginType()) {
                case MOBILE:
                    fragments.add(createMobileFragment());
                    titles.add(ResourceUtils.getString(R.string.epassport_login_use_captcha));
                    break;
                case ACCOUNT:
                    fragments.add(EPassportAccountLoginFragment.newInstance());
                    titles.add(ResourceUtils.getString(R.string.epassport_login_use_password));
                    break;
                case MOBILE_ACCOUNT:
                    fragments.add(createMobileFragment());
                    titles.add(ResourceUtils.getString(R.string.epassport_login_use_captcha));

                    fragments.add(EPassportAccountLoginFragment.newInstance());
                    titles.add(ResourceUtils.getString(R.string.epassport_login_use_password));

                    break;
                default:
                    fragments.add(EPassportAccountLoginFragment.newInstance());
                    titles.add(ResourceUtils.getString(R.string.epassport_login_use_password));

                    fragments.add(createMobileFragment());
                    titles.add(ResourceUtils.getString(R.string.epassport_login_use_captcha));

                    break;
            }
        }

        @NonNull
        private EPassportMobileLoginFragment createMobileFragment() {
            EPassportMobileLoginFragment fragment = EPassportMobileLoginFragment.newInstance();
            // Each mobile page reports to sendSms, which looks up loginListener at call time, so
            // the listener may be set after the constructor has run.
            fragment.setLoginListener(this::sendSms);
            return fragment;
        }

        final void sendSms(int interCode, String mobile) {
            // Until setLoginListener is called, get-code taps are dropped here.
            if (loginListener != null) {
                loginListener.onSendSms(interCode, mobile);
            }
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A position without a title gets an empty title instead of an index error.
            if (titles.size() <= position) {
                return "";
            }
            return titles.get(position);
        }

        public void setLoginListener(LoginListener loginListener) {
            this.loginListener = loginListener;
        }
    }
}
