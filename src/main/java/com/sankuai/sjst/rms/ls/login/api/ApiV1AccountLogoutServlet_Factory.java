/*
 * Builds ApiV1AccountLogoutServlet instances. get() calls the no-argument constructor and then
 * runs the stored members injector, so every servlet it returns already has its injected fields
 * set.
 */
package com.sankuai.sjst.rms.ls.login.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1AccountLogoutServlet_Factory implements Factory<ApiV1AccountLogoutServlet> {
    private final MembersInjector<ApiV1AccountLogoutServlet> apiV1AccountLogoutServletMembersInjector;

    public ApiV1AccountLogoutServlet_Factory(MembersInjector<ApiV1AccountLogoutServlet> apiV1AccountLogoutServletMembersInjector) {
        assert apiV1AccountLogoutServletMembersInjector != null;

        this.apiV1AccountLogoutServletMembersInjector = apiV1AccountLogoutServletMembersInjector;
    }

    @Override
    public ApiV1AccountLogoutServlet get() {
        return MembersInjectors.injectMembers(apiV1AccountLogoutServletMembersInjector, new ApiV1AccountLogoutServlet());
    }

    public static Factory<ApiV1AccountLogoutServlet> create(MembersInjector<ApiV1AccountLogoutServlet> apiV1AccountLogoutServletMembersInjector) {
        return new ApiV1AccountLogoutServlet_Factory(apiV1AccountLogoutServletMembersInjector);
    }
}
