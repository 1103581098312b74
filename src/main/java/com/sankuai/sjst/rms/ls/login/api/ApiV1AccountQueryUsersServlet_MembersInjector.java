/*
 * Injects the accountController field of ApiV1AccountQueryUsersServlet. It stores a Lazy that
 * defers calling the held Provider until the servlet first asks for the controller.
 */
package com.sankuai.sjst.rms.ls.login.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1AccountQueryUsersServlet_MembersInjector implements MembersInjector<ApiV1AccountQueryUsersServlet> {
    private final Provider<AccountController> accountControllerProvider;

    public ApiV1AccountQueryUsersServlet_MembersInjector(Provider<AccountController> accountControllerProvider) {

        assert accountControllerProvider != null;
        this.accountControllerProvider = accountControllerProvider;
    }

    public static MembersInjector<ApiV1AccountQueryUsersServlet> create(Provider<AccountController> accountControllerProvider) {
        return new ApiV1AccountQueryUsersServlet_MembersInjector(accountControllerProvider);
    }

    @Override
    public void injectMembers(ApiV1AccountQueryUsersServlet instance) {
        // A null target is refused with an explicit NullPointerException before any field is
        // touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // After the first get(), the Lazy keeps returning the one controller it obtained.
        instance.accountController = DoubleCheck.lazy(accountControllerProvider);
    }

    /**
     * Same assignment without the null check, for callers that already hold a provider and an
     * instance.
     */
    public static void injectAccountController(ApiV1AccountQueryUsersServlet instance, Provider<AccountController> accountControllerProvider) {
        instance.accountController = DoubleCheck.lazy(accountControllerProvider);
    }
}
