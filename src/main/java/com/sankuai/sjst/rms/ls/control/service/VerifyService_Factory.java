/*
 * Dagger factory for VerifyService: get() makes a new instance with the no-argument constructor,
 * and the stored members injector fills its controlConfigService field before the instance is
 * returned.
 */
package com.sankuai.sjst.rms.ls.control.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VerifyService_Factory implements Factory<VerifyService> {
  private final MembersInjector<VerifyService> verifyServiceMembersInjector;

  public VerifyService_Factory(MembersInjector<VerifyService> verifyServiceMembersInjector) {
    // Checked only when the JVM runs with assertions enabled.
    assert verifyServiceMembersInjector != null;
    this.verifyServiceMembersInjector = verifyServiceMembersInjector;
  }

  @Override
  public VerifyService get() {
    return MembersInjectors.injectMembers(verifyServiceMembersInjector, new VerifyService());
  }

  public static Factory<VerifyService> create(MembersInjector<VerifyService> verifyServiceMembersInjector) {
    return new VerifyService_Factory(verifyServiceMembersInjector);
  }
}
