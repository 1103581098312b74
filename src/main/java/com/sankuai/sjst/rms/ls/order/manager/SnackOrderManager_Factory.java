/*
 * Builds SnackOrderManager instances: get creates one with the empty constructor, then runs the
 * stored members injector to fill its fields before returning it.
 */
package com.sankuai.sjst.rms.ls.order.manager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SnackOrderManager_Factory implements Factory<SnackOrderManager> {
  private final MembersInjector<SnackOrderManager> snackOrderManagerMembersInjector;

  public SnackOrderManager_Factory(MembersInjector<SnackOrderManager> snackOrderManagerMembersInjector) {
    assert snackOrderManagerMembersInjector != null;
    this.snackOrderManagerMembersInjector = snackOrderManagerMembersInjector;
  }

  @Override
  public SnackOrderManager get() {
    // Each call returns a new instance, already injected.
    return MembersInjectors.injectMembers(snackOrderManagerMembersInjector, new SnackOrderManager());
  }

  public static Factory<SnackOrderManager> create(MembersInjector<SnackOrderManager> snackOrderManagerMembersInjector) {
    return new SnackOrderManager_Factory(snackOrderManagerMembersInjector);
  }
}
