package com.sankuai.sjst.rms.ls.login.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() returns a new servlet with its fields injected. Keeping a single instance is left to
 * the caller.
 */
public final class ApiV1AccountLoginControlServlet_Factory implements Factory<ApiV1AccountLoginControlServlet> {
  private final MembersInjector<ApiV1AccountLoginControlServlet> apiV1AccountLoginControlServletMembersInjector;

  public ApiV1AccountLoginControlServlet_Factory(MembersInjector<ApiV1AccountLoginControlServlet> apiV1AccountLoginControlServletMembersInjector) {
    assert apiV1AccountLoginControlServletMembersInjector != null;
    this.apiV1AccountLoginControlServletMembersInjector = apiV1AccountLoginControlServletMembersInjector;
  }

  @Override
  public ApiV1AccountLoginControlServlet get() {
    return MembersInjectors.injectMembers(apiV1AccountLoginControlServletMembersInjector, new ApiV1AccountLoginControlServlet());
  }

  public static Factory<ApiV1AccountLoginControlServlet> create(MembersInjector<ApiV1AccountLoginControlServlet> apiV1AccountLoginControlServletMembersInjector) {
    return new ApiV1AccountLoginControlServlet_Factory(apiV1AccountLoginControlServletMembersInjector);
  }
}
