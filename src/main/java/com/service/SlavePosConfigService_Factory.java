package com.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SlavePosConfigService_Factory implements Factory<SlavePosConfigService> {
  private final MembersInjector<SlavePosConfigService> slavePosConfigServiceMembersInjector;

  public SlavePosConfigService_Factory(
      MembersInjector<SlavePosConfigService> slavePosConfigServiceMembersInjector) {
    assert slavePosConfigServiceMembersInjector != null;
    this.slavePosConfigServiceMembersInjector = slavePosConfigServiceMembersInjector;
  }

  @Override
  public SlavePosConfigService get() {
    return MembersInjectors.injectMembers(
        slavePosConfigServiceMembersInjector, new SlavePosConfigService());
  }

  public static Factory<SlavePosConfigService> create(
      MembersInjector<SlavePosConfigService> slavePosConfigServiceMembersInjector) {
    return new SlavePosConfigService_Factory(slavePosConfigServiceMembersInjector);
  }
}
