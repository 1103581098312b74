/*
 * Builds ApiV1PosMasterPointsServlet objects by constructing one and applying the stored members
 * injector, so each servlet returned already carries its lazy MasterPosInfoController.
 */
package com.sankuai.sjst.rms.ls.login.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1PosMasterPointsServlet_Factory implements Factory<ApiV1PosMasterPointsServlet> {
    private final MembersInjector<ApiV1PosMasterPointsServlet> apiV1PosMasterPointsServletMembersInjector;

    public ApiV1PosMasterPointsServlet_Factory(MembersInjector<ApiV1PosMasterPointsServlet> apiV1PosMasterPointsServletMembersInjector) {
        assert apiV1PosMasterPointsServletMembersInjector != null;

        this.apiV1PosMasterPointsServletMembersInjector = apiV1PosMasterPointsServletMembersInjector;
    }

    @Override
    public ApiV1PosMasterPointsServlet get() {
        // The injector must run after construction because the constructor does not assign the
        // field it sets.
        return MembersInjectors.injectMembers(apiV1PosMasterPointsServletMembersInjector, new ApiV1PosMasterPointsServlet());
    }

    /**
     * Static shortcut for the constructor, typed as the Factory interface.
     */
    public static Factory<ApiV1PosMasterPointsServlet> create(MembersInjector<ApiV1PosMasterPointsServlet> apiV1PosMasterPointsServletMembersInjector) {
        return new ApiV1PosMasterPointsServlet_Factory(apiV1PosMasterPointsServletMembersInjector);
    }
}
