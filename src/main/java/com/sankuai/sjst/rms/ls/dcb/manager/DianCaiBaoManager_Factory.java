/*
 * Dagger Factory for DianCaiBaoManager: each get() builds a fresh instance with the no-arg
 * constructor, then runs the members injector to fill its @Inject fields. create() wraps an
 * injector in a new factory.
 */
package com.sankuai.sjst.rms.ls.dcb.manager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DianCaiBaoManager_Factory implements Factory<DianCaiBaoManager> {
  private final MembersInjector<DianCaiBaoManager> dianCaiBaoManagerMembersInjector;

  public DianCaiBaoManager_Factory(MembersInjector<DianCaiBaoManager> dianCaiBaoManagerMembersInjector) {
    assert dianCaiBaoManagerMembersInjector != null;
    this.dianCaiBaoManagerMembersInjector = dianCaiBaoManagerMembersInjector;
  }

  @Override
  public DianCaiBaoManager get() {
    return MembersInjectors.injectMembers(dianCaiBaoManagerMembersInjector, new DianCaiBaoManager());
  }

  public static Factory<DianCaiBaoManager> create(
      MembersInjector<DianCaiBaoManager> dianCaiBaoManagerMembersInjector) {
    return new DianCaiBaoManager_Factory(dianCaiBaoManagerMembersInjector);
  }
}
