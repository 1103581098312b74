/*
 * Builds RotaGoodsRemote instances for injection. get() creates one with its no-argument
 * constructor, then passes it to the stored members injector, which sets its injected fields
 * before the instance is returned.
 */
package com.sankuai.sjst.rms.ls.rota.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RotaGoodsRemote_Factory implements Factory<RotaGoodsRemote> {
  private final MembersInjector<RotaGoodsRemote> rotaGoodsRemoteMembersInjector;

  public RotaGoodsRemote_Factory(MembersInjector<RotaGoodsRemote> rotaGoodsRemoteMembersInjector) {
    assert rotaGoodsRemoteMembersInjector != null;
    this.rotaGoodsRemoteMembersInjector = rotaGoodsRemoteMembersInjector;
  }

  @Override
  public RotaGoodsRemote get() {
    // Each call yields a new object; MembersInjectors.injectMembers returns that same instance
    // once it has been filled.
    return MembersInjectors.injectMembers(rotaGoodsRemoteMembersInjector, new RotaGoodsRemote());
  }

  public static Factory<RotaGoodsRemote> create(MembersInjector<RotaGoodsRemote> rotaGoodsRemoteMembersInjector) {
    return new RotaGoodsRemote_Factory(rotaGoodsRemoteMembersInjector);
  }
}
