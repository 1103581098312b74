/*
 * Builds PermissionServiceImpl instances: get() calls the no-argument constructor, then passes the
 * new object through the members injector so the four @Inject fields are set before it is
 * returned.
 */
package com.sankuai.sjst.rms.ls.permission.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PermissionServiceImpl_Factory implements Factory<PermissionServiceImpl> {
  private final MembersInjector<PermissionServiceImpl> permissionServiceImplMembersInjector;

  public PermissionServiceImpl_Factory(
      MembersInjector<PermissionServiceImpl> permissionServiceImplMembersInjector) {
    // This check runs only when JVM assertions are enabled. Otherwise a null injector is stored
    // and fails later in get().
    assert permissionServiceImplMembersInjector != null;
    this.permissionServiceImplMembersInjector = permissionServiceImplMembersInjector;
  }

  @Override
  public PermissionServiceImpl get() {
    return MembersInjectors.injectMembers(
        permissionServiceImplMembersInjector, new PermissionServiceImpl());
  }

  public static Factory<PermissionServiceImpl> create(
      MembersInjector<PermissionServiceImpl> permissionServiceImplMembersInjector) {
    return new PermissionServiceImpl_Factory(permissionServiceImplMembersInjector);
  }
}
