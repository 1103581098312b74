/*
 * Builds ApiV1OrderPayOnlineServlet instances for Dagger. get() calls the no-argument constructor
 * and then runs the stored members injector on the new object, so orderPayController is set before
 * the servlet is returned.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1OrderPayOnlineServlet_Factory implements Factory<ApiV1OrderPayOnlineServlet> {
    private final MembersInjector<ApiV1OrderPayOnlineServlet> apiV1OrderPayOnlineServletMembersInjector;

    public ApiV1OrderPayOnlineServlet_Factory(MembersInjector<ApiV1OrderPayOnlineServlet> apiV1OrderPayOnlineServletMembersInjector) {
        assert apiV1OrderPayOnlineServletMembersInjector != null;
        this.apiV1OrderPayOnlineServletMembersInjector = apiV1OrderPayOnlineServletMembersInjector;
    }

    @Override
    public ApiV1OrderPayOnlineServlet get() {
        // MembersInjectors.injectMembers returns the same instance it was given, after
        // injectMembers has filled its fields.
        return MembersInjectors.injectMembers(apiV1OrderPayOnlineServletMembersInjector, new ApiV1OrderPayOnlineServlet());
    }

    public static Factory<ApiV1OrderPayOnlineServlet> create(MembersInjector<ApiV1OrderPayOnlineServlet> apiV1OrderPayOnlineServletMembersInjector) {
        return new ApiV1OrderPayOnlineServlet_Factory(apiV1OrderPayOnlineServletMembersInjector);
    }
}
