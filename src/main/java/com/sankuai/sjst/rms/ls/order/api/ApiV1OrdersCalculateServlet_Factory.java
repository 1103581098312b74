/*
 * Produces calculate servlets on demand. get() creates a fresh instance with the package-private
 * constructor, then lets the held members injector set its Lazy controller field before returning
 * it. create() is a static shortcut for the constructor.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiV1OrdersCalculateServlet_Factory implements Factory<ApiV1OrdersCalculateServlet> {
    private final MembersInjector<ApiV1OrdersCalculateServlet> apiV1OrdersCalculateServletMembersInjector;

    public ApiV1OrdersCalculateServlet_Factory(MembersInjector<ApiV1OrdersCalculateServlet> apiV1OrdersCalculateServletMembersInjector) {
        // Only enforced when assertions are enabled at runtime.
        assert apiV1OrdersCalculateServletMembersInjector != null;
        this.apiV1OrdersCalculateServletMembersInjector = apiV1OrdersCalculateServletMembersInjector;
    }

    @Override
    public ApiV1OrdersCalculateServlet get() {
        return MembersInjectors.injectMembers(apiV1OrdersCalculateServletMembersInjector, new ApiV1OrdersCalculateServlet());
    }

    public static Factory<ApiV1OrdersCalculateServlet> create(MembersInjector<ApiV1OrdersCalculateServlet> apiV1OrdersCalculateServletMembersInjector) {
        return new ApiV1OrdersCalculateServlet_Factory(apiV1OrdersCalculateServletMembersInjector);
    }
}
