package com.sankuai.erp.waiter.ng.entry.login;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.meituan.epassport.modules.login.model.AccountLoginInfo;
import com.meituan.epassport.modules.login.model.User;
import com.sankuai.erp.waiter.service.actions.scan.DeviceInfo;

/**
 * The waiter login screen (account login against the shop's local server, with the device bound
 * to that server) and its presenter.
 */
public interface LoginContract {

    interface LoginView {

        void setPresenter(@NonNull LoginPresenter presenter);

        FragmentActivity getFragmentActivity();

        /** Shows the account login form built by the login controller. */
        void addControllerView(View v);

        void showLoading();

        void hideLoading();

        void onLoginSuccess(User user);

        void onLoginFailed(Throwable throwable);

        void onSendSmsSuccess();

        void onSendSmsFailed(Throwable throwable);

        /** The server answers that the shop is bound to another device; msg asks to bind anyway. */
        void forceBindPoi(String msg);

        /** A login or bind error the user has to acknowledge. */
        void error(String msg);

        /** Logged in and bound: on to loading the shop's data. */
        void gotoMain();
    }

    interface LoginPresenter {

        /** The local server device to log in on and bind; null while none is known. */
        void bindDevice(@Nullable DeviceInfo deviceInfo);

        boolean hasDevice();

        /** Re-reads the login and binding state, e.g. when the screen is delivered again. */
        void refresh();

        /** Logs in with the account form; tenantVisible when the user typed the shop number. */
        void login(boolean tenantVisible, AccountLoginInfo info);

        void handleLoginSuccess(Activity activity, User user);

        /** The user agreed to take over the shop's binding from another device. */
        void forceBind(boolean force);

        /** The user dismissed a bind or error prompt: the pending login is dropped. */
        void cancel();

        void release();
    }
}
