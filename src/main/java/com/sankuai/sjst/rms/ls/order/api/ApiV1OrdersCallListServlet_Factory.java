/*
 * Creates call-list servlets: get() constructs a new instance and passes it through the members
 * injector, which sets the Lazy pickup controller before the servlet is returned. create() simply
 * wraps the injector in a factory.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiV1OrdersCallListServlet_Factory implements Factory<ApiV1OrdersCallListServlet> {
    private final MembersInjector<ApiV1OrdersCallListServlet> apiV1OrdersCallListServletMembersInjector;

    public ApiV1OrdersCallListServlet_Factory(MembersInjector<ApiV1OrdersCallListServlet> apiV1OrdersCallListServletMembersInjector) {
        // Checked only when the JVM runs with assertions enabled.
        assert apiV1OrdersCallListServletMembersInjector != null;
        this.apiV1OrdersCallListServletMembersInjector = apiV1OrdersCallListServletMembersInjector;
    }

    @Override
    public ApiV1OrdersCallListServlet get() {
        return MembersInjectors.injectMembers(apiV1OrdersCallListServletMembersInjector, new ApiV1OrdersCallListServlet());
    }

    public static Factory<ApiV1OrdersCallListServlet> create(MembersInjector<ApiV1OrdersCallListServlet> apiV1OrdersCallListServletMembersInjector) {
        return new ApiV1OrdersCallListServlet_Factory(apiV1OrdersCallListServletMembersInjector);
    }
}
