/*
 * Supplies ApiV1OrderPayOnlineSaveServlet instances: get builds one and passes it through the
 * stored members injector so orderPayController is set before it is returned. create wraps an
 * injector in a new factory.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiV1OrderPayOnlineSaveServlet_Factory implements Factory<ApiV1OrderPayOnlineSaveServlet> {
    private final MembersInjector<ApiV1OrderPayOnlineSaveServlet> apiV1OrderPayOnlineSaveServletMembersInjector;

    public ApiV1OrderPayOnlineSaveServlet_Factory(MembersInjector<ApiV1OrderPayOnlineSaveServlet> apiV1OrderPayOnlineSaveServletMembersInjector) {
        // Checked only when JVM assertions are enabled.
        assert (apiV1OrderPayOnlineSaveServletMembersInjector != null);
        this.apiV1OrderPayOnlineSaveServletMembersInjector = apiV1OrderPayOnlineSaveServletMembersInjector;
    }

    @Override
    public ApiV1OrderPayOnlineSaveServlet get() {
        // Each call returns a newly built servlet.
        return MembersInjectors.injectMembers(apiV1OrderPayOnlineSaveServletMembersInjector, new ApiV1OrderPayOnlineSaveServlet());
    }

    public static Factory<ApiV1OrderPayOnlineSaveServlet> create(MembersInjector<ApiV1OrderPayOnlineSaveServlet> apiV1OrderPayOnlineSaveServletMembersInjector) {
        return new ApiV1OrderPayOnlineSaveServlet_Factory(apiV1OrderPayOnlineSaveServletMembersInjector);
    }
}
