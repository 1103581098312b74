package com.meituan.epassport.base.loginandsignup;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Window;

import com.meituan.epassport.base.LoadingDialogHelper;
import com.meituan.epassport.base.R;
import com.meituan.epassport.base.login.EPassportMobileLoginFragment;
import com.meituan.epassport.base.login.LoginResultCallback;
import com.meituan.epassport.base.login.MobileSwitchChecker;
import com.meituan.epassport.base.login.chooseaccount.EPassportChoseAccountFragment;
import com.meituan.epassport.base.login.model.MobileInfoNew;
import com.meituan.epassport.base.network.errorhandling.ServerException;
import com.meituan.epassport.base.network.model.MobileSwitchResponse;
import com.meituan.epassport.base.network.model.TokenBaseModel;
import com.meituan.epassport.base.plugins.PluginRegistry;
import com.meituan.epassport.base.utils.ActivityUtils2;
import com.meituan.epassport.base.utils.ToastUtils;

/**
 * Login-or-sign-up screen (EPassport.startLoginOrSignUpActivity, and sign-up): the mobile tab
 * (number and text or voice code) in R.id.container, driven by LoginOrSignUpPresenter2. A number
 * with an account logs in, a new number signs up.
 */
public class EPassportLoginOrSignUpActivity extends AppCompatActivity implements LoginOrSignUpView {

    private static final String TAG_MOBILE = "login_or_sign_up_mobile";

    private LoginOrSignUpPresenter presenter;
    private LoadingDialogHelper loadingHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.epassport_activity_common_layout);
        presenter = new LoginOrSignUpPresenter2(this);
        loadingHelper = new LoadingDialogHelper(this);

        EPassportMobileLoginFragment fragment = mobileFragment();
        if (fragment == null) {
            fragment = EPassportMobileLoginFragment.initProgressDialog();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, fragment, TAG_MOBILE)
                    .commitAllowingStateLoss();
        }
        fragment.setListener(new LoginResultCallback() {
            @Override
            public void sendSmsCode(int countryCode, String mobile) {
                presenter.sendSmsCode(countryCode, mobile);
            }

            @Override
            public void loginWithCode(int loginCode, String vcode, String mobile, String account) {
                presenter.loginWithPassword(loginCode, vcode, mobile, TextUtils.isEmpty(account) ? "SMS" : account);
            }

            @Override
            public void sendVoiceCode(int countryCode, String mobile) {
                presenter.sendVoiceCode(countryCode, mobile);
            }
        });
    }

    private EPassportMobileLoginFragment mobileFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG_MOBILE);
        return fragment instanceof EPassportMobileLoginFragment ? (EPassportMobileLoginFragment) fragment : null;
    }

    @Override
    public void onLoginSuccess2(TokenBaseModel model) {
        if (ActivityUtils2.isActivityUnusable(this)) {
            return;
        }
        if (!PluginRegistry.getActivityCallback().handleLoginResult(this, model)) {
            ToastUtils.showToast(this, getString(R.string.epassport_login_success));
            finish();
        }
    }

    @Override
    public void onLoginError2(Throwable error) {
        if (ActivityUtils2.isActivityUnusable(this)
                || PluginRegistry.getActivityCallback().handleLoginError(this, error)) {
            return;
        }
        showServerError(error);
    }

    @Override
    public void onMobileSwitch(MobileInfoNew mobileInfo, MobileSwitchResponse switchResponse, boolean thirdPartyLogin, String weixinCode) {
        EPassportChoseAccountFragment.show(getSupportFragmentManager(), null, mobileInfo, switchResponse, thirdPartyLogin, weixinCode, new MobileSwitchChecker() {
            @Override
            public boolean shouldSwitchMobile(MobileSwitchResponse response) {
                onLoginSuccess2(response);
                return true;
            }

            @Override
            public boolean shouldHandleError(Throwable t) {
                onLoginError2(t);
                return true;
            }
        });
    }

    @Override
    public void onSmsSent() {
        if (ActivityUtils2.isActivityUnusable(this)) {
            return;
        }
        if (!PluginRegistry.getActivityCallback().handleSmsSent(this)) {
            ToastUtils.showToast(this, getString(R.string.epassport_login_send_sms_success));
        }
        EPassportMobileLoginFragment fragment = mobileFragment();
        if (fragment != null) {
            fragment.stopCountdown();
        }
    }

    @Override
    public void onSmsSendError(Throwable error) {
        if (ActivityUtils2.isActivityUnusable(this)
                || PluginRegistry.getActivityCallback().handleError(this, error)) {
            return;
        }
        showServerError(error);
    }

    @Override
    public void onShown() {
    }

    @Override
    public void onUnused(Throwable error) {
        // The login went through; only the WeChat bind failed.
        showServerError(error);
    }

    private void showServerError(Throwable error) {
        if (error instanceof ServerException && !TextUtils.isEmpty(((ServerException) error).getErrorMsg())) {
            ToastUtils.showToast(this, ((ServerException) error).getErrorMsg());
        }
    }

    @Override
    public void showProgress() {
        loadingHelper.setLoading(true);
    }

    @Override
    public void hideProgress() {
        loadingHelper.setLoading(false);
    }

    @Override
    public FragmentActivity getHostActivity() {
        return this;
    }

    @Override
    protected void onPause() {
        presenter.onSuccess();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        presenter.onCancel2();
        loadingHelper.setLoading(false);
        super.onDestroy();
    }
}
