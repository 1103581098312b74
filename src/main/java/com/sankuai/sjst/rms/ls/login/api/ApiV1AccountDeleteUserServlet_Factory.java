package com.sankuai.sjst.rms.ls.login.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() returns a new servlet with its fields injected. Keeping a single instance is left to
 * the caller.
 */
public final class ApiV1AccountDeleteUserServlet_Factory implements Factory<ApiV1AccountDeleteUserServlet> {
  private final MembersInjector<ApiV1AccountDeleteUserServlet> apiV1AccountDeleteUserServletMembersInjector;

  public ApiV1AccountDeleteUserServlet_Factory(MembersInjector<ApiV1AccountDeleteUserServlet> apiV1AccountDeleteUserServletMembersInjector) {
    assert apiV1AccountDeleteUserServletMembersInjector != null;
    this.apiV1AccountDeleteUserServletMembersInjector = apiV1AccountDeleteUserServletMembersInjector;
  }

  @Override
  public ApiV1AccountDeleteUserServlet get() {
    return MembersInjectors.injectMembers(apiV1AccountDeleteUserServletMembersInjector, new ApiV1AccountDeleteUserServlet());
  }

  public static Factory<ApiV1AccountDeleteUserServlet> create(MembersInjector<ApiV1AccountDeleteUserServlet> apiV1AccountDeleteUserServletMembersInjector) {
    return new ApiV1AccountDeleteUserServlet_Factory(apiV1AccountDeleteUserServletMembersInjector);
  }
}
