/*
 * Supplies ApiV1OrderPayOnaccountCancelServlet instances: get constructs one through the
 * package-private constructor and runs the stored members injector on it, returning the same
 * object once its orderOnAccountController field is set. create wraps an injector in a new
 * factory.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiV1OrderPayOnaccountCancelServlet_Factory implements Factory<ApiV1OrderPayOnaccountCancelServlet> {
    private final MembersInjector<ApiV1OrderPayOnaccountCancelServlet> apiV1OrderPayOnaccountCancelServletMembersInjector;

    public ApiV1OrderPayOnaccountCancelServlet_Factory(MembersInjector<ApiV1OrderPayOnaccountCancelServlet> apiV1OrderPayOnaccountCancelServletMembersInjector) {
        // Checked only when JVM assertions are enabled; otherwise a null injector is kept.
        assert (apiV1OrderPayOnaccountCancelServletMembersInjector != null);
        this.apiV1OrderPayOnaccountCancelServletMembersInjector = apiV1OrderPayOnaccountCancelServletMembersInjector;
    }

    @Override
    public ApiV1OrderPayOnaccountCancelServlet get() {
        // A new servlet on every call.
        return MembersInjectors.injectMembers(apiV1OrderPayOnaccountCancelServletMembersInjector, new ApiV1OrderPayOnaccountCancelServlet());
    }

    public static Factory<ApiV1OrderPayOnaccountCancelServlet> create(MembersInjector<ApiV1OrderPayOnaccountCancelServlet> apiV1OrderPayOnaccountCancelServletMembersInjector) {
        return new ApiV1OrderPayOnaccountCancelServlet_Factory(apiV1OrderPayOnaccountCancelServletMembersInjector);
    }
}
