/*
 * Supplies RotaConfigRemote objects. Each get() creates a new instance and passes it to the stored
 * members injector, which sets the lazy config facade field before the object is returned to the
 * graph.
 */
package com.sankuai.sjst.rms.ls.rota.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RotaConfigRemote_Factory implements Factory<RotaConfigRemote> {
  private final MembersInjector<RotaConfigRemote> rotaConfigRemoteMembersInjector;

  public RotaConfigRemote_Factory(MembersInjector<RotaConfigRemote> rotaConfigRemoteMembersInjector) {
    // Runs only with assertions enabled. Otherwise a null injector is noticed only when get() is
    // called.
    assert rotaConfigRemoteMembersInjector != null;
    this.rotaConfigRemoteMembersInjector = rotaConfigRemoteMembersInjector;
  }

  @Override
  public RotaConfigRemote get() {
    return MembersInjectors.injectMembers(rotaConfigRemoteMembersInjector, new RotaConfigRemote());
  }

  public static Factory<RotaConfigRemote> create(MembersInjector<RotaConfigRemote> rotaConfigRemoteMembersInjector) {    
    return new RotaConfigRemote_Factory(rotaConfigRemoteMembersInjector);
  }
}
