/*
 * Sets the accountController field of an ApiV1AccountLogoutServlet to a Lazy built from a
 * Provider. The controller itself is not created until the servlet first calls get() on that Lazy.
 */
package com.sankuai.sjst.rms.ls.login.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1AccountLogoutServlet_MembersInjector implements MembersInjector<ApiV1AccountLogoutServlet> {
    private final Provider<AccountController> accountControllerProvider;

    public ApiV1AccountLogoutServlet_MembersInjector(Provider<AccountController> accountControllerProvider) {

        assert accountControllerProvider != null;
        this.accountControllerProvider = accountControllerProvider;
    }

    public static MembersInjector<ApiV1AccountLogoutServlet> create(Provider<AccountController> accountControllerProvider) {
        return new ApiV1AccountLogoutServlet_MembersInjector(accountControllerProvider);
    }

    @Override
    public void injectMembers(ApiV1AccountLogoutServlet instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // DoubleCheck.lazy makes the first get() call the provider, and later calls return the
        // cached instance. Locking around that first call keeps it thread-safe.
        instance.accountController = DoubleCheck.lazy(accountControllerProvider);
    }

    /**
     * Static form of the same assignment with no null check on instance, so a null instance fails
     * with a plain NullPointerException at the field write.
     */
    public static void injectAccountController(ApiV1AccountLogoutServlet instance, Provider<AccountController> accountControllerProvider) {
        instance.accountController = DoubleCheck.lazy(accountControllerProvider);
    }
}
