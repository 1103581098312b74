/*
 * Runs the login screen. It shows a ViewPager of password and mobile-code pages built by
 * TitlePagerAdapter, plus close, register and WeChat entry points. Page callbacks flow into
 * forwardLogin or forwardLoginWithToken. These choose the plain or WeChat-bound presenter call
 * according to wxBindMode, and the presenters answer through the LoginView and LoginByWxCallback
 * methods. Most results are first offered to PluginRegistry's activity callback, and the fragment
 * shows a toast or finishes the activity itself only when that callback returns false. When an
 * account must bind a mobile, an activity is started for result, and a success that arrives
 * meanwhile is parked in pendingToken until onActivityResult replays it.
 */
package com.meituan.epassport.base.login;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.meituan.epassport.base.BaseFragment;
import com.meituan.epassport.base.EPassport;
import com.meituan.epassport.base.R;
import com.meituan.epassport.base.login.chooseaccount.EPassportChoseAccountFragment;
import com.meituan.epassport.base.login.model.AccountInfoNew;
import com.meituan.epassport.base.login.model.MobileInfoNew;
import com.meituan.epassport.base.manage.AccountManagerHolder;
import com.meituan.epassport.base.network.errorhandling.ServerException;
import com.meituan.epassport.base.network.model.MobileSwitchResponse;
import com.meituan.epassport.base.network.model.TokenBaseModel;
import com.meituan.epassport.base.plugins.PluginRegistry;
import com.meituan.epassport.base.theme.ThemeManager;
import com.meituan.epassport.base.thirdparty.ThirdPartyManager2;
import com.meituan.epassport.base.thirdparty.loginbywx.LoginByWxCallback;
import com.meituan.epassport.base.thirdparty.loginbywx.LoginByWxProxy;
import com.meituan.epassport.base.thirdparty.loginbywx.LoginByWxTarget;
import com.meituan.epassport.base.ui.TabIndicator;
import com.meituan.epassport.base.utils.ActivityUtils2;
import com.meituan.epassport.base.utils.ToastUtils;

import java.util.concurrent.TimeUnit;

/**
 * Serves as the view for both presenters: PassportLoginPresenter through LoginView and
 * LoginByWxProxy through LoginByWxCallback, and both are built in onCreate with this fragment
 * passed in.
 */
public class EPassportLoginFragment extends BaseFragment implements LoginView, LoginByWxCallback {

    /**
     * Request code of the bind-mobile activity launched by onNeedBindMobile; onActivityResult
     * matches on it to clear waitingForResult and release the parked token.
     */
    public static final int REQUEST_CODE_LOGIN = 100;
    /**
     * Argument keys written by newInstance and read back in onCreate, so the flags come back from
     * the arguments Bundle whenever the fragment is re-created.
     */
    private static final String KEY_REMEMBER_PW = "remember_pw";
    private static final String KEY_SHOW_INTERCODE = "show_intercode";
    private static final String KEY_SHOW_OTHER_LOGIN = "show_other_login";
    private static final String KEY_HIDE_CLOSE = "hide_close";

    private ViewPager viewPager;
    private LoginPresenter loginPresenter;
    private LoginByWxTarget wxLoginPresenter;
    private TitlePagerAdapter pagerAdapter;
    private TabIndicator tabIndicator;
    private TextView registerWarningView;
    private boolean showInterCode;
    private boolean rememberPassword;
    /**
     * Keeps its true default only when the fragment has no arguments; onLoginStatus later
     * overwrites it with the inverse of bindMode.
     */
    private boolean showOtherLogin = true;
    private LinearLayout thirdPlatformLayout;
    private TextView wxInfoLayout;
    private boolean wxBindMode;
    /**
     * True from onNeedBindMobile until a login success or the REQUEST_CODE_LOGIN result arrives;
     * pendingToken holds a success received in that window.
     */
    private boolean waitingForResult;
    private TokenBaseModel pendingToken;
    private ImageView closeButton;
    private boolean hideClose;
    private boolean smsPending = false;// 请求语音验证码时为true
    /**
     * Both recorded by forwardLoginWithToken; a non-empty accountToken makes every success path
     * try handleLoginResultWithCode before handleLoginResult.
     */
    private int loginCode;
    private String accountToken;

