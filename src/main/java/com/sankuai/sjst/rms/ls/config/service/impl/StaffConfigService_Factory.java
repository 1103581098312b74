/*
 * Supplies StaffConfigService objects: get() runs the no-argument constructor and then passes the
 * object through the stored members injector so injected fields are set first.
 */
package com.sankuai.sjst.rms.ls.config.service.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class StaffConfigService_Factory implements Factory<StaffConfigService> {
  private final MembersInjector<StaffConfigService> staffConfigServiceMembersInjector;

  public StaffConfigService_Factory(MembersInjector<StaffConfigService> staffConfigServiceMembersInjector) {
    // Enforced only when the JVM runs with assertions on.
    assert staffConfigServiceMembersInjector != null;
    this.staffConfigServiceMembersInjector = staffConfigServiceMembersInjector;
  }

  @Override
  public StaffConfigService get() {
    // A new object comes from each call; keeping one instance is the caller's job.
    return MembersInjectors.injectMembers(staffConfigServiceMembersInjector, new StaffConfigService());
  }

  /**
   * Static creation method equivalent to the constructor.
   */
  public static Factory<StaffConfigService> create(MembersInjector<StaffConfigService> staffConfigServiceMembersInjector) {
    return new StaffConfigService_Factory(staffConfigServiceMembersInjector);
  }
}
