/*
 * Builds ApiV2AccountLoginControlServlet instances for Dagger. Each get() call creates a new
 * servlet with its no-argument constructor. It then passes that servlet through the stored members
 * injector, so injected fields are set before the servlet is returned. The static create method
 * wraps an injector in this factory.
 */
package com.sankuai.sjst.rms.ls.login.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV2AccountLoginControlServlet_Factory implements Factory<ApiV2AccountLoginControlServlet> {
    private final MembersInjector<ApiV2AccountLoginControlServlet> apiV2AccountLoginControlServletMembersInjector;

    public ApiV2AccountLoginControlServlet_Factory(MembersInjector<ApiV2AccountLoginControlServlet> apiV2AccountLoginControlServletMembersInjector) {
        // This null check runs only when JVM assertions are enabled, so without them a null
        // injector is stored unchanged.
        assert apiV2AccountLoginControlServletMembersInjector != null;
        this.apiV2AccountLoginControlServletMembersInjector = apiV2AccountLoginControlServletMembersInjector;
    }

    @Override
    public ApiV2AccountLoginControlServlet get() {
        // Nothing is cached here, so every call yields a separate, freshly injected servlet.
        return MembersInjectors.injectMembers(this.apiV2AccountLoginControlServletMembersInjector, new ApiV2AccountLoginControlServlet());
    }

    public static Factory<ApiV2AccountLoginControlServlet> create(MembersInjector<ApiV2AccountLoginControlServlet> apiV2AccountLoginControlServletMembersInjector) {
        return new ApiV2AccountLoginControlServlet_Factory(apiV2AccountLoginControlServletMembersInjector);
    }
}
