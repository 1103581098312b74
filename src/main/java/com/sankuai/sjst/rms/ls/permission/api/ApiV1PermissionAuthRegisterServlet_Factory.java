package com.sankuai.sjst.rms.ls.permission.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() returns a new servlet with its fields injected. Keeping a single instance is left to
 * the caller.
 */
public final class ApiV1PermissionAuthRegisterServlet_Factory implements Factory<ApiV1PermissionAuthRegisterServlet> {
  private final MembersInjector<ApiV1PermissionAuthRegisterServlet> apiV1PermissionAuthRegisterServletMembersInjector;

  public ApiV1PermissionAuthRegisterServlet_Factory(MembersInjector<ApiV1PermissionAuthRegisterServlet> apiV1PermissionAuthRegisterServletMembersInjector) {
    assert apiV1PermissionAuthRegisterServletMembersInjector != null;
    this.apiV1PermissionAuthRegisterServletMembersInjector = apiV1PermissionAuthRegisterServletMembersInjector;
  }

  @Override
  public ApiV1PermissionAuthRegisterServlet get() {
    return MembersInjectors.injectMembers(apiV1PermissionAuthRegisterServletMembersInjector, new ApiV1PermissionAuthRegisterServlet());
  }

  public static Factory<ApiV1PermissionAuthRegisterServlet> create(MembersInjector<ApiV1PermissionAuthRegisterServlet> apiV1PermissionAuthRegisterServletMembersInjector) {
    return new ApiV1PermissionAuthRegisterServlet_Factory(apiV1PermissionAuthRegisterServletMembersInjector);
  }
}
