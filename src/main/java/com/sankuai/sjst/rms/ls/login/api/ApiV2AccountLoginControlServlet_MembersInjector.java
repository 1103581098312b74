/*
 * Sets the accountController field of an ApiV2AccountLoginControlServlet. The provider is wrapped
 * in DoubleCheck.lazy, so the controller is not obtained until the servlet first calls get() on
 * the Lazy. After that, the servlet reuses that same value. injectMembers and the static
 * injectAccountController do the same assignment, but the static one takes the provider as an
 * argument instead of the stored one.
 */
package com.sankuai.sjst.rms.ls.login.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV2AccountLoginControlServlet_MembersInjector implements MembersInjector<ApiV2AccountLoginControlServlet> {
    private final Provider<AccountController> accountControllerProvider;

    public ApiV2AccountLoginControlServlet_MembersInjector(Provider<AccountController> accountControllerProvider) {
        assert accountControllerProvider != null;
        this.accountControllerProvider = accountControllerProvider;
    }

    public static MembersInjector<ApiV2AccountLoginControlServlet> create(Provider<AccountController> accountControllerProvider) {
        return new ApiV2AccountLoginControlServlet_MembersInjector(accountControllerProvider);
    }

    @Override
    public void injectMembers(ApiV2AccountLoginControlServlet instance) {
        // This explicit check fails on a null servlet even when assertions are disabled.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call wraps the provider in a new Lazy, so every injected servlet resolves its own
        // controller on first use.
        instance.accountController = DoubleCheck.lazy(this.accountControllerProvider);
    }

    public static void injectAccountController(ApiV2AccountLoginControlServlet instance, Provider<AccountController> accountControllerProvider) {
        // There is no null check here, so a null instance fails with a NullPointerException on the
        // field write.
        instance.accountController = DoubleCheck.lazy(accountControllerProvider);
    }
}
