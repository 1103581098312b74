/*
 * Sets the orderPayController field of an ApiV1OrderPayOfflineSaveServlet from a stored provider,
 * wrapped by DoubleCheck.lazy so the controller is only fetched on the field's first get call and
 * the same object is returned afterwards.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OrderPayOfflineSaveServlet_MembersInjector implements MembersInjector<ApiV1OrderPayOfflineSaveServlet> {
    private final Provider<OrderPayController> orderPayControllerProvider;

    public ApiV1OrderPayOfflineSaveServlet_MembersInjector(Provider<OrderPayController> orderPayControllerProvider) {
        // Only checked when JVM assertions are enabled.
        assert (orderPayControllerProvider != null);
        this.orderPayControllerProvider = orderPayControllerProvider;
    }

    public static MembersInjector<ApiV1OrderPayOfflineSaveServlet> create(Provider<OrderPayController> orderPayControllerProvider) {
        return new ApiV1OrderPayOfflineSaveServlet_MembersInjector(orderPayControllerProvider);
    }

    @Override
    public void injectMembers(ApiV1OrderPayOfflineSaveServlet instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.orderPayController = DoubleCheck.lazy(orderPayControllerProvider);
    }

    /**
     * Static form used on an instance built elsewhere; unlike injectMembers it does not check
     * instance for null before writing the field.
     */
    public static void injectOrderPayController(ApiV1OrderPayOfflineSaveServlet instance, Provider<OrderPayController> orderPayControllerProvider) {
        instance.orderPayController = DoubleCheck.lazy(orderPayControllerProvider);
    }
}
