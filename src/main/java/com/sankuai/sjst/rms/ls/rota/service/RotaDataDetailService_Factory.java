/*
 * Supplies RotaDataDetailService instances to Dagger. get() builds one with the no-argument
 * constructor, then runs the members injector so its six @Inject fields are filled before it is
 * returned. create is a static shortcut to the constructor.
 */
package com.sankuai.sjst.rms.ls.rota.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RotaDataDetailService_Factory implements Factory<RotaDataDetailService> {
  private final MembersInjector<RotaDataDetailService> rotaDataDetailServiceMembersInjector;

  public RotaDataDetailService_Factory(
      MembersInjector<RotaDataDetailService> rotaDataDetailServiceMembersInjector) {
    // The check only runs when Java assertions are enabled. Without it, a null injector fails only
    // when get() is called.
    assert rotaDataDetailServiceMembersInjector != null;
    this.rotaDataDetailServiceMembersInjector = rotaDataDetailServiceMembersInjector;
  }

  @Override
  public RotaDataDetailService get() {
    // A new instance is built and injected on every call to get().
    return MembersInjectors.injectMembers(
        rotaDataDetailServiceMembersInjector, new RotaDataDetailService());
  }

  public static Factory<RotaDataDetailService> create(
      MembersInjector<RotaDataDetailService> rotaDataDetailServiceMembersInjector) {
    return new RotaDataDetailService_Factory(rotaDataDetailServiceMembersInjector);
  }
}
