/*
 * Produces RotaLoginInfoService objects for Dagger. get() creates a new instance with the empty
 * constructor and lets the stored MembersInjector set its DAO field before returning it.
 */
package com.sankuai.sjst.rms.ls.rota.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RotaLoginInfoService_Factory implements Factory<RotaLoginInfoService> {
  private final MembersInjector<RotaLoginInfoService> rotaLoginInfoServiceMembersInjector;

  public RotaLoginInfoService_Factory(
      MembersInjector<RotaLoginInfoService> rotaLoginInfoServiceMembersInjector) {
    // Checked only with assertions enabled; a null injector would otherwise fail inside get().
    assert rotaLoginInfoServiceMembersInjector != null;
    this.rotaLoginInfoServiceMembersInjector = rotaLoginInfoServiceMembersInjector;
  }

  @Override
  public RotaLoginInfoService get() {
    // injectMembers hands back the same new instance once its DAO field has been filled.
    return MembersInjectors.injectMembers(
        rotaLoginInfoServiceMembersInjector, new RotaLoginInfoService());
  }

  public static Factory<RotaLoginInfoService> create(
      MembersInjector<RotaLoginInfoService> rotaLoginInfoServiceMembersInjector) {
    return new RotaLoginInfoService_Factory(rotaLoginInfoServiceMembersInjector);
  }
}
