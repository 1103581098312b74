/*
 * Creates ApiV1OrderQueryOrderServlet objects. get() calls the no-argument constructor and runs
 * the members injector given at construction, so orderManageController holds its Lazy before the
 * servlet is returned. Every get() yields a distinct instance.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1OrderQueryOrderServlet_Factory implements Factory<ApiV1OrderQueryOrderServlet> {
    private final MembersInjector<ApiV1OrderQueryOrderServlet> apiV1OrderQueryOrderServletMembersInjector;

    public ApiV1OrderQueryOrderServlet_Factory(MembersInjector<ApiV1OrderQueryOrderServlet> apiV1OrderQueryOrderServletMembersInjector) {
        // Skipped entirely unless assertions are enabled.
        assert apiV1OrderQueryOrderServletMembersInjector != null;
        this.apiV1OrderQueryOrderServletMembersInjector = apiV1OrderQueryOrderServletMembersInjector;
    }

    @Override
    public ApiV1OrderQueryOrderServlet get() {
        // MembersInjectors.injectMembers returns its second argument after injecting into it.
        return MembersInjectors.injectMembers(apiV1OrderQueryOrderServletMembersInjector, new ApiV1OrderQueryOrderServlet());
    }

    public static Factory<ApiV1OrderQueryOrderServlet> create(MembersInjector<ApiV1OrderQueryOrderServlet> apiV1OrderQueryOrderServletMembersInjector) {
        return new ApiV1OrderQueryOrderServlet_Factory(apiV1OrderQueryOrderServletMembersInjector);
    }
}
