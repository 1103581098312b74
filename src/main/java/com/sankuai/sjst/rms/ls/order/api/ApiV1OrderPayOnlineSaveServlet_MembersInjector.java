/*
 * Fills the orderPayController field of an ApiV1OrderPayOnlineSaveServlet with a Dagger Lazy built
 * from an OrderPayController provider. The provider is stored once, either by the constructor or
 * through create. Each injectMembers call wraps it in a new DoubleCheck lazy. That Lazy asks the
 * provider only on its first get() and caches the controller for later calls.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OrderPayOnlineSaveServlet_MembersInjector implements MembersInjector<ApiV1OrderPayOnlineSaveServlet> {
    private final Provider<OrderPayController> orderPayControllerProvider;

    public ApiV1OrderPayOnlineSaveServlet_MembersInjector(Provider<OrderPayController> orderPayControllerProvider) {
        // The assert runs only when the JVM has assertions enabled; otherwise a null provider is
        // stored unchecked.
        assert orderPayControllerProvider != null;
        this.orderPayControllerProvider = orderPayControllerProvider;
    }

    public static MembersInjector<ApiV1OrderPayOnlineSaveServlet> create(Provider<OrderPayController> orderPayControllerProvider) {
        return new ApiV1OrderPayOnlineSaveServlet_MembersInjector(orderPayControllerProvider);
    }

    @Override
    public void injectMembers(ApiV1OrderPayOnlineSaveServlet instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.orderPayController = DoubleCheck.lazy(orderPayControllerProvider);
    }

    public static void injectOrderPayController(ApiV1OrderPayOnlineSaveServlet instance, Provider<OrderPayController> orderPayControllerProvider) {
        instance.orderPayController = DoubleCheck.lazy(orderPayControllerProvider);
    }
}
