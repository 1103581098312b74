/*
 * Supplies ApiV1OrderPrintServlet objects by building one with its no-argument constructor and
 * running the held members injector on it. This sets orderManageController before get() returns,
 * and each get() builds a new servlet.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1OrderPrintServlet_Factory implements Factory<ApiV1OrderPrintServlet> {
    private final MembersInjector<ApiV1OrderPrintServlet> apiV1OrderPrintServletMembersInjector;

    public ApiV1OrderPrintServlet_Factory(MembersInjector<ApiV1OrderPrintServlet> apiV1OrderPrintServletMembersInjector) {
        assert apiV1OrderPrintServletMembersInjector != null;
        this.apiV1OrderPrintServletMembersInjector = apiV1OrderPrintServletMembersInjector;
    }

    @Override
    public ApiV1OrderPrintServlet get() {
        // The injector runs before the object is handed out, so callers never see an unset
        // controller field.
        return MembersInjectors.injectMembers(apiV1OrderPrintServletMembersInjector, new ApiV1OrderPrintServlet());
    }

    public static Factory<ApiV1OrderPrintServlet> create(MembersInjector<ApiV1OrderPrintServlet> apiV1OrderPrintServletMembersInjector) {
        return new ApiV1OrderPrintServlet_Factory(apiV1OrderPrintServletMembersInjector);
    }
}
