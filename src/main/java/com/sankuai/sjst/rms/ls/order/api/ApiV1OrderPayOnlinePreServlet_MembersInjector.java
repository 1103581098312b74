/*
 * Sets orderPayController on an ApiV1OrderPayOnlinePreServlet from a stored provider, wrapped by
 * DoubleCheck.lazy so the controller is fetched on the first get call and cached for later ones.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OrderPayOnlinePreServlet_MembersInjector implements MembersInjector<ApiV1OrderPayOnlinePreServlet> {
    private final Provider<OrderPayController> orderPayControllerProvider;

    public ApiV1OrderPayOnlinePreServlet_MembersInjector(Provider<OrderPayController> orderPayControllerProvider) {
        assert (orderPayControllerProvider != null);
        this.orderPayControllerProvider = orderPayControllerProvider;
    }

    public static MembersInjector<ApiV1OrderPayOnlinePreServlet> create(Provider<OrderPayController> orderPayControllerProvider) {
        return new ApiV1OrderPayOnlinePreServlet_MembersInjector(orderPayControllerProvider);
    }

    @Override
    public void injectMembers(ApiV1OrderPayOnlinePreServlet instance) {
        // A null instance fails here with a NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.orderPayController = DoubleCheck.lazy(orderPayControllerProvider);
    }

    /**
     * Static form for an existing instance; unlike injectMembers it performs no null check.
     */
    public static void injectOrderPayController(ApiV1OrderPayOnlinePreServlet instance, Provider<OrderPayController> orderPayControllerProvider) {
        instance.orderPayController = DoubleCheck.lazy(orderPayControllerProvider);
    }
}
