/*
 * Builds discount servlets: each get() call constructs a new ApiV1OrderUpdateSplitDiscountServlet
 * through its package-private constructor. It then runs the stored members injector on that
 * instance, so the Lazy controller field is filled before the servlet is returned. The static
 * create method only wraps the injector in a new factory.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiV1OrderUpdateSplitDiscountServlet_Factory implements Factory<ApiV1OrderUpdateSplitDiscountServlet> {
    private final MembersInjector<ApiV1OrderUpdateSplitDiscountServlet> apiV1OrderUpdateSplitDiscountServletMembersInjector;

    public ApiV1OrderUpdateSplitDiscountServlet_Factory(MembersInjector<ApiV1OrderUpdateSplitDiscountServlet> apiV1OrderUpdateSplitDiscountServletMembersInjector) {
        // This null check runs only when the JVM has assertions enabled; otherwise the injector is
        // stored without being checked.
        assert apiV1OrderUpdateSplitDiscountServletMembersInjector != null;
        this.apiV1OrderUpdateSplitDiscountServletMembersInjector = apiV1OrderUpdateSplitDiscountServletMembersInjector;
    }

    @Override
    public ApiV1OrderUpdateSplitDiscountServlet get() {
        return MembersInjectors.injectMembers(apiV1OrderUpdateSplitDiscountServletMembersInjector, new ApiV1OrderUpdateSplitDiscountServlet());
    }

    public static Factory<ApiV1OrderUpdateSplitDiscountServlet> create(MembersInjector<ApiV1OrderUpdateSplitDiscountServlet> apiV1OrderUpdateSplitDiscountServletMembersInjector) {
        return new ApiV1OrderUpdateSplitDiscountServlet_Factory(apiV1OrderUpdateSplitDiscountServletMembersInjector);
    }
}
