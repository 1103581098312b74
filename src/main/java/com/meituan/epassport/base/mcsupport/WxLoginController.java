/*
 * Starts WeChat login through a LoginByWxProxy and ties the proxy's lifetime to the host activity.
 * startWxLogin holds the activity weakly and builds the proxy with this object as its callback,
 * passing EPassport's page flags and redirect URI. It then calls finishLogin on the proxy and
 * registers a lifecycle observer that releases the proxy when the activity is destroyed. The
 * LoginByWxCallback methods here have empty bodies.
 */
package com.meituan.epassport.base.mcsupport;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.v4.app.FragmentActivity;

import com.meituan.epassport.base.EPassport;
import com.meituan.epassport.base.network.model.TokenBaseModel;
import com.meituan.epassport.base.thirdparty.loginbywx.LoginByWxCallback;
import com.meituan.epassport.base.thirdparty.loginbywx.LoginByWxProxy;
import com.meituan.epassport.base.thirdparty.loginbywx.LoginByWxTarget;

import java.lang.ref.WeakReference;

public class WxLoginController implements WxLoginLauncher, LoginByWxCallback {

    /**
     * Held weakly so the controller does not keep the activity alive; getHostActivity can return
     * null once the activity is collected.
     */
    private WeakReference<FragmentActivity> activityRef;

    private LoginByWxTarget wxLogin;

    @Override
    public void startWxLogin(FragmentActivity activity, McSupportCallback callback) {
        activityRef = new WeakReference<>(activity);
        // Each call replaces the proxy, and the observer reads this field at destroy time, so it
        // releases whichever proxy the field holds then.
        wxLogin = new LoginByWxProxy(this, EPassport.getPageFlags(), EPassport.getRedirectUri());
        wxLogin.finishLogin();
        observeLifecycle(activity);
    }

    private void observeLifecycle(FragmentActivity activity) {
        if (activity == null) {
            return;
        }
        activity.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public void onDestroy() {
                wxLogin.release();
            }
        });
    }

    @Override
    public FragmentActivity getHostActivity() {
        return activityRef.get();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void onLoginStatus(String message, boolean success) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onLoginSuccess(TokenBaseModel entity) {

    }

    @Override
    public void onCodeReceived(String code) {

    }

    @Override
    public void onLoginError(Throwable throwable) {

    }

    @Override
    public void onLoginStart() {

    }


}
