/*
 * Fills the discount servlet's orderUpdateController field from a Provider. It wraps the provider
 * with DoubleCheck.lazy, so the controller is requested from the provider at most once per wrapper
 * and then reused. injectMembers is the path the factory uses. The static
 * injectOrderUpdateController makes the same assignment for a caller-supplied provider, without
 * the explicit null check on the instance.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OrderUpdateSplitDiscountServlet_MembersInjector implements MembersInjector<ApiV1OrderUpdateSplitDiscountServlet> {
    private final Provider<OrderUpdateController> orderUpdateControllerProvider;

    public ApiV1OrderUpdateSplitDiscountServlet_MembersInjector(Provider<OrderUpdateController> orderUpdateControllerProvider) {
        assert orderUpdateControllerProvider != null;
        this.orderUpdateControllerProvider = orderUpdateControllerProvider;
    }

    public static MembersInjector<ApiV1OrderUpdateSplitDiscountServlet> create(Provider<OrderUpdateController> orderUpdateControllerProvider) {
        return new ApiV1OrderUpdateSplitDiscountServlet_MembersInjector(orderUpdateControllerProvider);
    }

    @Override
    public void injectMembers(ApiV1OrderUpdateSplitDiscountServlet instance) {
        // A null instance is rejected with a descriptive NullPointerException before any field is
        // written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each call builds a new Lazy wrapper, so every injected servlet gets its own cached
            // slot over the shared provider.
            instance.orderUpdateController = DoubleCheck.lazy(orderUpdateControllerProvider);
        }
    }

    public static void injectOrderUpdateController(ApiV1OrderUpdateSplitDiscountServlet instance, Provider<OrderUpdateController> orderUpdateControllerProvider) {
        instance.orderUpdateController = DoubleCheck.lazy(orderUpdateControllerProvider);
    }
}
