/*
 * Supplies RotaValidateService instances to Dagger: get() calls the no-argument constructor, then
 * the stored MembersInjector fills the @Inject fields, so each call returns a new, fully injected
 * object.
 */
package com.sankuai.sjst.rms.ls.rota.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RotaValidateService_Factory implements Factory<RotaValidateService> {
  private final MembersInjector<RotaValidateService> rotaValidateServiceMembersInjector;

  public RotaValidateService_Factory(MembersInjector<RotaValidateService> rotaValidateServiceMembersInjector) {
    // The null check runs only with assertions enabled.
    assert rotaValidateServiceMembersInjector != null;
    this.rotaValidateServiceMembersInjector = rotaValidateServiceMembersInjector;
  }

  @Override
  public RotaValidateService get() {
    return MembersInjectors.injectMembers(
        rotaValidateServiceMembersInjector, new RotaValidateService());
  }

  public static Factory<RotaValidateService> create(
      MembersInjector<RotaValidateService> rotaValidateServiceMembersInjector) {
    // Static shortcut that wraps the constructor.
    return new RotaValidateService_Factory(rotaValidateServiceMembersInjector);
  }
}
