/*
 * Supplies ApiV1AccountQueryUsersServlet objects. get() constructs the servlet with its
 * package-private constructor and hands it to the stored members injector, which sets the lazy
 * AccountController field before the servlet is returned.
 */
package com.sankuai.sjst.rms.ls.login.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1AccountQueryUsersServlet_Factory implements Factory<ApiV1AccountQueryUsersServlet> {
    private final MembersInjector<ApiV1AccountQueryUsersServlet> apiV1AccountQueryUsersServletMembersInjector;

    public ApiV1AccountQueryUsersServlet_Factory(MembersInjector<ApiV1AccountQueryUsersServlet> apiV1AccountQueryUsersServletMembersInjector) {
        assert apiV1AccountQueryUsersServletMembersInjector != null;

        this.apiV1AccountQueryUsersServletMembersInjector = apiV1AccountQueryUsersServletMembersInjector;
    }

    @Override
    public ApiV1AccountQueryUsersServlet get() {
        // Each call constructs a fresh servlet; nothing in this factory caches it.
        return MembersInjectors.injectMembers(apiV1AccountQueryUsersServletMembersInjector, new ApiV1AccountQueryUsersServlet());
    }

    /**
     * Static entry point equivalent to the constructor, returning the instance typed as a Factory.
     */
    public static Factory<ApiV1AccountQueryUsersServlet> create(MembersInjector<ApiV1AccountQueryUsersServlet> apiV1AccountQueryUsersServletMembersInjector) {
        return new ApiV1AccountQueryUsersServlet_Factory(apiV1AccountQueryUsersServletMembersInjector);
    }
}
