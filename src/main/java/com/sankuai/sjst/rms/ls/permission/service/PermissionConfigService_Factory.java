/*
 * Builds PermissionConfigService instances by constructing one and running its members injector,
 * which supplies the lazy configuration facade and the helper.
 */
package com.sankuai.sjst.rms.ls.permission.service;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

/**
 * @see com.sankuai.sjst.rms.ls.permission.service.PermissionConfigService
 */
public final class PermissionConfigService_Factory implements Factory<PermissionConfigService> {
  private final MembersInjector<PermissionConfigService> permissionConfigServiceMembersInjector;

  public PermissionConfigService_Factory(
      MembersInjector<PermissionConfigService> permissionConfigServiceMembersInjector) {
    // Required non-null; the assert is checked only when assertions are enabled.
    assert permissionConfigServiceMembersInjector != null;
    this.permissionConfigServiceMembersInjector = permissionConfigServiceMembersInjector;
  }

  @Override
  public PermissionConfigService get() {
    // Every call makes a new service with its own empty maps and init set to false.
    return MembersInjectors.injectMembers(
        permissionConfigServiceMembersInjector, new PermissionConfigService());
  }

  /**
   * Creates a factory for {@link PermissionConfigService}.
   * 
   * @return Factory 对象
   */
  public static Factory<PermissionConfigService> create(
      MembersInjector<PermissionConfigService> permissionConfigServiceMembersInjector) {
    // Stores the injector only; construction waits for get().
    return new PermissionConfigService_Factory(permissionConfigServiceMembersInjector);
  }
}
