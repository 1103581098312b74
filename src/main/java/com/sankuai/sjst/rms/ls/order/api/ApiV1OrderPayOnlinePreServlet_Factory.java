/*
 * Supplies ApiV1OrderPayOnlinePreServlet instances: get builds one and runs the stored members
 * injector on it, so it returns with orderPayController already set. create wraps an injector in a
 * new factory.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiV1OrderPayOnlinePreServlet_Factory implements Factory<ApiV1OrderPayOnlinePreServlet> {
    private final MembersInjector<ApiV1OrderPayOnlinePreServlet> apiV1OrderPayOnlinePreServletMembersInjector;

    public ApiV1OrderPayOnlinePreServlet_Factory(MembersInjector<ApiV1OrderPayOnlinePreServlet> apiV1OrderPayOnlinePreServletMembersInjector) {
        // Checked only when JVM assertions are enabled.
        assert (apiV1OrderPayOnlinePreServletMembersInjector != null);
        this.apiV1OrderPayOnlinePreServletMembersInjector = apiV1OrderPayOnlinePreServletMembersInjector;
    }

    @Override
    public ApiV1OrderPayOnlinePreServlet get() {
        // Every call yields a new servlet object.
        return MembersInjectors.injectMembers(apiV1OrderPayOnlinePreServletMembersInjector, new ApiV1OrderPayOnlinePreServlet());
    }

    public static Factory<ApiV1OrderPayOnlinePreServlet> create(MembersInjector<ApiV1OrderPayOnlinePreServlet> apiV1OrderPayOnlinePreServletMembersInjector) {
        return new ApiV1OrderPayOnlinePreServlet_Factory(apiV1OrderPayOnlinePreServletMembersInjector);
    }
}
