/*
 * Sets the customer-count servlet's dinnerOrderController field from a Provider. The provider is
 * wrapped with DoubleCheck.lazy, so the controller is obtained at most once per servlet and then
 * cached. injectMembers is the path the factory calls. The static injectDinnerOrderController
 * assigns the field for a caller-supplied provider, without the explicit null check on the
 * instance.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OrdersDinnerCustomerCountUpdateServlet_MembersInjector implements MembersInjector<ApiV1OrdersDinnerCustomerCountUpdateServlet> {
    private final Provider<DinnerOrderController> dinnerOrderControllerProvider;

    public ApiV1OrdersDinnerCustomerCountUpdateServlet_MembersInjector(Provider<DinnerOrderController> dinnerOrderControllerProvider) {
        assert dinnerOrderControllerProvider != null;
        this.dinnerOrderControllerProvider = dinnerOrderControllerProvider;
    }

    public static MembersInjector<ApiV1OrdersDinnerCustomerCountUpdateServlet> create(Provider<DinnerOrderController> dinnerOrderControllerProvider) {
        return new ApiV1OrdersDinnerCustomerCountUpdateServlet_MembersInjector(dinnerOrderControllerProvider);
    }

    @Override
    public void injectMembers(ApiV1OrdersDinnerCustomerCountUpdateServlet instance) {
        // Null instances are rejected with a descriptive NullPointerException instead of failing
        // on the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each call creates a separate Lazy wrapper, so each servlet keeps its own cached
            // controller reference.
            instance.dinnerOrderController = DoubleCheck.lazy(dinnerOrderControllerProvider);
        }
    }

    public static void injectDinnerOrderController(ApiV1OrdersDinnerCustomerCountUpdateServlet instance, Provider<DinnerOrderController> dinnerOrderControllerProvider) {
        instance.dinnerOrderController = DoubleCheck.lazy(dinnerOrderControllerProvider);
    }
}
