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
}
