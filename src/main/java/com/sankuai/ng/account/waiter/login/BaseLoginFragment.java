/*
 * Base for login pages. Its presenter comes from the overridable createLoginPresenter, which
 * defaults to AccountLoginPresenter. It keeps a control only when that control is a container
 * control, so getControl returns a ContainerControl or null. On each resume it enables or disables
 * the container's login button according to network connectivity.
 */
package com.sankuai.ng.account.waiter.login;

import android.support.annotation.Nullable;

import com.sankuai.ng.account.waiter.login.container.LoginContainerContract;
import com.sankuai.ng.account.waiter.login.control.LoginControlCallback;
import com.sankuai.ng.account.waiter.to.LoginReqTO;
import com.sankuai.ng.account.waiter.util.NetworkUtil;
import com.sankuai.ng.common.mvp.Presenter;

public abstract class BaseLoginFragment extends BaseAccountFragment implements LoginContract.LoginView {


    @Override
    public Presenter createPresenter() {
        return createLoginPresenter();
    }

    @Nullable
    @Override
    public LoginControlCallback getControl() {
        return getContainerControl();
    }

    /**
     * 获取登录页面控制器
     *
     * @return
     */
    @Nullable
    public LoginContainerContract.ContainerControl getContainerControl() {
        // The cast cannot fail for values stored by this class, because its setControl only
        // accepts ContainerControl instances.
        return (LoginContainerContract.ContainerControl)super.getControl();
    }

    @Override
    public void setControl(LoginControlCallback control) {
        // Any other callback is ignored and the previously stored control stays.
        if (control instanceof LoginContainerContract.ContainerControl) {
            super.setControl(control);
        }
    }

    /**
     * Subclasses override this to supply another LoginPresenter.
     */
    public LoginContract.LoginPresenter createLoginPresenter() {
        return new AccountLoginPresenter<>();
    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecked on every resume, so a change in connectivity while the page was hidden is
        // picked up.
        updateLoginButton(NetworkUtil.isNetworkConnected());
    }

    /**
     * The account name typed on this page; empty for pages without one.
     */
    public String getAccountName() {
        return "";
    }

    /**
     * Login needs the network: the container's login button follows it. Pages also check their
     * own inputs when the network allows login.
     */
    protected void updateLoginButton(boolean netWorkBasedEnable) {
        LoginContainerContract.ContainerControl control = getContainerControl();
        // Does nothing when no container control is set.
        if (control != null) {
            control.updateLoginBtnEnable(netWorkBasedEnable);
        }
    }

    /**
     * 构造请求对象
     *
     * @return
     */
    public LoginReqTO.Builder buildLoginRequest() {
        // Returns null by default; pages that build a login request override this.
        return null;
    }

}
