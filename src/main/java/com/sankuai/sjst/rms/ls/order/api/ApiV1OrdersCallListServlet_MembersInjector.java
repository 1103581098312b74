/*
 * Sets the call-list servlet's orderPickupController field from a Provider. It wraps the provider
 * in DoubleCheck.lazy, so the controller is fetched at most once per wrapper and then reused.
 * injectMembers serves the factory. The static injectOrderPickupController does the same
 * assignment for a given provider, without the null check on the instance.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OrdersCallListServlet_MembersInjector implements MembersInjector<ApiV1OrdersCallListServlet> {
    private final Provider<OrderPickupController> orderPickupControllerProvider;

    public ApiV1OrdersCallListServlet_MembersInjector(Provider<OrderPickupController> orderPickupControllerProvider) {
        assert orderPickupControllerProvider != null;
        this.orderPickupControllerProvider = orderPickupControllerProvider;
    }

    public static MembersInjector<ApiV1OrdersCallListServlet> create(Provider<OrderPickupController> orderPickupControllerProvider) {
        return new ApiV1OrdersCallListServlet_MembersInjector(orderPickupControllerProvider);
    }

    @Override
    public void injectMembers(ApiV1OrdersCallListServlet instance) {
        // A null instance gets a descriptive NullPointerException rather than one from the field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each injection creates its own Lazy, so every servlet instance caches separately.
            instance.orderPickupController = DoubleCheck.lazy(orderPickupControllerProvider);
        }
    }

    public static void injectOrderPickupController(ApiV1OrdersCallListServlet instance, Provider<OrderPickupController> orderPickupControllerProvider) {
        instance.orderPickupController = DoubleCheck.lazy(orderPickupControllerProvider);
    }
}
