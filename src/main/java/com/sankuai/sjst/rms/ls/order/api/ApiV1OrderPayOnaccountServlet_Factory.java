/*
 * Supplies ApiV1OrderPayOnaccountServlet instances: get creates one and passes it through the
 * stored members injector, returning it with orderOnAccountController set. create wraps an
 * injector in a new factory.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiV1OrderPayOnaccountServlet_Factory implements Factory<ApiV1OrderPayOnaccountServlet> {
    private final MembersInjector<ApiV1OrderPayOnaccountServlet> apiV1OrderPayOnaccountServletMembersInjector;

    public ApiV1OrderPayOnaccountServlet_Factory(MembersInjector<ApiV1OrderPayOnaccountServlet> apiV1OrderPayOnaccountServletMembersInjector) {
        // Only enforced when JVM assertions are on; otherwise a null injector is kept until get
        // uses it.
        assert (apiV1OrderPayOnaccountServletMembersInjector != null);
        this.apiV1OrderPayOnaccountServletMembersInjector = apiV1OrderPayOnaccountServletMembersInjector;
    }

    @Override
    public ApiV1OrderPayOnaccountServlet get() {
        // New servlet on each call.
        return MembersInjectors.injectMembers(apiV1OrderPayOnaccountServletMembersInjector, new ApiV1OrderPayOnaccountServlet());
    }

    public static Factory<ApiV1OrderPayOnaccountServlet> create(MembersInjector<ApiV1OrderPayOnaccountServlet> apiV1OrderPayOnaccountServletMembersInjector) {
        return new ApiV1OrderPayOnaccountServlet_Factory(apiV1OrderPayOnaccountServletMembersInjector);
    }
}
