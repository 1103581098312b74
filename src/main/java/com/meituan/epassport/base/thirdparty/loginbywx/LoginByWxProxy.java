/*
 * Hands each LoginByWxTarget call it overrides to a delegate chosen once at construction. The
 * delegate is the target created by the registered ThirdPartyService, or, when ThirdPartyManager2
 * reports no initialization, a private target that ignores calls. Callers can therefore use the
 * proxy without checking whether a service was registered.
 */
package com.meituan.epassport.base.thirdparty.loginbywx;

import android.net.Uri;

import com.meituan.epassport.base.thirdparty.ThirdPartyManager2;

public class LoginByWxProxy implements LoginByWxTarget {

    private final LoginByWxTarget delegate;

    /**
     * The flag is read only here, so a service registered later does not replace the no-op
     * delegate of an existing proxy. If the flag is true but no service is stored, getService
     * throws IllegalStateException.
     */
    public LoginByWxProxy(LoginByWxCallback callback, int requestCode, Uri worker) {
        if (ThirdPartyManager2.isInitialized()) {
            delegate = ThirdPartyManager2.getService().createLoginByWx(callback, requestCode, worker);
        } else {
            delegate = new NoOpLoginByWx();
        }
    }

    @Override
    public void finishLogin() {
        delegate.finishLogin();
    }

    @Override
    public String getCode() {
        return delegate.getCode();
    }

    @Override
    public void handleResult(String lastError, String callSource) {
        delegate.handleResult(lastError, callSource);
    }

    @Override
    public void onVerifyResult(boolean success) {
        delegate.onVerifyResult(success);
    }

    @Override
    public void onSuccess() {
        delegate.onSuccess();
    }

    @Override
    public void onCancel2() {
        delegate.onCancel2();
    }

    @Override
    public void release() {
        delegate.release();
    }

    /**
     * Each method does nothing and getCode returns null, so callers must accept a null code.
     * release falls back to the interface default.
     */
    private static class NoOpLoginByWx implements LoginByWxTarget {

        @Override
        public void onSuccess() {

        }

        @Override
        public void handleResult(String result, String source) {

        }

        @Override
        public void onVerifyResult(boolean isVerifyOk) {

        }

        @Override
        public void onCancel2() {

        }

        @Override
        public void finishLogin() {

        }

        @Override
        public String getCode() {
            return null;
        }
    }
}
