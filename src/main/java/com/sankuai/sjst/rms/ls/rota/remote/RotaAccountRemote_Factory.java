/*
 * Supplies RotaAccountRemote objects to the dependency graph. Each get() creates a new instance
 * with the no-argument constructor and then passes it to the stored members injector, which sets
 * its account client field before the object is handed back.
 */
package com.sankuai.sjst.rms.ls.rota.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RotaAccountRemote_Factory implements Factory<RotaAccountRemote> {
  private final MembersInjector<RotaAccountRemote> rotaAccountRemoteMembersInjector;

  public RotaAccountRemote_Factory(MembersInjector<RotaAccountRemote> rotaAccountRemoteMembersInjector) {
    // This assert only runs when assertions are enabled, so a null injector may otherwise fail
    // later, in get().
    assert rotaAccountRemoteMembersInjector != null;
    this.rotaAccountRemoteMembersInjector = rotaAccountRemoteMembersInjector;
  }

  @Override
  public RotaAccountRemote get() {
    return MembersInjectors.injectMembers(rotaAccountRemoteMembersInjector, new RotaAccountRemote());
  }

  public static Factory<RotaAccountRemote> create(MembersInjector<RotaAccountRemote> rotaAccountRemoteMembersInjector) {    
    return new RotaAccountRemote_Factory(rotaAccountRemoteMembersInjector);
  }
}
