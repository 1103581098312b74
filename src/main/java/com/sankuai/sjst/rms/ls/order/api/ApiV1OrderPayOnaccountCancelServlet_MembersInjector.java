/*
 * Sets orderOnAccountController on an ApiV1OrderPayOnaccountCancelServlet from a stored provider.
 * The provider is wrapped by DoubleCheck.lazy, so the controller is fetched at most once per
 * wrapper, on the first get call, and that same object is returned on later calls.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OrderPayOnaccountCancelServlet_MembersInjector implements MembersInjector<ApiV1OrderPayOnaccountCancelServlet> {
    private final Provider<OrderOnAccountController> orderOnAccountControllerProvider;

    public ApiV1OrderPayOnaccountCancelServlet_MembersInjector(Provider<OrderOnAccountController> orderOnAccountControllerProvider) {
        assert (orderOnAccountControllerProvider != null);
        this.orderOnAccountControllerProvider = orderOnAccountControllerProvider;
    }

    public static MembersInjector<ApiV1OrderPayOnaccountCancelServlet> create(Provider<OrderOnAccountController> orderOnAccountControllerProvider) {
        return new ApiV1OrderPayOnaccountCancelServlet_MembersInjector(orderOnAccountControllerProvider);
    }

    @Override
    public void injectMembers(ApiV1OrderPayOnaccountCancelServlet instance) {
        // Null instances fail fast here, before the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.orderOnAccountController = DoubleCheck.lazy(orderOnAccountControllerProvider);
    }

    /**
     * Static form for an existing instance; it skips the null check that injectMembers performs.
     */
    public static void injectOrderOnAccountController(ApiV1OrderPayOnaccountCancelServlet instance, Provider<OrderOnAccountController> orderOnAccountControllerProvider) {
        instance.orderOnAccountController = DoubleCheck.lazy(orderOnAccountControllerProvider);
    }
}
