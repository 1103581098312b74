/*
 * Builds a new RotaService on each get() call by running its no-argument constructor and then
 * letting the stored members injector set its dependency fields, so the constructor runs while
 * those fields are still unset.
 */
package com.sankuai.sjst.rms.ls.rota.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RotaService_Factory implements Factory<RotaService> {
  private final MembersInjector<RotaService> rotaServiceMembersInjector;

  public RotaService_Factory(MembersInjector<RotaService> rotaServiceMembersInjector) {
    // Checked only when assertions are enabled.
    assert rotaServiceMembersInjector != null;
    this.rotaServiceMembersInjector = rotaServiceMembersInjector;
  }

  @Override
  public RotaService get() {
    return MembersInjectors.injectMembers(rotaServiceMembersInjector, new RotaService());
  }

  public static Factory<RotaService> create(
      MembersInjector<RotaService> rotaServiceMembersInjector) {
    return new RotaService_Factory(rotaServiceMembersInjector);
  }
}
