/*
 * Gives ApiV1OrderQueryOrderServlet.orderManageController a DoubleCheck lazy around the stored
 * OrderManageController provider. The provider is not invoked during injection. The first get() on
 * the Lazy calls it, later calls return the same controller, and DoubleCheck guards that first
 * call across threads.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OrderQueryOrderServlet_MembersInjector implements MembersInjector<ApiV1OrderQueryOrderServlet> {
    private final Provider<OrderManageController> orderManageControllerProvider;

    public ApiV1OrderQueryOrderServlet_MembersInjector(Provider<OrderManageController> orderManageControllerProvider) {
        assert orderManageControllerProvider != null;
        this.orderManageControllerProvider = orderManageControllerProvider;
    }

    public static MembersInjector<ApiV1OrderQueryOrderServlet> create(Provider<OrderManageController> orderManageControllerProvider) {
        return new ApiV1OrderQueryOrderServlet_MembersInjector(orderManageControllerProvider);
    }

    @Override
    public void injectMembers(ApiV1OrderQueryOrderServlet instance) {
        // Fails fast with a clear message instead of a bare NullPointerException on the
        // assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.orderManageController = DoubleCheck.lazy(orderManageControllerProvider);
    }

    /**
     * Static form of the same assignment, with no null guard.
     */
    public static void injectOrderManageController(ApiV1OrderQueryOrderServlet instance, Provider<OrderManageController> orderManageControllerProvider) {
        instance.orderManageController = DoubleCheck.lazy(orderManageControllerProvider);
    }
}
