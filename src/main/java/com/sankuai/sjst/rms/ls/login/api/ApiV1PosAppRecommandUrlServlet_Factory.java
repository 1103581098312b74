/*
 * Creates ApiV1PosAppRecommandUrlServlet objects. get() creates the servlet and passes it through
 * the stored members injector, which fills its lazy MasterPosInfoController before the servlet is
 * returned.
 */
package com.sankuai.sjst.rms.ls.login.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1PosAppRecommandUrlServlet_Factory implements Factory<ApiV1PosAppRecommandUrlServlet> {
    private final MembersInjector<ApiV1PosAppRecommandUrlServlet> apiV1PosAppRecommandUrlServletMembersInjector;

    /**
     * The assert on a null injector runs only when assertions are enabled.
     */
    public ApiV1PosAppRecommandUrlServlet_Factory(MembersInjector<ApiV1PosAppRecommandUrlServlet> apiV1PosAppRecommandUrlServletMembersInjector) {
        assert apiV1PosAppRecommandUrlServletMembersInjector != null;

        this.apiV1PosAppRecommandUrlServletMembersInjector = apiV1PosAppRecommandUrlServletMembersInjector;
    }

    /**
     * Each call constructs a fresh servlet; nothing in this factory caches it.
     */
    @Override
    public ApiV1PosAppRecommandUrlServlet get() {
        return MembersInjectors.injectMembers(apiV1PosAppRecommandUrlServletMembersInjector, new ApiV1PosAppRecommandUrlServlet());
    }

    public static Factory<ApiV1PosAppRecommandUrlServlet> create(MembersInjector<ApiV1PosAppRecommandUrlServlet> apiV1PosAppRecommandUrlServletMembersInjector) {
        return new ApiV1PosAppRecommandUrlServlet_Factory(apiV1PosAppRecommandUrlServletMembersInjector);
    }
}
