/*
 * Dagger factory for MandatoryDishesConfigService: create wraps a members injector, and each get
 * call builds a new service and passes it through that injector before returning it.
 */
package com.sankuai.sjst.rms.ls.config.service.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MandatoryDishesConfigService_Factory implements Factory<MandatoryDishesConfigService> {
  private final MembersInjector<MandatoryDishesConfigService> mandatoryDishesConfigServiceMembersInjector;

  public MandatoryDishesConfigService_Factory(MembersInjector<MandatoryDishesConfigService> mandatoryDishesConfigServiceMembersInjector) {
    // Checked only when the JVM runs with assertions enabled; otherwise a null injector is stored
    // without complaint.
    assert mandatoryDishesConfigServiceMembersInjector != null;
    this.mandatoryDishesConfigServiceMembersInjector = mandatoryDishesConfigServiceMembersInjector;
  }

  @Override
  public MandatoryDishesConfigService get() {
    // A new instance per call, never cached here.
    return MembersInjectors.injectMembers(mandatoryDishesConfigServiceMembersInjector, new MandatoryDishesConfigService());
  }

  public static Factory<MandatoryDishesConfigService> create(MembersInjector<MandatoryDishesConfigService> mandatoryDishesConfigServiceMembersInjector) {
    return new MandatoryDishesConfigService_Factory(mandatoryDishesConfigServiceMembersInjector);
  }
}
