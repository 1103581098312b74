/*
 * Creates ServiceFeeConfigService objects: get() calls the no-argument constructor and then runs
 * the stored members injector on the result, so injected fields are set before the caller receives
 * it.
 */
package com.sankuai.sjst.rms.ls.config.service.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ServiceFeeConfigService_Factory implements Factory<ServiceFeeConfigService> {
  private final MembersInjector<ServiceFeeConfigService> serviceFeeConfigServiceMembersInjector;

  public ServiceFeeConfigService_Factory(
      MembersInjector<ServiceFeeConfigService> serviceFeeConfigServiceMembersInjector) {
    // Only enforced when assertions are enabled at runtime.
    assert serviceFeeConfigServiceMembersInjector != null;
    this.serviceFeeConfigServiceMembersInjector = serviceFeeConfigServiceMembersInjector;
  }

  @Override
  public ServiceFeeConfigService get() {
    // Builds a separate object on every call; sharing one instance is left to whatever caches this
    // factory.
    return MembersInjectors.injectMembers(serviceFeeConfigServiceMembersInjector, new ServiceFeeConfigService());
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static Factory<ServiceFeeConfigService> create(
      MembersInjector<ServiceFeeConfigService> serviceFeeConfigServiceMembersInjector) {
    return new ServiceFeeConfigService_Factory(serviceFeeConfigServiceMembersInjector);
  }
}
