/*
 * Builds a RotaRemoteServiceImpl on each get() call: it runs the no-argument constructor, then
 * hands the new object to the stored members injector, which fills its injected fields before the
 * object is returned.
 */
package com.sankuai.sjst.rms.ls.rota.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RotaRemoteServiceImpl_Factory implements Factory<RotaRemoteServiceImpl> {
  private final MembersInjector<RotaRemoteServiceImpl> rotaRemoteServiceImplMembersInjector;

  public RotaRemoteServiceImpl_Factory(
      MembersInjector<RotaRemoteServiceImpl> rotaRemoteServiceImplMembersInjector) {
    // The assert runs only when assertions are enabled; otherwise a null injector is stored and
    // the failure shows up at the first get() call.
    assert rotaRemoteServiceImplMembersInjector != null;
    this.rotaRemoteServiceImplMembersInjector = rotaRemoteServiceImplMembersInjector;
  }

  @Override
  public RotaRemoteServiceImpl get() {
    // Nothing is cached, so every call yields a distinct instance, and the constructor always runs
    // before any injected field is set.
    return MembersInjectors.injectMembers(
        rotaRemoteServiceImplMembersInjector, new RotaRemoteServiceImpl());
  }

  public static Factory<RotaRemoteServiceImpl> create(
      MembersInjector<RotaRemoteServiceImpl> rotaRemoteServiceImplMembersInjector) {
    return new RotaRemoteServiceImpl_Factory(rotaRemoteServiceImplMembersInjector);
  }
}
