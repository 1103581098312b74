/*
 * Supplies RotaBaseService instances to Dagger. get() builds one with the no-argument constructor
 * and then runs the members injector over it, so each instance comes back with its five fields
 * filled.
 */
package com.sankuai.sjst.rms.ls.rota.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RotaBaseService_Factory implements Factory<RotaBaseService> {
  private final MembersInjector<RotaBaseService> rotaBaseServiceMembersInjector;

  public RotaBaseService_Factory(MembersInjector<RotaBaseService> rotaBaseServiceMembersInjector) {
    // The check only runs when Java assertions are enabled. Without it, a null injector fails
    // later, inside get().
    assert rotaBaseServiceMembersInjector != null;
    this.rotaBaseServiceMembersInjector = rotaBaseServiceMembersInjector;
  }

  @Override
  public RotaBaseService get() {
    // Injection is done on the new instance before it is returned.
    return MembersInjectors.injectMembers(
        rotaBaseServiceMembersInjector, new RotaBaseService());
  }

  public static Factory<RotaBaseService> create(
      MembersInjector<RotaBaseService> rotaBaseServiceMembersInjector) {
    return new RotaBaseService_Factory(rotaBaseServiceMembersInjector);
  }
}
