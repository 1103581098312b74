package com.meituan.epassport.base.plugins.callbacks;

import android.support.v4.app.FragmentActivity;

import com.meituan.epassport.base.network.model.TokenBaseModel;

/**
 * Default callbacks; every method returns false.
 */
public class AccountCallback {
    /**
     * Subclass this and register it with PluginRegistry.setActivityCallback; methods not
     * overridden keep returning false. PluginRegistry creates this class directly as the default,
     * so it needs a no-argument constructor.
     */
    public boolean onLoginRequired(FragmentActivity fragmentActivity) {
        return false;
    }

    public boolean onTokenReceived(FragmentActivity fragmentActivity, TokenBaseModel baseModel) {
        return false;
    }

    public boolean onServerError(FragmentActivity fragmentActivity, TokenBaseModel baseModel, int statusCode, String message) {
        return false;
    }

    public boolean onMessage(FragmentActivity fragmentActivity, String message) {
        return false;
    }

    public boolean onException(FragmentActivity fragmentActivity, Throwable exception) {
        return false;
    }

    public boolean onLogout(FragmentActivity fragmentActivity) {
        return false;
    }

    public boolean onAccountChanged(FragmentActivity fragmentActivity, TokenBaseModel baseModel) {
        return false;
    }

    public boolean onNetworkError(FragmentActivity fragmentActivity, Throwable err) {
        return false;
    }

    public boolean onDialogDismissed(FragmentActivity fragmentActivity) {
        return false;
    }

    public boolean onVerifyError(FragmentActivity fragmentActivity, Throwable err) {
        return false;
    }

    public boolean onResume(FragmentActivity fragmentActivity) {
        return false;
    }
    // Hooks of the login screen. Each returns true when the host handled the event itself, so the
    // screen skips its own handling; the defaults leave everything to the screen.

    public boolean handleRegister(FragmentActivity fragmentActivity) {
        return false;
    }

    public boolean handleSmsSent(FragmentActivity fragmentActivity) {
        return false;
    }

    public boolean handleError(FragmentActivity fragmentActivity, Throwable error) {
        return false;
    }

    public boolean handleLoginResult(FragmentActivity fragmentActivity, TokenBaseModel token) {
        return false;
    }

    /**
     * A login result after a code login: the inter-code and the number the code was sent to.
     */
    public boolean handleLoginResultWithCode(FragmentActivity fragmentActivity, TokenBaseModel token, int loginCode, String account) {
        return false;
    }

    public boolean handleLoginError(FragmentActivity fragmentActivity, Throwable error) {
        return false;
    }

    public boolean handleAccountNotExist(FragmentActivity fragmentActivity, String message) {
        return false;
    }

    public boolean handleSuccess(FragmentActivity fragmentActivity, TokenBaseModel token) {
        return false;
    }
}