    /**
     * Default factory: no inter-code picker, remember-password taken from the current theme, and
     * the third-party row shown only when ThirdPartyManager2 reports it is initialized; the close
     * button stays visible.
     */
    public static EPassportLoginFragment initProgressDialog() {
        boolean rememberPw = ThemeManager.current.isRememberPassword();
        boolean showOtherLogin = ThirdPartyManager2.isInitialized();
        return newInstance(false, rememberPw, showOtherLogin);
    }

    /**
     * Same as the four-argument factory with hideClose false, so the close button is shown.
     */
    public static EPassportLoginFragment newInstance(boolean interCode, boolean rememberPw, boolean showOtherLogin) {
        return newInstance(interCode, rememberPw, showOtherLogin, false);

    }

    /**
     * Flags go into the arguments Bundle rather than fields; onCreate copies them out before any
     * view is built.
     */
    public static EPassportLoginFragment newInstance(boolean interCode, boolean rememberPw, boolean showOtherLogin, boolean hideClose) {
        EPassportLoginFragment fragment = new EPassportLoginFragment();
        Bundle b = new Bundle();
        b.putBoolean(KEY_REMEMBER_PW, rememberPw);
        b.putBoolean(KEY_SHOW_INTERCODE, interCode);
        b.putBoolean(KEY_SHOW_OTHER_LOGIN, showOtherLogin);
        b.putBoolean(KEY_HIDE_CLOSE, hideClose);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no arguments, rememberPassword, showInterCode and hideClose stay false and
        // showOtherLogin stays true.
        Bundle arguments = getArguments();
        if (arguments != null) {
            rememberPassword = arguments.getBoolean(KEY_REMEMBER_PW);
            showInterCode = arguments.getBoolean(KEY_SHOW_INTERCODE);
            showOtherLogin = arguments.getBoolean(KEY_SHOW_OTHER_LOGIN);
            hideClose = arguments.getBoolean(KEY_HIDE_CLOSE);
        }

        // onPause, onDestroy and onHiddenChanged call both presenters without null checks, so they
        // rely on this step having run first; the WeChat proxy also takes EPassport's page flags
        // and redirect URI.
        loginPresenter = new PassportLoginPresenter(this);
        wxLoginPresenter = new LoginByWxProxy(this, EPassport.getPageFlags(), EPassport.getRedirectUri());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.epassport_fragment_login_layout,
                container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    protected void initViews(View view) {
        // The adapter picks its pages from ThemeManager's login type; the child fragment manager
        // nests those pages under this fragment.
        pagerAdapter = new TitlePagerAdapter(this.getChildFragmentManager(), showInterCode, rememberPassword);
        // Password-page submissions come straight into forwardLogin.
        pagerAdapter.setFormListener(this::forwardLogin);
        pagerAdapter.setListener(new LoginResultCallback() {
            @Override
            public void sendSmsCode(int countryCode, String mobile) {
                // A false flag marks a text-message request, so onSmsCodeSent goes on to
                // refreshMobileFragments after the toast.
                smsPending = false;
                loginPresenter.sendSmsCode(countryCode, mobile);
            }

            @Override
            public void loginWithCode(int loginCode, String vcode, String mobile, String account) {
                // The four values pass through to forwardLoginWithToken in the same order.
                forwardLoginWithToken(loginCode, vcode, mobile, account);
            }

            @Override
            public void sendVoiceCode(int countryCode, String mobile) {
                // Set before the request so the matching onSmsCodeSent returns early and leaves
                // the mobile pages alone.
                smsPending = true;
                loginPresenter.sendVoiceCode(countryCode, mobile);
            }
        });
        viewPager = (ViewPager) view.findViewById(R.id.login_view_pager);
        viewPager.setAdapter(pagerAdapter);

        tabIndicator = (TabIndicator) view.findViewById(R.id.title_ti);
        tabIndicator.setViewPager(viewPager); // 初始化tab引指引
        closeButton = (ImageView) view.findViewById(R.id.close_btn);
        if (hideClose) {
            closeButton.setVisibility(View.GONE);
        } else {
            closeButton.setVisibility(View.VISIBLE);
        }
        // throttleFirst lets only the first tap in any one-second window through, so a double tap
        // cannot run the handler twice; the other RxView subscriptions below use the same window.
        RxView.clicks(closeButton).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onCancelClicked);

        registerWarningView = (TextView) view.findViewById(R.id.register_warning_tv);
        // Either listener leads to navigateToRegister; when the warning is enabled, the throttled
        // RxView subscription below also sets its own click listener on this same view.
        registerWarningView.setOnClickListener(this::onOtherLoginClicked);
        if (ThemeManager.current.isRegisterWarningEnabled()) {
            registerWarningView.setVisibility(View.VISIBLE);
            registerWarningView.setClickable(true);

            RxView.clicks(registerWarningView).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onRegisterClicked);

            registerWarningView.setTextColor(ThemeManager.current.getRegisterWarningColor());
        } else {
            registerWarningView.setVisibility(View.GONE);
        }
        thirdPlatformLayout = (LinearLayout) view.findViewById(R.id.third_platform_layout);
        // Visibility starts from the showOtherLogin argument; onLoginStatus may hide or show the
        // row later.
        if (showOtherLogin) {
            thirdPlatformLayout.setVisibility(View.VISIBLE);
        } else {
            thirdPlatformLayout.setVisibility(View.GONE);
        }


