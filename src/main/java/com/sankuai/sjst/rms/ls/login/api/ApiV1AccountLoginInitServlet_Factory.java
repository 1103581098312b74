package com.sankuai.sjst.rms.ls.login.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() returns a new servlet with its fields injected. Keeping a single instance is left to
 * the caller.
 */
public final class ApiV1AccountLoginInitServlet_Factory implements Factory<ApiV1AccountLoginInitServlet> {
  private final MembersInjector<ApiV1AccountLoginInitServlet> apiV1AccountLoginInitServletMembersInjector;

  public ApiV1AccountLoginInitServlet_Factory(MembersInjector<ApiV1AccountLoginInitServlet> apiV1AccountLoginInitServletMembersInjector) {
    assert apiV1AccountLoginInitServletMembersInjector != null;
    this.apiV1AccountLoginInitServletMembersInjector = apiV1AccountLoginInitServletMembersInjector;
  }

  @Override
  public ApiV1AccountLoginInitServlet get() {
    return MembersInjectors.injectMembers(apiV1AccountLoginInitServletMembersInjector, new ApiV1AccountLoginInitServlet());
  }

  public static Factory<ApiV1AccountLoginInitServlet> create(MembersInjector<ApiV1AccountLoginInitServlet> apiV1AccountLoginInitServletMembersInjector) {
    return new ApiV1AccountLoginInitServlet_Factory(apiV1AccountLoginInitServletMembersInjector);
  }
}
