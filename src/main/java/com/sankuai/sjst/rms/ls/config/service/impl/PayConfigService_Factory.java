/*
 * Creates PayConfigService objects for Dagger by calling the no-argument constructor and then
 * applying the members injector held since the factory was built.
 */
package com.sankuai.sjst.rms.ls.config.service.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PayConfigService_Factory implements Factory<PayConfigService> {
  private final MembersInjector<PayConfigService> payConfigServiceMembersInjector;

  public PayConfigService_Factory(MembersInjector<PayConfigService> payConfigServiceMembersInjector) {
    // Runs only when assertions are enabled.
    assert payConfigServiceMembersInjector != null;
    this.payConfigServiceMembersInjector = payConfigServiceMembersInjector;
  }

  @Override
  public PayConfigService get() {
    // Each call yields a fresh service; this factory keeps no instance.
    return MembersInjectors.injectMembers(payConfigServiceMembersInjector, new PayConfigService());
  }

  public static Factory<PayConfigService> create(MembersInjector<PayConfigService> payConfigServiceMembersInjector) {
    return new PayConfigService_Factory(payConfigServiceMembersInjector);
  }
}
