/*
 * Produces SecondaryScreenConfigService objects: get() runs the no-argument constructor, which
 * logs an initialisation line, then hands the object to the stored members injector so its
 * injected fields are filled before return.
 */
package com.sankuai.sjst.rms.ls.config.service.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SecondaryScreenConfigService_Factory implements Factory<SecondaryScreenConfigService> {
  private final MembersInjector<SecondaryScreenConfigService> secondaryScreenConfigServiceMembersInjector;

  public SecondaryScreenConfigService_Factory(
      MembersInjector<SecondaryScreenConfigService> secondaryScreenConfigServiceMembersInjector) {
    // Checked only when the JVM has assertions enabled.
    assert secondaryScreenConfigServiceMembersInjector != null;
    this.secondaryScreenConfigServiceMembersInjector = secondaryScreenConfigServiceMembersInjector;
  }

  @Override
  public SecondaryScreenConfigService get() {
    // A new object is built on each call; any single-instance behaviour must come from the code
    // holding this factory.
    return MembersInjectors.injectMembers(secondaryScreenConfigServiceMembersInjector, new SecondaryScreenConfigService());
  }

  /**
   * Static creation method equivalent to the constructor.
   */
  public static Factory<SecondaryScreenConfigService> create(
      MembersInjector<SecondaryScreenConfigService> secondaryScreenConfigServiceMembersInjector) {
    return new SecondaryScreenConfigService_Factory(secondaryScreenConfigServiceMembersInjector);
  }
}
