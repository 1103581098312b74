/*
 * Supplies ApiV1OrderPayOnaccountPreServlet instances by constructing one and running the stored
 * members injector on it, so the returned servlet already has its lazy controller set. create is
 * the static way to build the factory from an injector.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiV1OrderPayOnaccountPreServlet_Factory implements Factory<ApiV1OrderPayOnaccountPreServlet> {
    private final MembersInjector<ApiV1OrderPayOnaccountPreServlet> apiV1OrderPayOnaccountPreServletMembersInjector;

    public ApiV1OrderPayOnaccountPreServlet_Factory(MembersInjector<ApiV1OrderPayOnaccountPreServlet> apiV1OrderPayOnaccountPreServletMembersInjector) {
        // Only enforced when JVM assertions are on.
        assert (apiV1OrderPayOnaccountPreServletMembersInjector != null);
        this.apiV1OrderPayOnaccountPreServletMembersInjector = apiV1OrderPayOnaccountPreServletMembersInjector;
    }

    @Override
    public ApiV1OrderPayOnaccountPreServlet get() {
        // Builds a fresh servlet on every call.
        return MembersInjectors.injectMembers(apiV1OrderPayOnaccountPreServletMembersInjector, new ApiV1OrderPayOnaccountPreServlet());
    }

    public static Factory<ApiV1OrderPayOnaccountPreServlet> create(MembersInjector<ApiV1OrderPayOnaccountPreServlet> apiV1OrderPayOnaccountPreServletMembersInjector) {
        return new ApiV1OrderPayOnaccountPreServlet_Factory(apiV1OrderPayOnaccountPreServletMembersInjector);
    }
}
