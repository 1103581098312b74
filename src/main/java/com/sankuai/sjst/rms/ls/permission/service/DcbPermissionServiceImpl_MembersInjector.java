/*
 * Fills the two service fields of DcbPermissionServiceImpl directly from their providers. Unlike
 * the lazy fields elsewhere in this package, both dependencies are resolved at injection time.
 * Creating the service therefore obtains PermissionConfigService and PermissionServiceImpl
 * immediately.
 */
package com.sankuai.sjst.rms.ls.permission.service;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * @see com.sankuai.sjst.rms.ls.permission.service.DcbPermissionServiceImpl
 */
public final class DcbPermissionServiceImpl_MembersInjector implements
    MembersInjector<DcbPermissionServiceImpl> {
  private final Provider<PermissionConfigService> permissionConfigServiceProvider;

  private final Provider<PermissionServiceImpl> permissionServiceProvider;

  public DcbPermissionServiceImpl_MembersInjector(
      Provider<PermissionConfigService> permissionConfigServiceProvider,
      Provider<PermissionServiceImpl> permissionServiceProvider) {
    // The asserts fire only with assertions enabled; otherwise a null provider surfaces as an
    // exception during injection.
    assert permissionConfigServiceProvider != null;
    this.permissionConfigServiceProvider = permissionConfigServiceProvider;
    assert permissionServiceProvider != null;
    this.permissionServiceProvider = permissionServiceProvider;
  }

  public static MembersInjector<DcbPermissionServiceImpl> create(
      Provider<PermissionConfigService> permissionConfigServiceProvider,
      Provider<PermissionServiceImpl> permissionServiceProvider) {
    return new DcbPermissionServiceImpl_MembersInjector(
        permissionConfigServiceProvider, permissionServiceProvider);
  }

  @Override
  public void injectMembers(DcbPermissionServiceImpl instance) {
    // Rejects a null target before calling either provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The config service is set before the permission service, so a provider that throws leaves
    // the later field unset.
    instance.permissionConfigService = permissionConfigServiceProvider.get();
    instance.permissionService = permissionServiceProvider.get();
  }

  /**
   * Like injectMembers, these single-field variants call get() at once rather than deferring it.
   */
  public static void injectPermissionConfigService(
      DcbPermissionServiceImpl instance,
      Provider<PermissionConfigService> permissionConfigServiceProvider) {
    instance.permissionConfigService = permissionConfigServiceProvider.get();
  }

  public static void injectPermissionService(
      DcbPermissionServiceImpl instance, Provider<PermissionServiceImpl> permissionServiceProvider) {
    instance.permissionService = permissionServiceProvider.get();
  }
}