        RxView.clicks(view.findViewById(R.id.other_login_icon)).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onWxLoginClicked);

        // Only onLoginStatus uses this view, making it visible in both bind and non-bind mode.
        wxInfoLayout = (TextView) view.findViewById(R.id.wx_info_layout);
    }

    /**
     * The Void argument is the RxView click event and carries nothing.
     */
    void onCancelClicked(Void avoid) {
        finishActivity();
    }

    void onOtherLoginClicked(View view) {
        navigateToRegister();
    }

    void onRegisterClicked(Void v) {
        navigateToRegister();
    }

    /**
     * The WeChat icon's only action is to call finishLogin on the WeChat presenter.
     */
    void onWxLoginClicked(Void v) {
        wxLoginPresenter.finishLogin();
    }

    @Override
    public void showToastResId(@StringRes int resId) {
        ToastUtils.showToast(getContext(), getString(resId));
    }

    /**
     * Does nothing when the activity is unusable; otherwise the plugin may take over registration,
     * and only when handleRegister returns false does the built-in sign-up screen open.
     */
    private void navigateToRegister() {
        if (ActivityUtils2.isActivityUnusable(this.getActivity())) {
            return;
        }

        if (!PluginRegistry.getActivityCallback().handleRegister(getActivity())) {
            //直接跳转到注册界面
            EPassport.startSignUpActivity(getContext());
        }
    }

    /**
     * In WeChat bind mode the account login also carries wxLoginPresenter.getCode(); otherwise it
     * is a plain account login with the same four values.
     */
    protected void forwardLogin(String account, String password, boolean canModify, int countryCode) {
        if (wxBindMode && wxLoginPresenter != null) {
            loginPresenter.loginWithAccountTypeAndCode(account, password, canModify, countryCode, wxLoginPresenter.getCode());
        } else {
            loginPresenter.loginWithAccount(account, password, canModify, countryCode);
        }
    }

    protected void forwardLoginWithToken(int loginCode, String code, String mobile, String account) {
        //记录loginCode和account，在多帐号选择的时候会用到
        this.loginCode = loginCode;
        // accountToken is set from the code argument, and that value is what
        // handleLoginResultWithCode later receives.
        this.accountToken = code;
        if (wxBindMode && wxLoginPresenter != null) {
            loginPresenter.loginByMobileWithCode(loginCode, code, mobile, wxLoginPresenter.getCode());
        } else {
            loginPresenter.loginByMobile(loginCode, code, mobile);
        }
    }

    /**
     * Shows the success toast unless the plugin handled it, then for text-message requests only
     * refreshes the mobile pages.
     */
    @Override
    public void onSmsCodeSent() {
        if (ActivityUtils2.isActivityUnusable(this.getActivity())) {
            return;
        }

        if (!PluginRegistry.getActivityCallback().handleSmsSent(getActivity())) {
            showToastResId(R.string.epassport_login_send_sms_success);
        }

        if (smsPending) {
            return;
        }

        refreshMobileFragments();
    }

    /**
     * Calls stopCountdown on each EPassportMobileLoginFragment among the adapter's pages; that
     * method starts the countdown on the page's CountdownButton.
     */
    private void refreshMobileFragments() {
        if (pagerAdapter != null && pagerAdapter.getFragments() != null) {
            for (Fragment fragment : pagerAdapter.getFragments()) {
                if (fragment instanceof EPassportMobileLoginFragment) {
                    ((EPassportMobileLoginFragment) fragment).stopCountdown();
                }
            }
        }
    }

    /**
     * If the plugin declines, only a ServerException produces a toast; any other error is dropped
     * silently.
     */
    @Override
    public void onSmsCodeError(Throwable e) {
        if (ActivityUtils2.isActivityUnusable(this.getActivity())) {
            return;
        }

        boolean handled = PluginRegistry.getActivityCallback().handleError(getActivity(), e);
        if (!handled) {
            if (e instanceof ServerException) {
                ServerException serverError = (ServerException) e;
                showToast(serverError.getErrorMsg());
            }
        }
    }

    @Override
    public void onLoginSuccess(TokenBaseModel token) {
        if (ActivityUtils2.isActivityUnusable(this.getActivity())) {
            return;
        }

        // A token that arrives while the bind-mobile activity is open is parked here before any
        // plugin sees it; onActivityResult hands it on later.
        if (waitingForResult) {
            pendingToken = token;
            waitingForResult = false;
            return;
        }

        // An empty string resource is allowed, because the toast below is skipped when the message
        // is empty.
        String successMsg = getString(R.string.epassport_login_success);

        // A code login that recorded accountToken tries handleLoginResultWithCode first; only if
        // that declines is handleLoginResult asked, and only if both decline does the fragment
        // toast and finish.
        if (!TextUtils.isEmpty(accountToken) && PluginRegistry.getActivityCallback().handleLoginResultWithCode(getHostActivity(), token,
                loginCode, accountToken)) {
            return;
        }
        boolean handled = PluginRegistry.getActivityCallback().handleLoginResult(getHostActivity(), token);

        if (!handled) {//内部处理登录结果
            if (!TextUtils.isEmpty(successMsg)) {
                showToast(successMsg);//内部显示登录成功
            }
            getActivity().finish();
        }
    }


    /**
     * Opens the account chooser in the child fragment manager. Its MobileSwitchChecker runs the
     * same plugin-first success chain as onLoginSuccess against the switch response; both of its
     * methods return true whatever the plugin did.
     */
    @Override
    public void onMobileSwitch(MobileInfoNew mobileInfo, MobileSwitchResponse response, boolean isBindMobile, String token) {
        EPassportChoseAccountFragment.show(getChildFragmentManager(), null, mobileInfo, response, isBindMobile, token, new MobileSwitchChecker() {
            @Override
            public boolean shouldSwitchMobile(MobileSwitchResponse response) {
                // The success chain runs only while the host is a FragmentActivity; a detached
                // fragment (null activity) skips it but still returns true.
                if (getActivity() instanceof FragmentActivity) {
                    boolean handledMobile = !TextUtils.isEmpty(accountToken)
                            && PluginRegistry.getActivityCallback().handleLoginResultWithCode(getHostActivity(), response,
                            loginCode, accountToken);
                    if (!handledMobile) {
                        boolean handled = PluginRegistry.getActivityCallback().handleLoginResult(getHostActivity(), response);
                        if (!handled) {
                            showToastResId(R.string.epassport_login_success);
                            getActivity().finish();
                        }
                    }
                }
                return true;
            }

            @Override
            public boolean shouldHandleError(Throwable t) {
                // If the plugin declines the error, only a ServerException message is shown.
                boolean handled = PluginRegistry.getActivityCallback().handleLoginError(getHostActivity(), t);
                if (!handled) {
                    if (t instanceof ServerException) {
                        ServerException serverError = (ServerException) t;
                        showToast(serverError.getErrorMsg());
                    }
                }
                return true;
            }
        });
    }

    @Override
    public void onNeedBindMobile(AccountInfoNew userAccountInfo, String accountToken) {
        if (ActivityUtils2.isActivityUnusable(this.getActivity())) {
            return;
        }

        // Set before launching, so a login success that lands before the result is parked by
        // onLoginSuccess instead of finishing the activity.
        waitingForResult = true;
        // Launches the login activity from AccountManagerHolder, with the account info and token
        // as extras.
        Intent intent = new Intent(getContext(), AccountManagerHolder.getAccountManager().getLoginActivity());
        intent.putExtra("INTENT_KEY_ACCOUNT_INFO", userAccountInfo);
        intent.putExtra("INTENT_KEY_ACCOUNT_TOKEN", accountToken);
        // Started from this fragment with REQUEST_CODE_LOGIN, so its onActivityResult receives it.
        startActivityForResult(intent, REQUEST_CODE_LOGIN);
    }

    /**
     * Finishes the host only while it is still usable, so the close button and the dialog do
     * nothing after the activity has gone.
     */
    private void finishActivity() {
        if (!ActivityUtils2.isActivityUnusable(this.getActivity())) {
            getActivity().finish();
        }
    }

    /**
     * Same plugin-first rule as onLoginError, but without the fallback text: a declined error that
     * is not a ServerException shows nothing.
     */
    public void onLoginFailed(Throwable e) {
        if (ActivityUtils2.isActivityUnusable(this.getActivity())) {
            return;
        }
        boolean handled = PluginRegistry.getActivityCallback().handleLoginError(getActivity(), e);
        if (!handled) {
            if (e instanceof ServerException) {
                ServerException serverError = (ServerException) e;
                showToast(serverError.getErrorMsg());
            }
        }
    }

    @Override
    public void showErrorMessage(String message) {
        if (ActivityUtils2.isActivityUnusable(this.getActivity())) {
            return;
        }
        // A plugin that handles the not-found case suppresses the dialog entirely.
        boolean handled = PluginRegistry.getActivityCallback().handleAccountNotExist(getActivity(), message);//外部处理帐号不存在错误
        if (handled) {
            return;
        }
        // The negative button opens sign-up and finishes the activity; the positive button has a
        // null listener, so it only dismisses the dialog.
        new AlertDialog.Builder(getContext()).setTitle("帐号不存在").setMessage(message).setNegativeButton("去注册", this::onBindMobileConfirmed).setPositiveButton("更换手机号", null).show();
    }

    /**
     * Negative-button handler of the not-found dialog: it starts the sign-up activity, then
     * finishes the host if it is still usable.
     */
    void onBindMobileConfirmed(DialogInterface dialog, int which) {
        EPassport.startSignUpActivity(getContext());
        finishActivity();
    }

    /**
     * Returns getActivity, so the result is null once the fragment is detached.
     */
    @Override
    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    @Override
    public void showProgress() {
        // Presenter callbacks can still arrive while the activity is finishing, so the loading
        // view is left untouched then.
        if (ActivityUtils2.isActivityUnusable(this.getActivity())) {
            return;
        }

        setLoadingVisible(true);
    }

    @Override
    public void hideProgress() {
        if (ActivityUtils2.isActivityUnusable(this.getActivity())) {
            return;
        }

        setLoadingVisible(false);
    }

    @Override
    public void onPause() {
        // On every pause, both presenters get onSuccess before the superclass pause runs.
        loginPresenter.onSuccess();
        wxLoginPresenter.onSuccess();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Both presenters get onCancel2 before super.onDestroy.
        loginPresenter.onCancel2();
        wxLoginPresenter.onCancel2();
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The new hidden state is forwarded to both presenters.
        loginPresenter.onVerifyResult(hidden);
        wxLoginPresenter.onVerifyResult(hidden);
    }

    @Override
    public void onLoginError(Throwable throwable) {
        // Serves the password/code login and the WeChat login alike; a host plugin may take it.
        if (ActivityUtils2.isActivityUnusable(this.getActivity())
                || PluginRegistry.getActivityCallback().handleLoginError(getActivity(), throwable)) {
            return;
        }
        if (throwable instanceof ServerException) {
            ServerException serverException = (ServerException) throwable;
            // An empty server message falls back to a fixed WeChat-failure text; throwables that
            // are not ServerException show nothing.
            if (TextUtils.isEmpty(serverException.getErrorMsg())) {
                ToastUtils.showCenteredToast(getHostActivity(), "微信登录失败");
            } else {
                ToastUtils.showCenteredToast(getHostActivity(), serverException.getErrorMsg());
            }
        }
    }

    /**
     * Uses handleSuccess rather than handleLoginResult, and bypasses both the accountToken route
     * and the parking done by onLoginSuccess.
     */
    public void onWxLoginSuccess(TokenBaseModel tokenBaseModel) {
        if (ActivityUtils2.isActivityUnusable(this.getActivity())) {
            return;
        }

        boolean handled = PluginRegistry.getActivityCallback().handleSuccess(getActivity(), tokenBaseModel);
        if (!handled) {
            showToastResId(R.string.epassport_login_success);
            getActivity().finish();
        }
    }

    @Override
    public void onCodeReceived(String wxCode) {
        // An empty or null code is dropped; a real one goes back to the WeChat presenter tagged
        // WECHAT_MOBILE_APP.
        if (TextUtils.isEmpty(wxCode)) {
            return;
        }
        wxLoginPresenter.handleResult("WECHAT_MOBILE_APP", wxCode);
    }

    @Override
    public void onThirdPartyError(Throwable e) {

    }

    @Override
    public void onLoginStatus(String accountToken, boolean bindMode) {
        // showOtherLogin is updated even before the view exists, but the early return below then
        // also leaves wxBindMode unchanged.
        showOtherLogin = !bindMode;
        if (thirdPlatformLayout == null) {
            return;
        }

        // In bind mode the row is hidden and all login buttons get the bind text; leaving bind
        // mode shows the row again but does not restore the button text.
        if (bindMode) {
            thirdPlatformLayout.setVisibility(View.GONE);
        } else {
            thirdPlatformLayout.setVisibility(View.VISIBLE);
        }
        if (bindMode) {
            updateMobileButtonText(getString(R.string.epassport_login_bind_text));
        }
        // Follows bindMode whenever the view exists. While it is true, forwardLogin and
        // forwardLoginWithToken attach the WeChat code.
        wxBindMode = bindMode;
        wxInfoLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onThirdPartyBound() {

    }

    /**
     * Sets the same text on every mobile and account page; a mobile page whose button is not yet
     * created ignores it.
     */
    private void updateMobileButtonText(String text) {
        if (pagerAdapter != null && pagerAdapter.getFragments() != null) {
            for (Fragment fragment : pagerAdapter.getFragments()) {
                if (fragment instanceof EPassportMobileLoginFragment) {
                    ((EPassportMobileLoginFragment) fragment).setLoginButtonText(text);
                } else if (fragment instanceof EPassportAccountLoginFragment) {
                    ((EPassportAccountLoginFragment) fragment).setLoginButtonText(text);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any REQUEST_CODE_LOGIN result clears waitingForResult, whatever the resultCode.
        if (requestCode == REQUEST_CODE_LOGIN) {
            waitingForResult = false;
        }

        // Example: onNeedBindMobile sets waitingForResult, onLoginSuccess(token) parks the token
        // and clears the flag, and a result with code 100 replays the token through the plugin
        // chain. If the host is not a FragmentActivity the token stays parked.
        if (requestCode == REQUEST_CODE_LOGIN && getHostActivity() instanceof FragmentActivity && pendingToken != null) {
            boolean handledMobile = !TextUtils.isEmpty(accountToken) && PluginRegistry.getActivityCallback().handleLoginResultWithCode(getHostActivity(),
                    pendingToken, loginCode, accountToken);
            if (!handledMobile) {
                boolean handled = PluginRegistry.getActivityCallback().handleLoginResult(getHostActivity(), pendingToken);
                if (!handled) {
                    showToastResId(R.string.epassport_login_success);
                    getActivity().finish();
                }
            }
            // Cleared after replay, so a later result with the same request code does nothing
            // more.
            pendingToken = null;
        }
    }

    @Override
    public void onLoginStart() {

    }
}
