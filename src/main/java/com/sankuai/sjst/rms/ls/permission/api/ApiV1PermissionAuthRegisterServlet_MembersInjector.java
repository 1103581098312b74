package com.sankuai.sjst.rms.ls.permission.api;

import com.sankuai.sjst.rms.ls.permission.service.PermissionServiceImpl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Fills the service field of an existing servlet from the provider, as a Lazy.
 */
public final class ApiV1PermissionAuthRegisterServlet_MembersInjector implements MembersInjector<ApiV1PermissionAuthRegisterServlet> {
  private final Provider<PermissionServiceImpl> permissionServiceProvider;

  public ApiV1PermissionAuthRegisterServlet_MembersInjector(Provider<PermissionServiceImpl> permissionServiceProvider) {
    assert permissionServiceProvider != null;
    this.permissionServiceProvider = permissionServiceProvider;
  }

  public static MembersInjector<ApiV1PermissionAuthRegisterServlet> create(Provider<PermissionServiceImpl> permissionServiceProvider) {
    return new ApiV1PermissionAuthRegisterServlet_MembersInjector(permissionServiceProvider);
  }

  @Override
  public void injectMembers(ApiV1PermissionAuthRegisterServlet instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.permissionService = DoubleCheck.lazy(permissionServiceProvider);
  }

  public static void injectPermissionServiceImpl(ApiV1PermissionAuthRegisterServlet instance,
      Provider<PermissionServiceImpl> permissionServiceProvider) {
    instance.permissionService = DoubleCheck.lazy(permissionServiceProvider);
  }
}
