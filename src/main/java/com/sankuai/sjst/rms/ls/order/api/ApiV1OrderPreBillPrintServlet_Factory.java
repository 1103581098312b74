/*
 * Produces ApiV1OrderPreBillPrintServlet objects. get() constructs a fresh servlet and applies the
 * stored members injector to it, which sets the printPreBillController lazy before the object is
 * returned. Each get() call yields a new servlet.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1OrderPreBillPrintServlet_Factory implements Factory<ApiV1OrderPreBillPrintServlet> {
    private final MembersInjector<ApiV1OrderPreBillPrintServlet> apiV1OrderPreBillPrintServletMembersInjector;

    public ApiV1OrderPreBillPrintServlet_Factory(MembersInjector<ApiV1OrderPreBillPrintServlet> apiV1OrderPreBillPrintServletMembersInjector) {
        // Evaluated only when assertions are enabled; otherwise a null injector is stored and
        // fails with a NullPointerException at the first get().
        assert apiV1OrderPreBillPrintServletMembersInjector != null;
        this.apiV1OrderPreBillPrintServletMembersInjector = apiV1OrderPreBillPrintServletMembersInjector;
    }

    @Override
    public ApiV1OrderPreBillPrintServlet get() {
        return MembersInjectors.injectMembers(apiV1OrderPreBillPrintServletMembersInjector, new ApiV1OrderPreBillPrintServlet());
    }

    public static Factory<ApiV1OrderPreBillPrintServlet> create(MembersInjector<ApiV1OrderPreBillPrintServlet> apiV1OrderPreBillPrintServletMembersInjector) {
        return new ApiV1OrderPreBillPrintServlet_Factory(apiV1OrderPreBillPrintServletMembersInjector);
    }
}
