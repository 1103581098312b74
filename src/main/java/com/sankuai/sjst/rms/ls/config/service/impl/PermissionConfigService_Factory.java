/*
 * Builds PermissionConfigService objects: the factory keeps one members injector, and every get
 * call pairs it with a newly constructed service, so no instance is shared between calls.
 */
package com.sankuai.sjst.rms.ls.config.service.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PermissionConfigService_Factory implements Factory<PermissionConfigService> {
  private final MembersInjector<PermissionConfigService> permissionConfigServiceMembersInjector;

  public PermissionConfigService_Factory(MembersInjector<PermissionConfigService> permissionConfigServiceMembersInjector) {
    // A null injector is caught here only when the JVM runs with assertions on.
    assert permissionConfigServiceMembersInjector != null;
    this.permissionConfigServiceMembersInjector = permissionConfigServiceMembersInjector;
  }

  @Override
  public PermissionConfigService get() {
    // Returns the constructed object itself once injected.
    return MembersInjectors.injectMembers(permissionConfigServiceMembersInjector, new PermissionConfigService());
  }

  public static Factory<PermissionConfigService> create(MembersInjector<PermissionConfigService> permissionConfigServiceMembersInjector) {
    return new PermissionConfigService_Factory(permissionConfigServiceMembersInjector);
  }
}
