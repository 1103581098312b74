package com.sankuai.ng.account.waiter.mobile.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.sankuai.ng.account.waiter.to.LoginReqTO;
import com.sankuai.ng.account.waiter.vo.LoginState;
import com.sankuai.ng.account.waiter.login.BaseLoginFragment;
import com.sankuai.ng.account.waiter.login.container.BaseLoginActivity;
import com.sankuai.ng.account.waiter.login.container.LoginContainerContract;
import com.sankuai.ng.account.waiter.util.AccountHelper;
import com.sankuai.ng.common.log.LogHelper;

/**
 * The waiter phone's login screen (route /account/login): the login page of the stored account
 * type above one login button, which sends the page's request through the screen's presenter. The
 * tree has the account-and-password page only, so the short-account and phone-code methods open
 * it too.
 */
public class LoginActivity extends BaseLoginActivity implements LoginContainerContract.ContainerControl {

    private static final String KEY_CONTAINER_ID = "login_container_id";

    private int containerId = View.generateViewId();
    private Button loginButton;

    public static void show(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            containerId = savedInstanceState.getInt(KEY_CONTAINER_ID, containerId);
        }
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout container = new FrameLayout(this);
        container.setId(containerId);
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        loginButton = new Button(this);
        loginButton.setText("登录");
        loginButton.setEnabled(false);
        loginButton.setOnClickListener(v -> login());
        root.addView(loginButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        getPresenter().checkLoginStatus();
        // a force-off that signed the device out left its reason to be shown here
        AccountHelper.callForceOffListener(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CONTAINER_ID, containerId);
    }

    private void login() {
        BaseLoginFragment page = getCurrentFragment();
        LoginReqTO.Builder request = page == null ? null : page.buildLoginRequest();
        if (request == null) {
            return;
        }
        getPresenter().login(request.build());
    }

    @Override
    public int getFragmentContainerId() {
        return containerId;
    }

    @Override
    public void toAccountLogin() {
        push(AccountLoginFragment.class);
    }

    @Override
    public void toPhoneLogin() {
        LogHelper.monitor(TAG, "phone-code login page not available, account login shown");
        toAccountLogin();
    }

    @Override
    public void toShortAccountLogin() {
        LogHelper.monitor(TAG, "short-account login page not available, account login shown");
        toAccountLogin();
    }

    /**
     * Fills the account page with the stored account; a page whose view is not made yet loads the
     * stored account itself.
     */
    @Override
    public void showAccountLogin(LoginState loginState) {
        BaseLoginFragment page = getCurrentFragment();
        if (page instanceof AccountLoginFragment && page.getView() != null) {
            ((AccountLoginFragment) page).showLoginInfo(loginState);
        }
    }

    /**
     * The device was unbound from its shop: said so, and the login page is chosen again.
     */
    @Override
    public void unBindSuccess() {
        showToast("解绑成功");
        getPresenter().checkLoginStatus();
    }

    @Override
    public void updateLoginBtnEnable(boolean enable) {
        if (loginButton != null) {
            loginButton.setEnabled(enable);
        }
    }
}
