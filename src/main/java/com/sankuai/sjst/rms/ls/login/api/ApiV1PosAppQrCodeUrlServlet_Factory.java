/*
 * Produces ApiV1PosAppQrCodeUrlServlet objects by constructing one and running the stored members
 * injector on it, so the returned servlet already holds its lazy MasterPosInfoController.
 */
package com.sankuai.sjst.rms.ls.login.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1PosAppQrCodeUrlServlet_Factory implements Factory<ApiV1PosAppQrCodeUrlServlet> {
    private final MembersInjector<ApiV1PosAppQrCodeUrlServlet> apiV1PosAppQrCodeUrlServletMembersInjector;

    /**
     * The injector must be non-null; the assert enforces this only when the JVM runs with
     * assertions enabled.
     */
    public ApiV1PosAppQrCodeUrlServlet_Factory(MembersInjector<ApiV1PosAppQrCodeUrlServlet> apiV1PosAppQrCodeUrlServletMembersInjector) {
        assert apiV1PosAppQrCodeUrlServletMembersInjector != null;

        this.apiV1PosAppQrCodeUrlServletMembersInjector = apiV1PosAppQrCodeUrlServletMembersInjector;
    }

    @Override
    public ApiV1PosAppQrCodeUrlServlet get() {
        return MembersInjectors.injectMembers(apiV1PosAppQrCodeUrlServletMembersInjector, new ApiV1PosAppQrCodeUrlServlet());
    }

    /**
     * Static shortcut for the constructor, typed as the Factory interface.
     */
    public static Factory<ApiV1PosAppQrCodeUrlServlet> create(MembersInjector<ApiV1PosAppQrCodeUrlServlet> apiV1PosAppQrCodeUrlServletMembersInjector) {
        return new ApiV1PosAppQrCodeUrlServlet_Factory(apiV1PosAppQrCodeUrlServletMembersInjector);
    }
}
