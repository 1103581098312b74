/*
 * Populates ApiV1OrderPaySaveOfflineServlet.orderPayController with a DoubleCheck lazy that wraps
 * the OrderPayController provider given at construction or via create. Injection does not request
 * the controller from the provider. That happens only on the Lazy's first get(), and the result is
 * cached for later calls.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OrderPaySaveOfflineServlet_MembersInjector implements MembersInjector<ApiV1OrderPaySaveOfflineServlet> {
    private final Provider<OrderPayController> orderPayControllerProvider;

    public ApiV1OrderPaySaveOfflineServlet_MembersInjector(Provider<OrderPayController> orderPayControllerProvider) {
        assert orderPayControllerProvider != null;
        this.orderPayControllerProvider = orderPayControllerProvider;
    }

    public static MembersInjector<ApiV1OrderPaySaveOfflineServlet> create(Provider<OrderPayController> orderPayControllerProvider) {
        return new ApiV1OrderPaySaveOfflineServlet_MembersInjector(orderPayControllerProvider);
    }

    @Override
    public void injectMembers(ApiV1OrderPaySaveOfflineServlet instance) {
        // A null instance is rejected with an explicit message before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.orderPayController = DoubleCheck.lazy(orderPayControllerProvider);
    }

    /**
     * Static form that takes the provider on each call and does no null check.
     */
    public static void injectOrderPayController(ApiV1OrderPaySaveOfflineServlet instance, Provider<OrderPayController> orderPayControllerProvider) {
        instance.orderPayController = DoubleCheck.lazy(orderPayControllerProvider);
    }
}
