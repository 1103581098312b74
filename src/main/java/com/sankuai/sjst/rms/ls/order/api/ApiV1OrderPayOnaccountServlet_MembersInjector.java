/*
 * Fills orderOnAccountController on an ApiV1OrderPayOnaccountServlet. The stored provider is
 * wrapped in DoubleCheck.lazy, so the controller is requested only on the first get call and that
 * object is reused for later calls through the same wrapper.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OrderPayOnaccountServlet_MembersInjector implements MembersInjector<ApiV1OrderPayOnaccountServlet> {
    private final Provider<OrderOnAccountController> orderOnAccountControllerProvider;

    public ApiV1OrderPayOnaccountServlet_MembersInjector(Provider<OrderOnAccountController> orderOnAccountControllerProvider) {
        assert (orderOnAccountControllerProvider != null);
        this.orderOnAccountControllerProvider = orderOnAccountControllerProvider;
    }

    public static MembersInjector<ApiV1OrderPayOnaccountServlet> create(Provider<OrderOnAccountController> orderOnAccountControllerProvider) {
        return new ApiV1OrderPayOnaccountServlet_MembersInjector(orderOnAccountControllerProvider);
    }

    @Override
    public void injectMembers(ApiV1OrderPayOnaccountServlet instance) {
        // Rejects a null instance before any field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.orderOnAccountController = DoubleCheck.lazy(orderOnAccountControllerProvider);
    }

    /**
     * Static form for an existing instance; it writes the field without the null check.
     */
    public static void injectOrderOnAccountController(ApiV1OrderPayOnaccountServlet instance, Provider<OrderOnAccountController> orderOnAccountControllerProvider) {
        instance.orderOnAccountController = DoubleCheck.lazy(orderOnAccountControllerProvider);
    }
}
