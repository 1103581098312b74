/*
 * Builds ResetCVService instances on request: get() runs the no-argument constructor, then passes
 * the new object to the stored members injector so its DAO field is set before it is returned.
 */
package com.sankuai.sjst.rms.ls.config.service.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ResetCVService_Factory implements Factory<ResetCVService> {
  private final MembersInjector<ResetCVService> resetCVServiceMembersInjector;

  public ResetCVService_Factory(MembersInjector<ResetCVService> resetCVServiceMembersInjector) {
    // This check runs only when the JVM has assertions enabled.
    assert resetCVServiceMembersInjector != null;
    this.resetCVServiceMembersInjector = resetCVServiceMembersInjector;
  }

  @Override
  public ResetCVService get() {
    // Each call creates a fresh object, so holding a single instance is up to whoever keeps this
    // factory.
    return MembersInjectors.injectMembers(resetCVServiceMembersInjector, new ResetCVService());
  }

  /**
   * Static creation method with the same effect as the constructor.
   */
  public static Factory<ResetCVService> create(MembersInjector<ResetCVService> resetCVServiceMembersInjector) {
    return new ResetCVService_Factory(resetCVServiceMembersInjector);
  }
}
