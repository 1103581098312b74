/*
 * Injects the calculate servlet's orderCalculateController field. It wraps the stored Provider in
 * DoubleCheck.lazy, so the controller is obtained from the provider at most once per servlet and
 * cached afterwards. The factory calls injectMembers. The static injectOrderCalculateController
 * performs the same assignment with an explicit provider and skips the null check on the instance.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OrdersCalculateServlet_MembersInjector implements MembersInjector<ApiV1OrdersCalculateServlet> {
    private final Provider<OrderCalculateController> orderCalculateControllerProvider;

    public ApiV1OrdersCalculateServlet_MembersInjector(Provider<OrderCalculateController> orderCalculateControllerProvider) {
        assert orderCalculateControllerProvider != null;
        this.orderCalculateControllerProvider = orderCalculateControllerProvider;
    }

    public static MembersInjector<ApiV1OrdersCalculateServlet> create(Provider<OrderCalculateController> orderCalculateControllerProvider) {
        return new ApiV1OrdersCalculateServlet_MembersInjector(orderCalculateControllerProvider);
    }

    @Override
    public void injectMembers(ApiV1OrdersCalculateServlet instance) {
        // Rejects a null target with a descriptive NullPointerException instead of failing on the
        // field assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // A fresh Lazy wrapper per call, so cached controller references are not shared
            // between servlet instances through this field.
            instance.orderCalculateController = DoubleCheck.lazy(orderCalculateControllerProvider);
        }
    }

    public static void injectOrderCalculateController(ApiV1OrdersCalculateServlet instance, Provider<OrderCalculateController> orderCalculateControllerProvider) {
        instance.orderCalculateController = DoubleCheck.lazy(orderCalculateControllerProvider);
    }
}
