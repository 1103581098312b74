/*
 * Creates ApiV1OrderPaySaveOfflineServlet objects for Dagger by calling the no-argument
 * constructor and running the held members injector on the result. This way the lazy controller
 * field is populated before get() returns the servlet. A new servlet is built on each get() call.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1OrderPaySaveOfflineServlet_Factory implements Factory<ApiV1OrderPaySaveOfflineServlet> {
    private final MembersInjector<ApiV1OrderPaySaveOfflineServlet> apiV1OrderPaySaveOfflineServletMembersInjector;

    public ApiV1OrderPaySaveOfflineServlet_Factory(MembersInjector<ApiV1OrderPaySaveOfflineServlet> apiV1OrderPaySaveOfflineServletMembersInjector) {
        // Enforced only when assertions are enabled.
        assert apiV1OrderPaySaveOfflineServletMembersInjector != null;
        this.apiV1OrderPaySaveOfflineServletMembersInjector = apiV1OrderPaySaveOfflineServletMembersInjector;
    }

    @Override
    public ApiV1OrderPaySaveOfflineServlet get() {
        // injectMembers hands back the same object after filling it.
        return MembersInjectors.injectMembers(apiV1OrderPaySaveOfflineServletMembersInjector, new ApiV1OrderPaySaveOfflineServlet());
    }

    public static Factory<ApiV1OrderPaySaveOfflineServlet> create(MembersInjector<ApiV1OrderPaySaveOfflineServlet> apiV1OrderPaySaveOfflineServletMembersInjector) {
        return new ApiV1OrderPaySaveOfflineServlet_Factory(apiV1OrderPaySaveOfflineServletMembersInjector);
    }
}
