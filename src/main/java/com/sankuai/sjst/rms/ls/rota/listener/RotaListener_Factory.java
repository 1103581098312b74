/*
 * Each get() builds a new RotaListener with the no-argument constructor and passes it through the
 * stored members injector, which fills its Lazy fields before the object is returned; create is a
 * static shortcut for the constructor.
 */
package com.sankuai.sjst.rms.ls.rota.listener;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RotaListener_Factory implements Factory<RotaListener> {
  private final MembersInjector<RotaListener> rotaListenerMembersInjector;

  public RotaListener_Factory(MembersInjector<RotaListener> rotaListenerMembersInjector) {
    assert rotaListenerMembersInjector != null;
    this.rotaListenerMembersInjector = rotaListenerMembersInjector;
  }

  @Override
  public RotaListener get() {
    return MembersInjectors.injectMembers(rotaListenerMembersInjector, new RotaListener());
  }

  public static Factory<RotaListener> create(MembersInjector<RotaListener> rotaListenerMembersInjector) {
    return new RotaListener_Factory(rotaListenerMembersInjector);
  }
}
