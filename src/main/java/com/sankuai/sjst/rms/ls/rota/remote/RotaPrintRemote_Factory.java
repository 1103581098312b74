/*
 * Supplies RotaPrintRemote objects. get() creates a fresh instance on each call and runs the
 * stored members injector on it, which sets the print interface, both DAOs and the account remote
 * before the instance is returned.
 */
package com.sankuai.sjst.rms.ls.rota.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RotaPrintRemote_Factory implements Factory<RotaPrintRemote> {
  private final MembersInjector<RotaPrintRemote> rotaPrintRemoteMembersInjector;

  public RotaPrintRemote_Factory(MembersInjector<RotaPrintRemote> rotaPrintRemoteMembersInjector) {
    // The assert only runs with assertions enabled; otherwise a null injector is stored as is.
    assert rotaPrintRemoteMembersInjector != null;
    this.rotaPrintRemoteMembersInjector = rotaPrintRemoteMembersInjector;
  }

  @Override
  public RotaPrintRemote get() {
    return MembersInjectors.injectMembers(rotaPrintRemoteMembersInjector, new RotaPrintRemote());
  }

  public static Factory<RotaPrintRemote> create(
      MembersInjector<RotaPrintRemote> rotaPrintRemoteMembersInjector) {
    return new RotaPrintRemote_Factory(rotaPrintRemoteMembersInjector);
  }
}
