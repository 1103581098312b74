/*
 * Assigns ApiV1OrderPrintServlet.orderManageController a DoubleCheck lazy built over the
 * OrderManageController provider kept from construction. Injection itself does not call the
 * provider. The Lazy does that on its first get() and caches the controller for that servlet's
 * later requests.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OrderPrintServlet_MembersInjector implements MembersInjector<ApiV1OrderPrintServlet> {
    private final Provider<OrderManageController> orderManageControllerProvider;

    public ApiV1OrderPrintServlet_MembersInjector(Provider<OrderManageController> orderManageControllerProvider) {
        // This is an assert, so the null check disappears when assertions are off.
        assert orderManageControllerProvider != null;
        this.orderManageControllerProvider = orderManageControllerProvider;
    }

    public static MembersInjector<ApiV1OrderPrintServlet> create(Provider<OrderManageController> orderManageControllerProvider) {
        return new ApiV1OrderPrintServlet_MembersInjector(orderManageControllerProvider);
    }

    @Override
    public void injectMembers(ApiV1OrderPrintServlet instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.orderManageController = DoubleCheck.lazy(orderManageControllerProvider);
    }

    /**
     * Static variant that takes the provider on each call and has no null guard on instance.
     */
    public static void injectOrderManageController(ApiV1OrderPrintServlet instance, Provider<OrderManageController> orderManageControllerProvider) {
        instance.orderManageController = DoubleCheck.lazy(orderManageControllerProvider);
    }
}
