/*
 * Injects the checkout servlet's dinnerOrderController field. The stored Provider is wrapped with
 * DoubleCheck.lazy, so the controller is requested at most once per servlet and then cached. The
 * factory uses injectMembers. The static injectDinnerOrderController does the same assignment for
 * a supplied provider and skips the null check on the instance.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OrdersDinnerCheckoutServlet_MembersInjector implements MembersInjector<ApiV1OrdersDinnerCheckoutServlet> {
    private final Provider<DinnerOrderController> dinnerOrderControllerProvider;

    public ApiV1OrdersDinnerCheckoutServlet_MembersInjector(Provider<DinnerOrderController> dinnerOrderControllerProvider) {
        assert dinnerOrderControllerProvider != null;
        this.dinnerOrderControllerProvider = dinnerOrderControllerProvider;
    }

    public static MembersInjector<ApiV1OrdersDinnerCheckoutServlet> create(Provider<DinnerOrderController> dinnerOrderControllerProvider) {
        return new ApiV1OrdersDinnerCheckoutServlet_MembersInjector(dinnerOrderControllerProvider);
    }

    @Override
    public void injectMembers(ApiV1OrdersDinnerCheckoutServlet instance) {
        // A null target is refused with an explicit NullPointerException before any assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Builds a new Lazy per instance, so caching is per servlet, not shared.
            instance.dinnerOrderController = DoubleCheck.lazy(dinnerOrderControllerProvider);
        }
    }

    public static void injectDinnerOrderController(ApiV1OrdersDinnerCheckoutServlet instance, Provider<DinnerOrderController> dinnerOrderControllerProvider) {
        instance.dinnerOrderController = DoubleCheck.lazy(dinnerOrderControllerProvider);
    }
}
