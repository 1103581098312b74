package com.sankuai.sjst.rms.ls.login.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() returns a new servlet with its fields injected. Keeping a single instance is left to
 * the caller.
 */
public final class ApiV1AccountLoginServlet_Factory implements Factory<ApiV1AccountLoginServlet> {
  private final MembersInjector<ApiV1AccountLoginServlet> apiV1AccountLoginServletMembersInjector;

  public ApiV1AccountLoginServlet_Factory(MembersInjector<ApiV1AccountLoginServlet> apiV1AccountLoginServletMembersInjector) {
    assert apiV1AccountLoginServletMembersInjector != null;
    this.apiV1AccountLoginServletMembersInjector = apiV1AccountLoginServletMembersInjector;
  }

  @Override
  public ApiV1AccountLoginServlet get() {
    return MembersInjectors.injectMembers(apiV1AccountLoginServletMembersInjector, new ApiV1AccountLoginServlet());
  }

  public static Factory<ApiV1AccountLoginServlet> create(MembersInjector<ApiV1AccountLoginServlet> apiV1AccountLoginServletMembersInjector) {
    return new ApiV1AccountLoginServlet_Factory(apiV1AccountLoginServletMembersInjector);
  }
}
