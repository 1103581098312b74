/*
 * Makes ApiV1PosMasterServlet objects. get() constructs the servlet and runs the stored members
 * injector on it, so the lazy MasterPosInfoController field is set before the servlet is handed
 * out.
 */
package com.sankuai.sjst.rms.ls.login.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1PosMasterServlet_Factory implements Factory<ApiV1PosMasterServlet> {
    private final MembersInjector<ApiV1PosMasterServlet> apiV1PosMasterServletMembersInjector;

    /**
     * A null injector trips the assert only when assertions are enabled.
     */
    public ApiV1PosMasterServlet_Factory(MembersInjector<ApiV1PosMasterServlet> apiV1PosMasterServletMembersInjector) {
        assert apiV1PosMasterServletMembersInjector != null;

        this.apiV1PosMasterServletMembersInjector = apiV1PosMasterServletMembersInjector;
    }

    @Override
    public ApiV1PosMasterServlet get() {
        return MembersInjectors.injectMembers(apiV1PosMasterServletMembersInjector, new ApiV1PosMasterServlet());
    }

    public static Factory<ApiV1PosMasterServlet> create(MembersInjector<ApiV1PosMasterServlet> apiV1PosMasterServletMembersInjector) {
        return new ApiV1PosMasterServlet_Factory(apiV1PosMasterServletMembersInjector);
    }
}
