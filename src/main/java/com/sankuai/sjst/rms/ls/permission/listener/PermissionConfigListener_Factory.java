/*
 * Produces fully injected PermissionConfigListener objects by constructing one and then handing it
 * to the members injector, which sets its lazy service fields.
 */
package com.sankuai.sjst.rms.ls.permission.listener;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

/**
 * @see com.sankuai.sjst.rms.ls.permission.listener.PermissionConfigListener
 */
public final class PermissionConfigListener_Factory implements Factory<PermissionConfigListener> {
  private final MembersInjector<PermissionConfigListener> permissionConfigListenerMembersInjector;

  public PermissionConfigListener_Factory(
      MembersInjector<PermissionConfigListener> permissionConfigListenerMembersInjector) {
    // The injector is required, but the assert only checks this when assertions are enabled.
    assert permissionConfigListenerMembersInjector != null;
    this.permissionConfigListenerMembersInjector = permissionConfigListenerMembersInjector;
  }

  @Override
  public PermissionConfigListener get() {
    // Each call builds a fresh listener; injectMembers fills its fields and returns that same
    // instance.
    return MembersInjectors.injectMembers(permissionConfigListenerMembersInjector, new PermissionConfigListener());
  }

  /**
   * Creates a factory for {@link PermissionConfigListener}.
   * 
   * @return Factory 对象
   */
  public static Factory<PermissionConfigListener> create(
      MembersInjector<PermissionConfigListener> permissionConfigListenerMembersInjector) {
    // Only wraps the given injector; no listener exists until get() runs.
    return new PermissionConfigListener_Factory(permissionConfigListenerMembersInjector);
  }
}
