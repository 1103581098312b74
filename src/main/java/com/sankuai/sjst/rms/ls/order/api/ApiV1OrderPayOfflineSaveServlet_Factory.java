/*
 * Supplies ApiV1OrderPayOfflineSaveServlet instances: get builds one with the no-argument
 * constructor and passes it through the stored members injector, so its injected fields are set
 * before it is returned. create just wraps an injector in a new factory.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiV1OrderPayOfflineSaveServlet_Factory implements Factory<ApiV1OrderPayOfflineSaveServlet> {
    private final MembersInjector<ApiV1OrderPayOfflineSaveServlet> apiV1OrderPayOfflineSaveServletMembersInjector;

    public ApiV1OrderPayOfflineSaveServlet_Factory(MembersInjector<ApiV1OrderPayOfflineSaveServlet> apiV1OrderPayOfflineSaveServletMembersInjector) {
        // This null check runs only when JVM assertions are enabled; otherwise the injector is
        // stored unchecked.
        assert (apiV1OrderPayOfflineSaveServletMembersInjector != null);
        this.apiV1OrderPayOfflineSaveServletMembersInjector = apiV1OrderPayOfflineSaveServletMembersInjector;
    }

    @Override
    public ApiV1OrderPayOfflineSaveServlet get() {
        return MembersInjectors.injectMembers(apiV1OrderPayOfflineSaveServletMembersInjector, new ApiV1OrderPayOfflineSaveServlet());
    }

    public static Factory<ApiV1OrderPayOfflineSaveServlet> create(MembersInjector<ApiV1OrderPayOfflineSaveServlet> apiV1OrderPayOfflineSaveServletMembersInjector) {
        return new ApiV1OrderPayOfflineSaveServlet_Factory(apiV1OrderPayOfflineSaveServletMembersInjector);
    }
}
