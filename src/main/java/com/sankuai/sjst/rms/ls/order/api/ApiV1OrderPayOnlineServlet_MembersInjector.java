/*
 * Sets ApiV1OrderPayOnlineServlet.orderPayController to a DoubleCheck lazy over the stored
 * provider; this is the kind of injector ApiV1OrderPayOnlineServlet_Factory applies after
 * construction. Each call wraps the provider anew, so the controller is fetched at most once per
 * Lazy, on its first get(), and cached after that.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OrderPayOnlineServlet_MembersInjector implements MembersInjector<ApiV1OrderPayOnlineServlet> {
    private final Provider<OrderPayController> orderPayControllerProvider;

    public ApiV1OrderPayOnlineServlet_MembersInjector(Provider<OrderPayController> orderPayControllerProvider) {
        // Checked only with assertions enabled; without them a null provider is kept as is.
        assert orderPayControllerProvider != null;
        this.orderPayControllerProvider = orderPayControllerProvider;
    }

    public static MembersInjector<ApiV1OrderPayOnlineServlet> create(Provider<OrderPayController> orderPayControllerProvider) {
        return new ApiV1OrderPayOnlineServlet_MembersInjector(orderPayControllerProvider);
    }

    @Override
    public void injectMembers(ApiV1OrderPayOnlineServlet instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.orderPayController = DoubleCheck.lazy(orderPayControllerProvider);
    }

    /**
     * Unlike injectMembers, this skips the explicit null check, so a null instance fails on the
     * field write.
     */
    public static void injectOrderPayController(ApiV1OrderPayOnlineServlet instance, Provider<OrderPayController> orderPayControllerProvider) {
        instance.orderPayController = DoubleCheck.lazy(orderPayControllerProvider);
    }
}
