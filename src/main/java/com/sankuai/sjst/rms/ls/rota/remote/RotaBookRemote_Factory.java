/*
 * Supplies RotaBookRemote objects. Each get() creates a new instance and runs the stored members
 * injector on it, which sets the login service and the book data service before the object is
 * returned.
 */
package com.sankuai.sjst.rms.ls.rota.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RotaBookRemote_Factory implements Factory<RotaBookRemote> {
  private final MembersInjector<RotaBookRemote> rotaBookRemoteMembersInjector;

  public RotaBookRemote_Factory(MembersInjector<RotaBookRemote> rotaBookRemoteMembersInjector) {
    // Checked only when assertions are enabled.
    assert rotaBookRemoteMembersInjector != null;
    this.rotaBookRemoteMembersInjector = rotaBookRemoteMembersInjector;
  }

  @Override
  public RotaBookRemote get() {
    return MembersInjectors.injectMembers(rotaBookRemoteMembersInjector, new RotaBookRemote());
  }

  public static Factory<RotaBookRemote> create(MembersInjector<RotaBookRemote> rotaBookRemoteMembersInjector) {    
    return new RotaBookRemote_Factory(rotaBookRemoteMembersInjector);
  }
}
