/*
 * Produces RotaEstablishService objects for Dagger. get() builds a fresh instance with the empty
 * constructor and passes it through the stored MembersInjector, which fills all its fields before
 * the instance is returned.
 */
package com.sankuai.sjst.rms.ls.rota.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RotaEstablishService_Factory implements Factory<RotaEstablishService> {
  private final MembersInjector<RotaEstablishService> rotaEstablishServiceMembersInjector;

  public RotaEstablishService_Factory(
      MembersInjector<RotaEstablishService> rotaEstablishServiceMembersInjector) {
    // The assert is checked only when assertions are enabled.
    assert rotaEstablishServiceMembersInjector != null;
    this.rotaEstablishServiceMembersInjector = rotaEstablishServiceMembersInjector;
  }

  @Override
  public RotaEstablishService get() {
    // Each call creates a new object; MembersInjectors.injectMembers returns that same instance
    // after filling it.
    return MembersInjectors.injectMembers(
        rotaEstablishServiceMembersInjector, new RotaEstablishService());
  }

  public static Factory<RotaEstablishService> create(
      MembersInjector<RotaEstablishService> rotaEstablishServiceMembersInjector) {
    return new RotaEstablishService_Factory(rotaEstablishServiceMembersInjector);
  }
}
