/*
 * Sets orderOnAccountController on an ApiV1OrderPayOnaccountPreServlet. injectMembers and the
 * static injectOrderOnAccountController both wrap the stored provider with DoubleCheck.lazy, which
 * calls the provider on the first get and caches the result, so requests served through one
 * wrapper share the same controller.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OrderPayOnaccountPreServlet_MembersInjector implements MembersInjector<ApiV1OrderPayOnaccountPreServlet> {
    private final Provider<OrderOnAccountController> orderOnAccountControllerProvider;

    public ApiV1OrderPayOnaccountPreServlet_MembersInjector(Provider<OrderOnAccountController> orderOnAccountControllerProvider) {
        // Only enforced when JVM assertions are on.
        assert (orderOnAccountControllerProvider != null);
        this.orderOnAccountControllerProvider = orderOnAccountControllerProvider;
    }

    public static MembersInjector<ApiV1OrderPayOnaccountPreServlet> create(Provider<OrderOnAccountController> orderOnAccountControllerProvider) {
        return new ApiV1OrderPayOnaccountPreServlet_MembersInjector(orderOnAccountControllerProvider);
    }

    @Override
    public void injectMembers(ApiV1OrderPayOnaccountPreServlet instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.orderOnAccountController = DoubleCheck.lazy(orderOnAccountControllerProvider);
    }

    /**
     * Unlike injectMembers, there is no null check on instance here.
     */
    public static void injectOrderOnAccountController(ApiV1OrderPayOnaccountPreServlet instance, Provider<OrderOnAccountController> orderOnAccountControllerProvider) {
        instance.orderOnAccountController = DoubleCheck.lazy(orderOnAccountControllerProvider);
    }
}
